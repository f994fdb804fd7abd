/*
 * Holds static settings read by ContentActivity and animation helpers for the page buttons. Each
 * helper acts only when the button's enabled flag is nonzero and the button is in the opposite
 * visibility state. Repeated move events during one swipe therefore do not restart an animation.
 */
package learn.arduino.programming;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.animation.Animation;

public final class FabAnimator
{
    //AdMob Interstitial Ad unit id
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    /**
     * When false, no interstitial is created or shown.
     */
    public static boolean adsEnabled = true;

    public static void hideButton(FloatingActionButton fab, Animation animation, int fabEnabled)
    {
        if( (fabEnabled!=0) && (fab.getVisibility()==View.VISIBLE))
        {
            fab.startAnimation(animation);
            animation.setAnimationListener(new HideFabListener(fab));
        }
    }

    public static void showButton(FloatingActionButton fab, Animation animation, int fabEnabled)
    {
        if( (fabEnabled!=0) && (fab.getVisibility()==View.GONE))
        {
            // The button is made visible before animating so the animation can be seen. Hiding
            // leaves it visible until HideFabListener runs.
            fab.setVisibility(View.VISIBLE);
            fab.startAnimation(animation);
            animation.setAnimationListener(new ShowFabListener(fab));
        }
    }
}
