// Stand-in for Material's date picker dialog under its obfuscated name (the real MaterialDatePicker keeps
// these members private); only the members a merged click listener names, nothing builds one.
package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public class p_2 {
    public View Q0;
    public CheckableImageButton O0;
    public int H0;

    public Selector x0() {
        return new Selector();
    }

    public void D0(CheckableImageButton toggle) {
    }

    public void B0() {
    }

    public static class Selector {
        public boolean H() {
            return false;
        }
    }
}
