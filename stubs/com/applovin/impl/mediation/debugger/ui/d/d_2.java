package com.applovin.impl.mediation.debugger.ui.d;

/** Stand-in for AppLovin's (renamed) mediation-debugger list adapter: its item click callback. */
public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 itemView);
    }
}
