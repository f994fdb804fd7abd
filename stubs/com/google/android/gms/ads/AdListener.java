// Stand-in for the Mobile Ads SDK's AdListener: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public abstract class AdListener
{
    /** Called when a shown interstitial is closed. */
    public void onAdClosed()
    {
    }
}
