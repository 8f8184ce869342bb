// Stand-in for Meta's Audience Network SDK, which no registry here serves: ad services are not
// rebuilt. It keeps only what the app calls and answers on the main looper as the SDK would.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        // Nothing to set up: no ad server is reached.
    }
}
