/*
 * Returns a fixed build-time string through an instance getter; every instance reports the same
 * value.
 */
package com.hikvision.dmb;

/**
 * SDK版本信息
 */
public class SdkVersion {
    private static final String SDK_BUILD_TIME = "2026-08-01";

    public String getSdkBuildTime() {
        return SDK_BUILD_TIME;
    }
}
