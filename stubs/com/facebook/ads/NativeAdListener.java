/* Stand-in for Meta Audience Network: NativeAdListener. */
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
