package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for an AppLovin mediation-debugger list item view (renamed). */
public class c_2 {
}
