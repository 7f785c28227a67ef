package com.applovin.impl.sdk;

/** Stand-in for AppLovin's (renamed) SDK core object handed to its debugger screens. */
public class n_2 {
}
