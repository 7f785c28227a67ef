/* Stand-in for AppLovin MAX: AppLovinSdkConfiguration. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
