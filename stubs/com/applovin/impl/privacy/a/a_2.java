// Stand-in for an AppLovin SDK internal (consent flow result, obfuscated name); type only.
package com.applovin.impl.privacy.a;

public class a_2 {
}
