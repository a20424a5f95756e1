/*
 * Forwards time requests to an IInfoTime remote service obtained from InfoManager: setting the
 * system clock, scheduling a power-on/power-off pair, clearing that schedule, and reading the RTC
 * time and the schedule. The class is a lazily built singleton. Each public method logs its
 * arguments, fetches the service again, and makes one call. It turns a RemoteException into a
 * fixed fallback value instead of letting it reach the caller.
 */
package com.hikvision.dmb.time;

import android.os.RemoteException;
import android.util.Log;

import com.hikvision.annotations.ApiManager;
import com.hikvision.annotations.Check;
import com.hikvision.dmb.IInfoTime;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.TimeSwitchConfig;

/**
 * <STRONG>@描述:</STRONG>定时任务的接口定义类
 */
@ApiManager
@Check
public class InfoTimeManager {
    private final static String TAG = "InfoTimeManager";

    /**
     * getService writes this on every call and nothing reads it back, so it only holds the last
     * handle fetched.
     */
    private static IInfoTime mService = null;

    static InfoTimeManager mInstance = null;

    private InfoTimeManager() {

    }

    public static InfoTimeManager getInstance() {
        // The second check under the class lock stops two threads that both passed the first check
        // from building two instances.
        if (null == mInstance) {
            synchronized (InfoTimeManager.class) {
                if (null == mInstance) {
                    mInstance = new InfoTimeManager();
                }
            }
        }

        return mInstance;
    }

    private static IInfoTime getService(){
        mService = InfoManager.getInstance().getInfoTime();
        return mService;
    }

    /**
     * 设置系统时间
     */
    public int setTime(long time){
        Log.d(TAG,"setTime(), paras time = "+time);
        try {
            return getService().setTime(time);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 设置时间计划
     * @param onTime 开机时间
     * @param offTime 关机时间
     */
    public int setTimeSwitch(long onTime,long offTime){
        Log.d(TAG,"setTimeSwitch(), paras offTime = "+offTime+" onTime = "+onTime);
        try {
            // The service receives onTime first, then offTime, in the same order as this method's
            // parameters, even though the log line above prints them the other way round.
            return getService().setTimeSwitch(onTime, offTime);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 删除时间计划
     */
    public boolean clearPlan(){
        Log.d(TAG,"clearPlan()");
        try {
            return getService().clearPlan();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 访问RTC时间
     */
    public long getRtcTime(){
        Log.d(TAG,"getRtcTime()");
        try {
            return getService().getRtcTime();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取时间计划状态
     */
    public TimeSwitchConfig getTimeSwitch(){
        Log.d(TAG,"getTimeSwitch()");
        try {
            return getService().getTimeSwitch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed call yields null rather than an empty config, so callers must null-check the
        // result.
        return null;
    }
}
