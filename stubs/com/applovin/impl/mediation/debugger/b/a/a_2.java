// Stand-in for an AppLovin SDK internal (mediation debugger model, obfuscated name); type only.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {
}
