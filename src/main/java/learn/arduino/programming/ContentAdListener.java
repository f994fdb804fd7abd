package learn.arduino.programming;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener bound to its activity. Its override of onAdClosed() has an empty body.
 */
final class ContentAdListener extends AdListener
{
    final ContentActivity activity;

    ContentAdListener(ContentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed()
    {
        // Left blank
    }
}
