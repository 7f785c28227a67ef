package com.google.android.material.sidesheet;

/**
 * Stand-in for Material's SideSheetBehavior (not in the Material version this build links): the
 * state setter its accessibility actions call, keeping the state.
 */
public class SideSheetBehavior {
    private int state;

    public void z(int state) {
        this.state = state;
    }
}
