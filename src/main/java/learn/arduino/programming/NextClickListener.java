/*
 * Moves ContentActivity forward one lesson. It updates the title and page, then re-shows the
 * previous button.
 */
package learn.arduino.programming;

import android.view.View;

final class NextClickListener implements View.OnClickListener
{
    final ContentActivity activity;

    NextClickListener(ContentActivity a)
    {
        activity = a;
    }

    @Override
    public final void onClick(View v)
    {
        // The last item of the titles array has index length-1

        if(activity.position < ListActivity.titles.length - 1)
        {
            activity.position = activity.position + 1;

            activity.getSupportActionBar().setTitle(ListActivity.titles[activity.position]);
            activity.webView.getSettings().setJavaScriptEnabled(true);
            activity.webView.getSettings().setSaveFormData(true);
            activity.webView.getSettings().setBuiltInZoomControls(true);
            activity.webView.getSettings().setDisplayZoomControls(false);
            activity.webView.loadUrl("file:///android_asset/" + activity.pageUrls[activity.position]);
            activity.previousButton.setVisibility(View.VISIBLE);
            activity.previousEnabled = 1;
            activity.navigationCount++;
        }
        // This runs even when no move happened. Reaching index length-1 (4 of 5) clears
        // nextEnabled and hides the next button.
        if(activity.position >= ListActivity.titles.length - 1)
        {
            activity.nextEnabled = 0;
            activity.nextButton.setVisibility(View.GONE);
        }
    }
}
