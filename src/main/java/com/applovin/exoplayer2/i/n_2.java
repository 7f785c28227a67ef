/*
 * Listens for the review-info request and, when it succeeds, starts the review flow from the
 * fragment's activity, adding CallbackDispatcher kind 1 as the success listener.
 */
package com.applovin.exoplayer2.i;

import android.app.Activity;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file.XVDownloader_FileManagerFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import app.browser.ui.CallbackDispatcher;

/**
 * Files tab rating prompt: once the review request answers, launches the in-app review; its
 * success (CallbackDispatcher) marks the user as rated and closes the prompt.
 */
public final class n_2 implements OnCompleteListener<ReviewInfo> {
    public final Object a;

    /**
     * The owner is kept as an Object and cast in onComplete, so it must be an
     * XVDownloader_FileManagerFragment.
     */
    public n_2(Object owner) {
        this.a = owner;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        XVDownloader_FileManagerFragment fragment = (XVDownloader_FileManagerFragment) this.a;
        Activity activity = fragment.getActivity();
        // A failed request, or a fragment no longer attached to an activity, ends here without
        // launching a flow.
        if (task.isSuccessful() && activity != null) {
            fragment.appUpdateManager.launchReviewFlow(activity, task.getResult())
                    .addOnSuccessListener(new CallbackDispatcher(fragment, 1));
        }
    }
}
