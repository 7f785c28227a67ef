/* Stand-in for StartApp SDK: Ad (errorMessage is set when a load fails). */
package com.startapp.sdk.adsbase;

public class Ad {
    public String errorMessage;
}
