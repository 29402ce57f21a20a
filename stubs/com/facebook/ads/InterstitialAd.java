// Stand-in for the Facebook ad SDK's interstitial ad, which no registry here serves; the app only declares fields of it.
package com.facebook.ads;

public class InterstitialAd {
}
