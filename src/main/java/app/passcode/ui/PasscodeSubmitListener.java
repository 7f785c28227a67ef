package app.passcode.ui;

import android.view.View;

import com.obralix.lock.themes.xvdownloader_custom.XVDownloader_IndicatorView;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_passcode.XVDownloader_PasscodeView;

public class PasscodeSubmitListener implements View.OnClickListener{
    public final XVDownloader_IndicatorView indicatorView;

    public PasscodeSubmitListener(XVDownloader_IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public void onClick(View v) {
        XVDownloader_PasscodeView passcodeView = indicatorView.passcodeView;
        if (passcodeView != null && passcodeView.passcode.size() >= 4) {
            passcodeView.submit();
        }
    }
}
