/*
 * Moves ContentActivity back one lesson. It updates the title and page, and re-shows the next
 * button, since a following page now exists.
 */
package learn.arduino.programming;

import android.view.View;

final class PreviousClickListener implements View.OnClickListener
{
    final ContentActivity activity;

    PreviousClickListener(ContentActivity a)
    {
        activity = a;
    }

    @Override
    public final void onClick(View v)
    {
        // Example: position 1 becomes 0 and page 0 loads.
        if(activity.position>0)
        {
            activity.position = activity.position - 1;

            activity.getSupportActionBar().setTitle(ListActivity.titles[activity.position]);

            activity.webView.getSettings().setJavaScriptEnabled(true);

            activity.webView.getSettings().setSaveFormData(true);

            activity.webView.getSettings().setBuiltInZoomControls(true);

            activity.webView.getSettings().setDisplayZoomControls(false);

            activity.webView.loadUrl("file:///android_asset/" + activity.pageUrls[activity.position]);
            activity.nextButton.setVisibility(View.VISIBLE);

            activity.nextEnabled = 1;

            activity.navigationCount++;
        }

        // At 0 no earlier page exists, so the flag is cleared and the button hidden, so swipes
        // leave it hidden.
        if(activity.position == 0)
        {
            activity.previousEnabled = 0;

            activity.previousButton.setVisibility(View.GONE);
        }
    }
}
