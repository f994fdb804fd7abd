/*
 * Finishes a hide animation by making the button gone and unclickable. This stops taps and lets
 * showButton's GONE check see it as hidden.
 */
package learn.arduino.programming;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.view.animation.Animation;

final class HideFabListener implements Animation.AnimationListener
{
    final FloatingActionButton button;

    HideFabListener(FloatingActionButton fab)
    {
        button = fab;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        button.setVisibility(View.GONE);
        button.setClickable(false);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
        // Left blank
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        // Left blank
    }
}
