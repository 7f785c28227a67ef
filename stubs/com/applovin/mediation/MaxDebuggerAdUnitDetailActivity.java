// Stand-in for the AppLovin MAX mediation debugger screen; type only, never started.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
