/*
 * Click handler whose kind picks the target: kind 0 runs Intro1's back handling, kind 1 passes an
 * e_2 target and the view to e_2.a, and other kinds update a datepicker p_2 object. The target is
 * cast only when the click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;

public final class ToggleClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ToggleClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: // XVDownloader_Intro1Activity
                ((XVDownloader_Intro1Activity) this.target).onBackPressed();
                break;

            case 1:
                com.applovin.impl.mediation.debugger.ui.a.e_2.a((com.applovin.impl.mediation.debugger.ui.a.e_2) this.target, view);
                break;

            default:
                // Fixed order: set Q0 enabled from x0().H(), toggle O0, flip H0, then call D0 with
                // O0 and finally B0.
                com.google.android.material.datepicker.p_2 object = (com.google.android.material.datepicker.p_2) this.target;
                object.Q0.setEnabled(object.x0().H());
                object.O0.toggle();
                // H0 of 1 becomes 0 and any other value becomes 1, so 0 goes to 1 and 1 goes to 0.
                object.H0 = object.H0 == 1 ? 0 : 1;
                object.D0(object.O0);
                object.B0();
                break;
        }
    }
}
