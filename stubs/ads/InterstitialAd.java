/*
 * Stand-in for an ad network's interstitial ad: the app loads none, so it is never loaded and has
 * nothing to show.
 */
package ads;

public class InterstitialAd {

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
