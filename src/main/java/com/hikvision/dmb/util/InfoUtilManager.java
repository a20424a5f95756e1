/*
 * Client-side front end for an IInfoUtil remote service covering app protection and startup,
 * white-listing, silent install, USB and sub-GHz radio settings, Wiegand card I/O, access control,
 * electric locks and a breathing lamp. It is a lazily built singleton. Each service-backed method
 * fetches the service from InfoManager on every call and forwards its arguments unchanged. It
 * prints the stack trace of a RemoteException and returns a per-method fallback value. isAvailable
 * and getProperty are the exceptions: they read a system property through reflection and never
 * touch the service.
 */
package com.hikvision.dmb.util;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.hikvision.annotations.ApiManager;
import com.hikvision.annotations.Check;
import com.hikvision.dmb.BreathingLampConfig;
import com.hikvision.dmb.IInfoUtil;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.PackageInfo;
import com.hikvision.dmb.SwingCardCallback;
import com.hikvision.dmb.TaskInfo;
import com.hikvision.dmb.UsbConfig;

import java.lang.reflect.Method;
import java.util.List;

/**
 * <STRONG>@描述:</STRONG> 应用管理接口，包括应用保护、开机自启动、白名单及DMB软件状态等
 */

@ApiManager
@Check
public class InfoUtilManager {
    private final static String TAG = "InfoUtilManager";

    /**
     * Every getService call overwrites this and nothing else reads it, so it keeps only the last
     * handle fetched.
     */
    private static IInfoUtil mService = null;

    static InfoUtilManager mInstance = null;

    private InfoUtilManager() {

    }

    public static InfoUtilManager getInstance() {

        if (null == mInstance) {
            // The second null check under the lock keeps threads that raced past the first check
            // from creating more than one instance.
            synchronized (InfoUtilManager.class) {
                if (null == mInstance) {
                    mInstance = new InfoUtilManager();
                }
            }
        }

        return mInstance;
    }

    private static IInfoUtil getService() {
        mService = InfoManager.getInstance().getInfoUtil();
        return mService;
    }

    /**
     * 应用加入到保护列表
     */
    public int addProtection(PackageInfo app) {
        // The log line dereferences app before the try block, so app must be non-null or a
        // NullPointerException is thrown here, before the service is reached.
        Log.d(TAG, "addProtection() , paras packageName = " + app.getPackageName() + " processName= " + app.getProcessName()
                + " isApp = " + app.isApp() + " className = " + app.getClassName() + " actionName = " + app.getActionName());
        try {
            return getService().addProtection(app);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 启用或停用对应用的保护
     *
     * @param packageName 应用包名
     * @param protection  是否启用保护
     */
    public void enableProtection(String packageName, boolean protection) {
        Log.d(TAG, "enableProtection(), paras packageName = " + packageName + " enable = " + protection);
        try {
            getService().enableProtection(packageName, protection);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动指定应用
     *
     * @param packageName 应用包名
     * @param className   类名
     */
    public void startUp(String packageName, String className) {
        Log.d(TAG, "startUp(), paras packageName = " + packageName + " = " + className);
        try {
            getService().startUp(packageName, className);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭指定应用
     *
     * @param packageName 应用包名
     */
    public void closeDown(String packageName) {
        Log.d(TAG, "closeDown(), paras packageName = " + packageName);
        try {
            getService().closeDown(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取所有的保护应用是否都已经启动，调用失败时返回true
     */
    public boolean isStartup() {
        Log.d(TAG, "isStartup()");
        try {
            return getService().isStartup();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed call reports true here, unlike the false fallback of most other boolean
        // methods, so a caller cannot tell an unreachable service from one reporting that all
        // protected apps are started.
        return true;
    }

    /**
     * 获取DMB软件是否已经启动，调用失败时返回true
     */
    public boolean isStartDMB() {
        Log.d(TAG, "isStartDMB()");
        try {
            return getService().isStartDMB();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Follows the same true-on-failure rule as isStartup.
        return true;
    }

    public boolean setStartDMBFlag() {
        Log.d(TAG, "isStartDMB()");
        try {
            return getService().setStartDMBFlag();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean swingCard(SwingCardCallback callback) {
        Log.d(TAG, "swingCard()");
        try {
            return getService().swingCard(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean unregisterSwingCard(SwingCardCallback callback) {
        Log.d(TAG, "unregisterSwingCard()");
        try {
            return getService().unregisterSwingCard(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean setGhzState(byte state) {
        Log.d(TAG, "subGhzSetHostState");
        try {
            return getService().setGhzState(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getGhzState() {
        Log.d(TAG, "subGhzGetHostState");
        try {
            return getService().getGhzState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean clearGhzSerialNum() {
        Log.d(TAG, "subGhzClearRmtcSerialNum");
        try {
            return getService().clearGhzSerialNum();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getGhzSerialNum() {
        Log.d(TAG, "subGhzGetRmtcSerialNum");
        try {
            return getService().getGhzSerialNum();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed call returns null, so callers must check before using the serial number.
        return null;
    }

    public int setUsbSwitch(boolean enable) {
        Log.d(TAG, "setUsbSwitch()");
        try {
            return getService().setUsbSwitch(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The failure code here is -4, not the -1 used by setUsbState and the other int methods,
        // so a caller that only checks for -1 will miss a failed call.
        return -4;
    }

    /**
     * On RemoteException this returns -1.
     */
    public int setUsbState(UsbConfig config) {
        Log.d(TAG, "setUsbSwitch()");

        try {
            return getService().setUsbState(config);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean isAvailable() {

        // The result is true only when the property equals "1". A null or empty value is rejected
        // by TextUtils.isEmpty first, so equals is not reached on null; for example "1" gives true
        // and "0" gives false.
        return !TextUtils.isEmpty(getProperty("sys.hik.sdk")) && getProperty("sys.hik.sdk").equals("1");
    }



    /**
     * Calls the platform's SystemProperties.get(String) through reflection; the class object
     * passed as receiver is ignored because the method is static. Any Exception is printed, any
     * other Throwable is swallowed silently, and both paths fall through to an empty string.
     */
    public static String getProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", String.class);
            return (String) method.invoke(clazz, key);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {

        }
        return "";
    }

    /**
     * setWhiteListState switches the list on or off, while the four methods below edit and query
     * its entries; their failure values are -1, null or false.
     */
    public int setWhiteListState(boolean enable) {
        Log.d(TAG, "setWhiteListState enable " + enable);
        try {
            return getService().setWhiteListState(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int addWhiteList(String packageName) {
        Log.d(TAG, "addWhiteList packageName = " + packageName);
        try {
            return getService().addWhiteList(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int removeWhiteList(String packageName) {
        Log.d(TAG, "removeWhiteList packageName = " + packageName);
        try {
            return getService().removeWhiteList(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public List<String> getWhiteList() {
        Log.d(TAG, " getWhiteList ");
        try {
            return getService().getWhiteList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed call returns null rather than an empty list, so iterating the result needs a
        // null check.
        return null;
    }

    public boolean isInWhiteList(String packageName) {
        Log.d(TAG, " isInWhiteList packageName =" + packageName);
        try {
            return getService().isInWhiteList(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int silentInstallation(String path) {
        Log.d(TAG, " silentInstallation path =" + path);
        try {
            return getService().silentInstallation(path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getRoot() {
        Log.d(TAG, " getRoot ");
        try {
            return getService().getRoot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public TaskInfo getTaksInfo(String packageName) {
        Log.d(TAG, " getTaksInfo ");
        try {
            return getService().getTaksInfo(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed call returns a freshly constructed TaskInfo rather than null, so a non-null
        // result does not prove the service answered.
        return new TaskInfo();
    }

    /**
     * This method and the remaining ones write no debug log; otherwise they follow the same
     * forward-and-fallback pattern.
     */
    public boolean sendWiegand26(String code) {
        try {
            return getService().sendWiegand26(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean sendWiegand34(String code) {
        try {
            return getService().sendWiegand34(code);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean registerWiegandCallback(SwingCardCallback callback) {
        try {
            // The public register name maps to the service's startWiegandRecvService;
            // unregisterWiegandCallback maps to stopWiegandRecvService.
            return getService().startWiegandRecvService(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean unregisterWiegandCallback(SwingCardCallback callback) {
        try {
            return getService().stopWiegandRecvService(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setAccessControl(boolean enable) {
        try {
            getService().setAccessControl(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean getAccessControl() {
        try {
            return getService().getAccessControl();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int setElectricLock(int index, boolean open) {
        try {
            // This class forwards index without any range check.
            return getService().setElectricLock(index, open);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean getElectricLock(int index) {
        try {
            return getService().getElectricLock(index);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int setBlnControl(BreathingLampConfig breathingLampConfig) {
        try {
            return getService().setBlnControl(breathingLampConfig);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int setPairingFuncState(int state) {
        try {
            return getService().setPairingFuncState(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int getPairingFuncState() {
        try {
            return getService().getPairingFuncState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
