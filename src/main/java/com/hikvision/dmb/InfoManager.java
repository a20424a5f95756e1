/*
 * Looks up named system services through ServiceManager and wraps each returned binder in its
 * typed interface with Stub.asInterface. One lazily created instance is shared, but each getter
 * does a fresh lookup on every call, so no proxy is cached. The string constants are the service
 * names the getters pass to the lookup.
 */
package com.hikvision.dmb;

import android.os.ServiceManager;

/**
 * 设备信息服务入口: 按服务名取得各个接口
 */
public class InfoManager {
    public static final String INFO_CAPABILITY = "info_capability";
    public static final String INFO_DISPLAY = "info_display";
    public static final String INFO_NETWORK = "info_network";
    public static final String INFO_SADP = "info_sadp";
    public static final String INFO_SYSTEM = "info_system";
    public static final String INFO_TIME = "info_time";
    public static final String INFO_UTIL = "info_util";

    /**
     * Shared instance, created on the first getInstance call and never reset.
     */
    static InfoManager mInstance;

    private InfoManager() {
    }

    /**
     * The outer test skips the lock once the instance exists; the inner test stops two racing
     * first callers from each creating an instance.
     */
    public static InfoManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoManager();
                }
            }
        }
        return mInstance;
    }

    public IInfoCapability getInfoCapability() {
        return IInfoCapability.Stub.asInterface(ServiceManager.getService(INFO_CAPABILITY));
    }

    public IInfoDisplay getInfoDisplay() {
        return IInfoDisplay.Stub.asInterface(ServiceManager.getService(INFO_DISPLAY));
    }

    public IInfoNetwork getInfoNetwork() {
        return IInfoNetwork.Stub.asInterface(ServiceManager.getService(INFO_NETWORK));
    }

    public IInfoSadp getInfoSadp() {
        return IInfoSadp.Stub.asInterface(ServiceManager.getService(INFO_SADP));
    }

    public IInfoSystem getInfoSystem() {
        return IInfoSystem.Stub.asInterface(ServiceManager.getService(INFO_SYSTEM));
    }

    public IInfoTime getInfoTime() {
        return IInfoTime.Stub.asInterface(ServiceManager.getService(INFO_TIME));
    }

    public IInfoUtil getInfoUtil() {
        return IInfoUtil.Stub.asInterface(ServiceManager.getService(INFO_UTIL));
    }

    /**
     * Not a service lookup: returns a new local object that reports a fixed build string.
     */
    public SdkVersion getSdkVersion() {
        return new SdkVersion();
    }
}
