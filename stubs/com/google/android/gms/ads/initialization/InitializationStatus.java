// Stand-in for the AdMob SDK's initialization status (see MobileAds); the app reads nothing of it.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
