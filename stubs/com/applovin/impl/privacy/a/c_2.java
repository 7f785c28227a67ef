// Stand-in for an AppLovin SDK internal (consent flow, obfuscated name); no behaviour.
package com.applovin.impl.privacy.a;

public class c_2 {
    public static void d(c_2 flow, com.applovin.impl.privacy.a.a_2 result) {
    }

    public interface a_2 {
        void onFlowCompleted(com.applovin.impl.privacy.a.a_2 result);
    }
}
