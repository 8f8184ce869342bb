// Stand-in for the AdMob SDK's ad request (see MobileAds): the app sets nothing on it.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
