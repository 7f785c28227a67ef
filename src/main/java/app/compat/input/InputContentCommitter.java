package app.compat.input;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import com.applovin.exoplayer2.e.p_2;

import coreview.ContentInfoCompat;
import coreview.ViewCompat;

/**
 * target is the View for content commits and a p_2 for time conversion. Each method casts it to
 * its own type.
 */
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
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the content is not inserted at all.
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // Copies the extras so the caller's Bundle is left unmodified.
            opts = opts == null ? new Bundle() : new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(contentInfo.impl
                .getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));

        // source 2 marks content coming from an input method
        ContentInfoCompat.BuilderCompat builder;
        // API 31 and up uses the 31 builder, and older versions use the compat one.
        builder = Build.VERSION.SDK_INT >= 31
                ? new ContentInfoCompat.BuilderCompat31Impl(clip, 2)
                : new ContentInfoCompat.BuilderCompatImpl(clip, 2);

        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns the part not consumed. Null means the view took all of it,
        // which is reported as success.
        return ViewCompat.performReceiveContent(targetView, builder.build()) == null;
    }

    @Override
    public long timeUsToTargetTime(long realTimeUs) {
        return ((p_2) target).an(realTimeUs);
    }
}
