package com.unity3d.services.core.network.core;

import com.google.android.gms.tasks.Task;

/** Stand-in for Unity Ads' Cronet initializer: the provider-install task result is not used here. */
public class CronetInitializer {
    public static void a(CronetInitializer initializer, long startTime, Task task) {
    }
}
