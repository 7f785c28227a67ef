/*
 * Keeps the passcode status line's visibility in step with its text. Only afterTextChanged acts;
 * the other two callbacks are deliberately empty.
 */
package viewlisteners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeStatusView;

/**
 * Shows the status line only while it has text.
 */
public class StatusTextWatcher implements TextWatcher {
    public final XVDownloader_PasscodeStatusView statusView;

    public StatusTextWatcher(XVDownloader_PasscodeStatusView statusView) {
        this.statusView = statusView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the line's space in the layout, so nothing shifts when
        // text appears. TextUtils.isEmpty also treats null as empty.
        statusView.statusText.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
    }
}
