/* Stand-in for Meta Audience Network: AdOptionsView, a blank placeholder view. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAdBase ad, ViewGroup nativeAdLayout) {
        super(context);
    }
}
