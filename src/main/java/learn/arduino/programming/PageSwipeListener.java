package learn.arduino.programming;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the navigation buttons while the finger moves up and shows them while it moves down.
 */
final class PageSwipeListener implements View.OnTouchListener
{
    final ContentActivity activity;
    /**
     * startY is set only on ACTION_DOWN, so direction is measured from where the touch began, not
     * from the previous move.
     */
    float currentY, startY;

    PageSwipeListener(ContentActivity a)
    {
        activity = a;
        currentY = 0;
        startY = 0;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // get the y co-ordinate of the screen press/touch

            startY = event.getY();
        }

        else if(event.getAction() == MotionEvent.ACTION_MOVE)
        {
            // get the y co-ordinate of the screen move

            currentY = event.getY();

            // For example, a touch starting at 500 that moves to 450 gives 50, which hides the
            // buttons. Moving back to 520 in the same touch gives -20, which shows them. Equal
            // values change nothing.
            if(startY - currentY > 0)
            {
                FabAnimator.hideButton(activity.previousButton, activity.hidePrevAnimation, activity.previousEnabled);
                FabAnimator.hideButton(activity.nextButton, activity.hideNextAnimation, activity.nextEnabled);
            }
            else if(startY - currentY < 0)
            {
                FabAnimator.showButton(activity.previousButton, activity.showPrevAnimation, activity.previousEnabled);
                FabAnimator.showButton(activity.nextButton, activity.showNextAnimation, activity.nextEnabled);
            }
        }

        // not consuming the event, this way we can still pass it to the view (this ensures that the scrolling will work)

        return false;
    }
}
