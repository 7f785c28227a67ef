// Stand-in for an AppLovin SDK internal (obfuscated name): the callback type a merged listener declares.
package com.applovin.impl.sdk;

public class j_2 {
    public interface a_2 {
    }
}
