// Stand-in for the Mobile Ads SDK's interstitial: a request loads it at once, and showing it
// closes it again, telling its listener. An ad service is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd
{
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
    }

    /**
     * The SDK loads over the network and tells its listener later.
     */
    public void loadAd(AdRequest request)
    {
        loaded = true;
    }

    public void setAdListener(AdListener adListener)
    {
        listener = adListener;
    }

    public boolean isLoaded()
    {
        return loaded;
    }

    public void show()
    {
        loaded = false;
        if (listener != null)
        {
            listener.onAdClosed();
        }
    }
}
