/*
 * Relays system requests to the IInfoSystem remote interface provided by InfoManager, through a
 * single lazily created instance. These include power control, logo and configuration-file
 * replacement, ADB switching, version and hardware queries, storage paths, temperature protection,
 * upgrade and usage figures. Every method except getInstance follows one pattern: write a debug
 * log line, fetch the interface through getService, and forward the arguments and result
 * unchanged. If the remote call throws RemoteException, the stack trace is printed.
 * Value-returning methods then return a fixed fallback, while void methods return normally, so the
 * caller sees no failure.
 */
package com.hikvision.dmb.system;

import android.os.RemoteException;
import android.util.Log;

import com.hikvision.annotations.ApiManager;
import com.hikvision.annotations.Check;
import com.hikvision.dmb.HighAndLowConfig;
import com.hikvision.dmb.IInfoSystem;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.JarVersion;
import com.hikvision.dmb.MemoryInfo;

import java.util.List;

@ApiManager
@Check
public class InfoSystemManager {

    private final static String TAG = "InfoSystemManager";
    /**
     * Holds whichever interface getService fetched last. The methods use the value getService
     * returns, not this field.
     */
    private static IInfoSystem mService;


    static InfoSystemManager mInstance;

    private InfoSystemManager() {

    }

    /**
     * The unlocked null test makes later calls cheap. The re-test inside the synchronized block
     * ensures only one instance is built when threads arrive together.
     */
    public static InfoSystemManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoSystemManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoSystemManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Re-fetches the interface from InfoManager on each call instead of keeping an earlier one, so
     * every method sees InfoManager's current interface.
     */
    private static IInfoSystem getService() {
        mService = InfoManager.getInstance().getInfoSystem();
        return mService;
    }

    
    /**
     * Void, like reboot, openAdb and closeAdb. A RemoteException is printed and swallowed, so the
     * caller cannot tell whether the request reached the remote side.
     */
    public void shutdown() {
        Log.d(TAG, "shutdown()");
        IInfoSystem service = getService();
        try {
            service.shutdown();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    
    public void reboot() {
        Log.d(TAG, "reboot()");
        IInfoSystem service = getService();
        try {
            service.reboot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Returns false when the remote call throws, which is the same value as a remote "not shut
     * down" answer.
     */
    public boolean isShutDown() {
        Log.d(TAG, "isShutDown()");
        IInfoSystem service = getService();
        try {
            return service.isShutDown();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    
    public int setLogo(int logoType) {
        Log.d(TAG, "setLogo(), paras logoType = " + logoType);
        IInfoSystem service = getService();
        try {
            return service.setLogo(logoType);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    /**
     * Falls back to 0 on RemoteException, unlike setLogo and most other int methods here, which
     * fall back to -1.
     */
    public int getLogoStatus() {
        Log.d(TAG, "getLogoStatus()");
        IInfoSystem service = getService();
        try {
            return service.getLogoStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    
    /**
     * The full command string appears in the debug log before it is forwarded unchanged. -1 is
     * returned only when the remote call throws.
     */
    public int execCommand(String command) {
        Log.d(TAG, "execCommand(), paras command = " + command);
        IInfoSystem service = getService();
        try {
            return service.execCommand(command);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    /**
     * This and the other String queries below return null on RemoteException, so callers must
     * handle null.
     */
    public String getMotherboardType() {
        Log.d(TAG, "getMotherboardType()");
        IInfoSystem service = getService();
        try {
            return service.getMotherboardType();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public String getHardwareInfo() {
        Log.d(TAG, "getHardwareInfo()");
        IInfoSystem service = getService();
        try {
            return service.getHardwareInfo();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public String getSystemVersion() {
        Log.d(TAG, "getSystemVersion()");
        IInfoSystem service = getService();
        try {
            return service.getSystemVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public String getDeviceType() {
        Log.d(TAG, "getDeviceType()");
        IInfoSystem service = getService();
        try {
            return service.getDeviceType();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    /**
     * The two build-time lookups run before the log line and the remote call. Only RemoteException
     * from the remote call is caught, so an exception from either lookup propagates and skips the
     * serial-number request entirely.
     */
    public String getSerialNumber() {

        // Build-time lookups whose results are discarded; only the calls themselves matter
        InfoManager.getInstance().getSdkVersion().getSdkBuildTime();

        JarVersion.getJarBuildTime();

        Log.d(TAG, "getSerialNumber()");
        IInfoSystem service = getService();
        try {
            return service.getSerialNumber();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public String getBuildDesc() {
        Log.d(TAG, "getBuildDesc()");
        IInfoSystem service = getService();
        try {
            return service.getBuildDesc();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    /**
     * -1 is returned on failure.
     */
    public int getAdbStatus() {
        Log.d(TAG, "getAdbStatus()");
        IInfoSystem service = getService();
        try {
            return service.getAdbStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    /**
     * Forwards the request with no arguments and no result. After a failure the caller learns
     * nothing, so it would need getAdbStatus to see the state.
     */
    public void openAdb() {
        Log.d(TAG, "openAdb()");
        IInfoSystem service = getService();
        try {
            service.openAdb();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    
    public void closeAdb() {
        Log.d(TAG, "closeAdb()");
        IInfoSystem service = getService();
        try {
            service.closeAdb();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    
    public String getUpgradeDirectory() {
        Log.d(TAG, "getUpgradeDirectory()");
        IInfoSystem service = getService();
        try {
            return service.getUpgradeDirectory();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }


    
    public String getTemperature() {
        Log.d(TAG, "getTemperature()");
        IInfoSystem service = getService();
        try {
            return service.getTemperature();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public String getMcuVersion() {
        Log.d(TAG, "getMcuVersion()");
        IInfoSystem service = getService();
        try {
            return service.getMcuVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public String getSdPath() {
        Log.d(TAG, "getSdPath()");
        IInfoSystem service = getService();
        try {
            return service.getSdPath();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    /**
     * A failed remote call yields null rather than an empty list, so callers iterating the result
     * must check for null first.
     */
    public List<String> getUsbPath() {
        Log.d(TAG, "getUsbPath()");
        IInfoSystem service = getService();
        try {
            return service.getUsbPath();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public boolean isExistMcu() {
        Log.d(TAG, "isExistMcu()");
        IInfoSystem service = getService();
        try {
            return service.isExistMcu();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    
    public String getVerificationCode() {
        Log.d(TAG, "getVerificationCode()");
        IInfoSystem service = getService();
        try {
            return service.getVerificationCode();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }


    
    /**
     * The whole parameter string is forwarded as one argument, with no parsing here.
     */
    public int setSecAll(String paras) {
        Log.d(TAG, "setSecAll()");
        IInfoSystem service = getService();
        try {
            return service.setSecAll(paras);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }


    
    /**
     * The configuration object comes back exactly as the remote side produced it, or null when the
     * call throws.
     */
    public HighAndLowConfig getTemperatureProtect() {
        Log.d(TAG, "getTemperatureProtect()");
        IInfoSystem service = getService();
        try {
            return service.getTemperatureProtect();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    /**
     * The caller's configuration object goes to the remote side unchanged. -1 signals a
     * RemoteException.
     */
    public int updateTemperatureProtect(HighAndLowConfig highAndLowConfig) {
        Log.d(TAG, "updateTemperatureProtect()");
        IInfoSystem service = getService();
        try {
            return service.updateTemperatureProtect(highAndLowConfig);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }


    
    /**
     * The file path is passed through unchanged. Here, as in replaceConfigLvds, -1 is returned
     * when the remote call throws.
     */
    public int replaceLogo(String filePath) {
        Log.d(TAG, "updateTemperatureProtect()");
        IInfoSystem service = getService();
        try {
            return service.replaceLogo(filePath);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    public int replaceConfigLvds(String filePath) {
        Log.d(TAG, "replaceConfigLvds()");
        IInfoSystem service = getService();
        try {
            return service.replaceConfigLvds(filePath);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    /**
     * On failure this returns the string "none" rather than null, as getSadpVersion does, so the
     * result is never null on that path.
     */
    public String getSdkVersion() {
        Log.d(TAG, "getSdkVersion()");
        IInfoSystem service = getService();
        try {
            return service.getSdkVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "none";
        }
    }

    
    public String getSadpVersion() {
        Log.d(TAG, "getSadpVersion()");
        IInfoSystem service = getService();
        try {
            return service.getSadpVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "none";
        }
    }

    
    /**
     * The path is logged and forwarded unchanged. -1 is returned only on RemoteException.
     */
    public int systemUpgrade(String path) {
        Log.d(TAG, "systemUpgrade path = " + path);
        IInfoSystem service = getService();
        try {
            return service.systemUpgrade(path);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    /**
     * The fallback "-1.00" is a string with two decimals. A caller parsing the rate as a number
     * would read it as -1.0.
     */
    public String getCpuUsageRate(){
        Log.d(TAG,"getCpuUsageRate");
        IInfoSystem service = getService();
        try {
            return service.getCpuUsageRate();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "-1.00";
        }
    }

    
    public String getGpuUsageRate(){
        Log.d(TAG,"getGpuUsageRate");
        IInfoSystem service = getService();
        try {
            return service.getGpuUsageRate();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "-1.00";
        }
    }

    
    /**
     * On RemoteException this returns a newly constructed MemoryInfo instead of null, so a failure
     * yields that object's default field values.
     */
    public MemoryInfo getMemoryUsage(){
        Log.d(TAG,"getMemoryUsage");
        IInfoSystem service = getService();
        try {
            return service.getMemoryUsage();
        } catch (RemoteException e) {
            e.printStackTrace();
            return new MemoryInfo();
        }
    }
}
