/*
 * Wraps a display service as a process-wide singleton so callers can read and change backlight,
 * screen type, polarity, rotation, HDMI resolution, color temperature, pixel density and system
 * bar settings, and can take screenshots. Each public method logs the call, gets the service from
 * InfoManager, forwards its arguments to the matching IInfoDisplay method and returns that
 * method's result. A RemoteException is caught, its stack trace is printed and a fixed fallback is
 * returned instead: -1 for most int calls, 0 from getInputSource, null for objects, false for
 * booleans and an empty string for the resolution.
 */
package com.hikvision.dmb.display;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import com.hikvision.annotations.ApiManager;
import com.hikvision.annotations.Check;
import com.hikvision.dmb.AutoBackLightConfig;
import com.hikvision.dmb.IInfoDisplay;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.LcdHdmiConfig;

/**
 * 显示属性管理类
 */
@ApiManager
@Check
public class InfoDisplayManager {
    /**
     * Shared tag for every log line written by this class.
     */
    private static final String TAG = "InfoDisplayManager";
    /**
     * Holds the service most recently returned by getService; it is overwritten on each call and
     * is not read as a cache.
     */
    private static IInfoDisplay mService;

    /**
     * Package-private and created lazily by getInstance.
     */
    static InfoDisplayManager mInstance;

    /**
     * Private so that instances come only from getInstance.
     */
    private InfoDisplayManager() {
    }

    public static InfoDisplayManager getInstance() {
        // The first null check avoids taking the lock once the instance exists. The second check,
        // inside the lock, makes two threads racing on the first call create a single instance.
        if (mInstance == null) {
            synchronized (InfoDisplayManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoDisplayManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The service is fetched again from InfoManager on every call, so a newly returned service
     * object is used at once. If getInfoDisplay yields null, the following method call throws a
     * NullPointerException, which the callers' RemoteException handlers do not catch.
     */
    private static IInfoDisplay getService() {
        mService = InfoManager.getInstance().getInfoDisplay();
        return mService;
    }

    /**
     * 获取视频源
     * @return 视频源，失败时返回0
     */
    public int getInputSource() {
        Log.d(TAG, "getInputSource()1");
        // Returns 0 on a RemoteException, not -1 like the other getters, so a failed call looks
        // the same as a source value of 0.
        try {
            return getService().getInputSource();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取背光值
     * @return 当前背光值
     */
    public int getBacklightValue() {
        Log.d(TAG, "getBacklightValue()");

        IInfoDisplay iInfoDisplay = getService();
        // The liveness check only chooses which line to log, and the backlight query below is sent
        // in either case.
        if (iInfoDisplay.asBinder().isBinderAlive()) {
            Log.d(TAG, "isBinderAlive()");
        } else {
            Log.d(TAG, "1isBinderAlive()");
        }

        try {
            return iInfoDisplay.getBacklightValue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 is returned only when the remote call throws RemoteException.
        return -1;
    }

    /**
     * 设置背光值
     * @param value 背光值
     * @return 执行结果
     */
    public int setBacklightValue(int value) {
        Log.d(TAG, "setBacklightValue(), paras value = "+ value);
        int result = 0;
        // result starts at 0, but on success it is replaced by the service's return value, so 0 is
        // never returned here just because of this default. Only the catch block forces it to -1.
        try {
            result = getService().setBacklightValue(value);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 关闭背光
     */
    public void disableBacklight() {
        Log.d(TAG, "disableBacklight()");
        try {
            getService().disableBacklight();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开背光
     */
    public void enableBacklight() {
        Log.d(TAG, "enableBacklight()");
        try {
            getService().enableBacklight();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取屏幕类型
     * @return 屏幕类型
     */
    public int getScreenType() {
        Log.d(TAG, "getScreenType()");
        try {
            return getService().getScreenType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 marks a failed remote call, not a screen type.
        return -1;
    }

    /**
     * 设置屏幕类型
     * @param type 屏幕类型
     * @return 执行结果
     */
    public int setScreenType(int type) {
        Log.d(TAG, "setScreenType(),paras type = " + type);
        int result = 0;
        try {
            result = getService().setScreenType(type);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }


    /**
     * 获取屏幕极性
     * @return 屏幕极性
     */
    public int getScreenPolar() {
        Log.d(TAG, "getScreenType()");
        try {
            // Follows the same pattern as the other getters: the service value is returned, or -1
            // after a RemoteException.
            return getService().getScreenPolar();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置屏幕极性
     * @param polar 屏幕极性
     * @return 执行结果
     */
    public int setScreenPolar(int polar) {
        Log.d(TAG, "setScreenPolar(),paras polar = " + polar);
        int result = 0;
        try {
            result = getService().setScreenPolar(polar);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 获取屏幕旋转
     * @return 屏幕旋转值
     */
    public int getScreenRotate() {
        Log.d(TAG, "getScreenRotate()");
        try {
            return getService().getScreenRotate();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置屏幕旋转
     * @param rotate 屏幕旋转值
     * @return 执行结果
     */
    public int setScreenRotate(int rotate) {
        Log.d(TAG, "setScreenRotate(),paras rotate = " + rotate);
        int result = 0;
        try {
            result = getService().setScreenRotate(rotate);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 设置自动背光值
     * @param config 自动背光值配置
     * @return 执行结果
     */
    public int updateAutoBackLight(AutoBackLightConfig config) {
        Log.d(TAG, "updateAutoBackLight()");
        int result = 0;
        try {
            // The config object is passed to the service unchanged, and no field of it is checked
            // here.
            result = getService().updateAutoBackLight(config);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 获取自动背光值
     * @return 自动背光配置值
     */
    public AutoBackLightConfig getAutoBackLight() {
        Log.d(TAG, "getAutoBackLight()");
        try {
            return getService().getAutoBackLight();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // null means the remote call failed, so callers must null-check before reading the config.
        return null;
    }

    /**
     * 设置HDMI分辨率
     * @param res 需要设置的HDMI分辨率
     * @return 执行结果，失败时返回-1
     */
    public int setHdmiForceResolution(int res) {
        Log.d(TAG, "setHdmiForceResolution(),res: " + res);
        int result = 0;
        try {
            // The resolution code is forwarded as given, and its range is left to the service to
            // enforce.
            result = getService().setHdmiForceResolution(res);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 获取HDMI分辨率信息
     * @return HDMI分辨率
     */
    public int getHdmiForceResolution() {
        Log.d(TAG, "getHdmiForceResolution()");
        int result = 0;
        // Unlike the other getters, this one stores the value in result. A failure still yields
        // -1, and a success yields the service's value.
        try {
            result = getService().getHdmiForceResolution();
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 获取4k是否支持
     * @return 4k是否支持
     */
    public int getHik4kSupport() {
        Log.d(TAG, "getScreenType()");
        try {
            return getService().getHik4kSupport();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置4k支持
     * @param type 是否支持
     * @return 执行结果
     */
    public int setHik4kSupport(int type) {
        // The type value is forwarded unchanged, and its meaning is decided by the service.
        Log.d(TAG, "setScreenType(),paras type = " + type);
        int result = 0;
        try {
            result = getService().setHik4kSupport(type);
        } catch (RemoteException e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * 截屏
     * @param width 宽度
     * @param height 高度
     * @return 类型为Bitmap的界面截图
     */
    public Bitmap screenShot(int width, int height) {
        Log.d(TAG, "screenShot(),paras wdith = " + width);
        try {
            // The Bitmap comes from the service at the requested width and height, and null is
            // returned if the remote call fails.
            return getService().screenShot(width, height);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 判断屏幕是否亮
     * @return 是/否
     */
    public boolean isScreenBright() {
        Log.d(TAG, "isScreenBright ");
        try {
            return getService().isScreenBright();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On a failed call the screen is not reported as bright.
        return false;
    }

    /**
     * 获取分辨率
     * @return 分辨率
     */
    public String getResolution() {
        Log.d(TAG, "getResolution ");
        try {
            // An empty string is returned after a RemoteException.
            return getService().getResolution();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 获取色温
     * @return 色温
     */
    public int getColorTemp() {
        Log.d(TAG, "getColorTemp ");
        try {
            return getService().getColorTemp();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 设置色温
     * @param colorTemp 色温
     * @return 执行结果
     */
    public int setColorTemp(int colorTemp) {
        Log.d(TAG, "getColorTemp ");
        try {
            // The service's result is returned directly, with -1 after a RemoteException.
            return getService().setColorTemp(colorTemp);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取lux值
     */
    public int getLtr303LuxValue() {
        Log.d(TAG, "getLtr303LuxValue ");
        try {
            // The lux reading comes straight from the service, and -1 is returned if the call
            // fails.
            return getService().getLtr303LuxValue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取状态栏是否启用
     */
    public boolean getStatusBarEnable() {
        Log.d(TAG, "getStatusBarEnable ");
        try {
            // false is returned both when the service reports the bar as disabled and when the
            // remote call fails.
            return getService().getStatusBarEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置状态栏
     */
    public int setStatusBarEnable(boolean enable) {
        Log.d(TAG, "setStatusBarEnable, enable = " + enable);
        try {
            // Any value the service might return is ignored. 0 only means the call completed
            // without a RemoteException, and -1 means it threw.
            getService().setStatusBarEnable(enable);
            return 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取虚拟按键
     */
    public boolean getNavigationBarEnable() {
        Log.d(TAG, "getStatusBarEnable ");
        try {
            // As with the status bar getter, false covers both a disabled bar and a failed call.
            return getService().getNavigationBarEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置虚拟按键
     */
    public int setNavigationBarEnable(boolean enable) {
        Log.d(TAG, "setNavigationBarEnable, enable = " + enable);
        try {
            // Same contract as setStatusBarEnable: 0 after a completed remote call, -1 after a
            // RemoteException.
            getService().setNavigationBarEnable(enable);
            return 0;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the service's minimum backlight value, or -1 if the remote call fails.
     */
    public int getBacklightMinValue() {
        Log.d(TAG, "getBacklightMinValue ");
        try {
            return getService().getBacklightMinValue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

/**
     * 获取最大亮度值
     * 
     * @return 最大亮度值
     */
    public int getBacklightMaxValue() {
        Log.d(TAG, "getBacklightMaxValue ");
        try {
            // -1 on failure, so check the value before using it as an upper limit.
            return getService().getBacklightMaxValue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 获取屏幕像素密度
     * @return 屏幕像素密度
     */
    public int getPixelDensity() {
        Log.d(TAG, "getPixelDensity ");
        try {
            return getService().getPixelDensity();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }


    /**
     * 设置屏幕像素密度
     * @param density 屏幕像素密度
     * @return 执行结果，失败时返回-1
     */
    public int setPixelDensity(int density) {
        Log.d(TAG, "setPixelDensity ");
        try {
            // The density value is forwarded unchanged, and the service's result is returned
            // directly.
            return getService().setPixelDensity(density);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置led屏幕hdmi情况下的分辨率，帧率
     * @param config 分辨率，帧率信息
     * @return 执行结果，失败时返回-1
     */
    public int setLedHdmiRes(LcdHdmiConfig config) {
        Log.d(TAG, "setLedHdmiRes ");
        try {
            // The LcdHdmiConfig carrying resolution and frame rate is sent to the service as is.
            return getService().setLedHdmiRes(config);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取hdmi分辨率信息
     * @return 分辨率信息
     */
    public LcdHdmiConfig getLedHdmiRes() {
        Log.d(TAG, "getLedHdmiRes ");
        try {
            return getService().getLedHdmiRes();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // null marks a failed remote call.
        return null;
    }


    /**
     * Closes the screen through the service. A failure is only printed and is not reported back to
     * the caller.
     */
    public void closeScreen() {
        Log.d(TAG, "closeScreen ");
        try {
            getService().closeScreen();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
