/*
 * Exposes a fixed build-time string for this library through a static getter.
 */
package com.hikvision.dmb;

/**
 * jar包版本信息
 */
public class JarVersion {
    private static final String JAR_BUILD_TIME = "2026-08-01";

    public static String getJarBuildTime() {
        return JAR_BUILD_TIME;
    }
}
