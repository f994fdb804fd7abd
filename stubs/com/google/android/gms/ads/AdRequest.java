// Stand-in for the Mobile Ads SDK's AdRequest: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public final class AdRequest
{
    public static final class Builder
    {
        public AdRequest build()
        {
            return new AdRequest();
        }
    }
}
