package app.passcode.ui;

import android.view.View;

import app.ui.common.FadeAnimations;

import com.obralix.lock.themes.xvdownloader_custom.XVDownloader_IndicatorView;
import com.obralix.lock.themes.xvdownloader_custom.xvdownloader_diy.XVDownloader_DiyView;

public class DiyClearListener implements View.OnClickListener {
    public final XVDownloader_IndicatorView indicatorView;

    public DiyClearListener(XVDownloader_IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public void onClick(View v) {
        v.startAnimation(FadeAnimations.FADE_ANIMATION);
        XVDownloader_DiyView diyView = this.indicatorView.diyView;
        if (diyView != null) {
            diyView.indexList.clear();
            for (PasscodeListener listener : diyView.listeners) {
                listener.onDigitCount(0);
                listener.onPasscodeChanged(diyView.indexList.toString());
            }
            this.indicatorView.resetColors();
        }
    }
}
