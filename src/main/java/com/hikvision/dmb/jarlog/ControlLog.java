/*
 * Writes one info-level log line that joins the caller-supplied name with the library build time
 * from JarVersion.
 */
package com.hikvision.dmb.jarlog;

import android.util.Log;

import com.hikvision.dmb.JarVersion;

/**
 * 打印调用者和jar包编译时间
 */
public class ControlLog {
    private static final String TAG = "ControlLog";

    public static void control(String name) {
        Log.i(TAG, name + " jarBuildTime:" + JarVersion.getJarBuildTime());
    }
}
