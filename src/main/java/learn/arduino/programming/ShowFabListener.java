/*
 * Makes a button clickable again once its show animation finishes. FabAnimator.showButton has
 * already made it visible before the animation started.
 */
package learn.arduino.programming;

import android.support.design.widget.FloatingActionButton;
import android.view.animation.Animation;

final class ShowFabListener implements Animation.AnimationListener
{
    final FloatingActionButton button;

    ShowFabListener(FloatingActionButton fab)
    {
        button = fab;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        button.setClickable(true);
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
