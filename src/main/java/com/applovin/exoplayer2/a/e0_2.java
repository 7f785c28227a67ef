/*
 * Stores a target and an int for two roles. As an accessibility command it calls
 * SideSheetBehavior.z with the int and returns true to report the command as handled. As a
 * listener event it forwards the int to a_2.n.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.applovin.exoplayer2.l.p_2;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class e0_2 implements p_2.a_2, AccessibilityViewCommand {
    public final Object b;
    public final int a;

    public e0_2(Object target, int value) {
        this.b = target;
        this.a = value;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        ((SideSheetBehavior) this.b).z(this.a);
        return true;
    }

    @Override
    public void invoke(Object listener) {
        com.applovin.exoplayer2.a.a_2.n((com.applovin.exoplayer2.a.b_2.a_2) this.b, this.a, (com.applovin.exoplayer2.a.b_2) listener);
    }
}
