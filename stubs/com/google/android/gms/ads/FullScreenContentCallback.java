// Stand-in for the Google Mobile Ads service, which is not rebuilt here: no network, every load
// succeeds at once with a plain placeholder.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
