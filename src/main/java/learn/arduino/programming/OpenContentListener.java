/*
 * Starts the prepared intent when the list row's animation ends, so ContentActivity opens only
 * after the tap animation has played. Its other callbacks do nothing.
 */
package learn.arduino.programming;

import android.content.Intent;
import android.view.animation.Animation;

final class OpenContentListener implements Animation.AnimationListener
{
    final ListActivity listActivity;
    final Intent intent;

    OpenContentListener(ListActivity activity, Intent i)
    {
        listActivity = activity;
        intent = i;
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        listActivity.startActivity(intent);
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
