/*
 * Adapts content committed by an input method, such as an image, into a ContentInfoCompat and
 * hands it to the target view's receive-content pipeline. When the input method flags that a
 * permission grant is needed, permission is requested first and the platform InputContentInfo is
 * attached to the extras. The same target object also serves a second interface whose method casts
 * it to a different type, so each instance must be created with the target its use expects.
 */
package app.compat.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.applovin.exoplayer2.e.p_2;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputContentCommitter
        implements OnCommitContentListener, com.applovin.exoplayer2.e.a_2.d_2 {

    public final Object target;

    public InputContentCommitter(Object target) {
        this.target = target;
    }

    @Override
    public boolean onCommitContent(
            InputContentInfoCompat contentInfo, int attributeFlags, Bundle opts) {
        View targetView = (View) target;
        // flag 1 asks for a read-URI permission grant
        if (Build.VERSION.SDK_INT >= 25 && (attributeFlags & 1) != 0) {
            // A failed permission request rejects the content by returning false, and no ClipData
            // is built.
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.unwrap();
            // The caller's opts Bundle is copied rather than changed, and a null one becomes an
            // empty Bundle; outside this branch opts is passed on as given, possibly null.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(contentInfo
                .getDescription(), new ClipData.Item(contentInfo.getContentUri()));

        // source 2 marks content coming from an input method
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);

        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns whatever part of the payload was not consumed, so null
        // means everything was accepted and the method reports true.
        return ViewCompat.performReceiveContent(targetView, builder.build()) == null;
    }

    @Override
    public long timeUsToTargetTime(long realTimeUs) {
        // Casts target and delegates; a target of another type throws ClassCastException.
        return ((p_2) target).an(realTimeUs);
    }
}
