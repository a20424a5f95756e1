/*
 * Exposes device information and capability queries as plain Java calls by forwarding each one to
 * an IInfoCapability binder obtained from InfoManager. One lazily created instance serves all
 * callers, and it holds no state of its own beyond static fields. Every query logs a line, fetches
 * the service reference again through getService, makes the remote call and returns the answer
 * unchanged. When the remote call throws RemoteException, the stack trace is printed and the
 * method returns null, or false for isDecodeResolutionValid. getDefSadpStatus alone reshapes the
 * remote answer, reducing it to one of two fixed strings.
 */
package com.hikvision.dmb.capability;

import android.os.RemoteException;
import android.util.Log;

import com.hikvision.dmb.IInfoCapability;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.VideoCapability;

public class InfoCapabilityManager {

    /**
     * Set once by getInstance. It is package-private, so code in the same package can read or
     * replace it without going through getInstance.
     */
    static InfoCapabilityManager mInstance;
    private final static String TAG = "InfoCapabilityManager";
    /**
     * Returned by getDefSadpStatus only when the service reports exactly this value.
     */
    private final static String DEFAULT_NOT_SUPPORT = "0";
    /**
     * Fallback of getDefSadpStatus for every other outcome, including a remote call that failed.
     */
    private final static String DEFAULT_SUPPORT = "1";
    /**
     * Overwritten on every getService call with whatever InfoManager currently holds. The query
     * methods use the returned value, not this field.
     */
    private static IInfoCapability mService;

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private InfoCapabilityManager(){
    }

    /**
     * Double-checked locking. The first test skips the lock once the instance exists. The second
     * test, inside the lock, stops two threads that both saw null from each creating an object.
     */
    public static InfoCapabilityManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoCapabilityManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoCapabilityManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Nothing is cached: asking InfoManager on each call means a query uses whichever binder
     * InfoManager holds at that moment. The callers catch only RemoteException, so if this returns
     * null, the NullPointerException from the next remote call reaches the caller.
     */
    private static IInfoCapability getService() {
        mService = InfoManager.getInstance().getInfoCapability();
        return mService;
    }


    /**
     * A null result means either that the remote call failed or that the service itself returned
     * null. Callers cannot tell these two cases apart.
     */
    public String getDeviceCode() {
        Log.d(TAG, "getDeviceCode()");
        IInfoCapability service = getService();
        try {
            return service.getDeviceCode();
        } catch (RemoteException e) {
            // The trace goes to System.err rather than under TAG, so filtering the log by TAG
            // hides it.
            e.printStackTrace();
        }
        // Reached only when the remote call threw; a successful call has already returned inside
        // the try.
        return null;
    }

    /**
     * The string is returned as the service formats it, with no parsing or validation here.
     */
    public String getCapabilityVersion() {
        Log.d(TAG, "getCapabilityVersion()");
        IInfoCapability service = getService();
        try {
            return service.getCapabilityVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like every wrapper here, this re-fetches the service first, so a binder that InfoManager
     * replaced between calls is picked up without restarting.
     */
    public String getCapabilityEnable() {
        Log.d(TAG, "getCapabilityEnable()");
        IInfoCapability service = getService();
        try {
            return service.getCapabilityEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pure pass-through: the platform string comes from the service, and this class keeps no copy
     * of it.
     */
    public String getBoardPlatform() {
        Log.d(TAG, "getBoardPlatform()");
        IInfoCapability service = getService();
        try {
            return service.getBoardPlatform();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getProductType() {
        Log.d(TAG, "getProductType()");
        IInfoCapability service = getService();
        try {
            return service.getProductType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The log line for this query reads getScreenType(), so filter logs by that text rather than
     * by the method name.
     */
    public String getTouchDeviceType() {
        Log.d(TAG, "getScreenType()");
        IInfoCapability service = getService();
        try {
            return service.getTouchDeviceType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rotation comes back as a String. Any conversion to a number is the caller's job, and a null
     * must be handled before it.
     */
    public String getTouchRotation() {
        Log.d(TAG, "getTouchRotation");
        IInfoCapability service = getService();
        try {
            return service.getTouchRotation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLvdsParamType() {
        Log.d(TAG, "getLvdsParamType()");
        IInfoCapability service = getService();
        try {
            return service.getLvdsParamType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPanelColorTempType() {
        Log.d(TAG, "getPanelColorTempType()");
        IInfoCapability service = getService();
        try {
            return service.getPanelColorTempType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logged as getScreenRotate(), although the value comes from getBackLightPolarity on the
     * service.
     */
    public String getBackLightPolarity() {
        Log.d(TAG, "getScreenRotate()");
        IInfoCapability service = getService();
        try {
            return service.getBackLightPolarity();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDefDisplayRotation() {
        Log.d(TAG, "getDefDisplayRotation()");
        IInfoCapability service = getService();
        try {
            return service.getDefDisplayRotation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The minimum and the maximum are fetched by separate remote calls. A caller that reads both
     * gets two independent answers, and this class does not check that min is at most max.
     */
    public String getBackLightLimitMin() {
        Log.d(TAG, "getBackLightLimitMin()");
        IInfoCapability service = getService();
        try {
            return service.getBackLightLimitMin();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBackLightLimitMax() {
        Log.d(TAG, "getBackLightLimitMax()");
        IInfoCapability service = getService();
        try {
            return service.getBackLightLimitMax();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getSpeakerPowerLimit() {
        Log.d(TAG, "getSpeakerPowerLimit()");
        IInfoCapability service = getService();
        try {
            return service.getSpeakerPowerLimit();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Input and output channel defaults are separate remote queries. Either one can be null on
     * failure while the other succeeds.
     */
    public String getDefAudioInputChannel() {
        Log.d(TAG, "getDefAudioInputChannel()");
        IInfoCapability service = getService();
        try {
            return service.getDefAudioInputChannel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDefAudioOutputChannel() {
        Log.d(TAG, "getDefAudioOutputChannel()");
        IInfoCapability service = getService();
        try {
            return service.getDefAudioOutputChannel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The isSupport queries return String rather than boolean and pass through whatever the
     * service reports. Callers comparing against a value must allow for null when the call fails.
     */
    public String isSupportMicAudioInput() {
        Log.d(TAG, "isSupportMicAudioInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportMicAudioInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportMcu() {
        Log.d(TAG, "isSupportMcu()");
        IInfoCapability service = getService();
        try {
            return service.isSupportMcu();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportTempSensor() {
        Log.d(TAG, "isSupportTempSensor()");
        IInfoCapability service = getService();
        try {
            return service.isSupportTempSensor();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportLightSensor() {
        Log.d(TAG, "isSupportLightSensor()");
        IInfoCapability service = getService();
        try {
            return service.isSupportLightSensor();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same pattern as the other capability flags: log, fetch the service, forward, and return null
     * on RemoteException.
     */
    public String isSupportCardSwap() {
        Log.d(TAG, "isSupportCardSwap()");
        IInfoCapability service = getService();
        try {
            return service.isSupportCardSwap();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHdmiInput() {
        Log.d(TAG, "isSupportHdmiInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportVGAInput() {
        Log.d(TAG, "isSupportVGAInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportVGAInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportSwitchVideoInput() {
        Log.d(TAG, "isSupportSwitchVideoInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportSwitchVideoInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Output-path flags such as this one and the two HDMI queries below are each answered by their
     * own binder call. No result is derived from another.
     */
    public String isSupportLvdsVideoOutput() {
        Log.d(TAG, "isSupportLvdsVideoOutput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportLvdsVideoOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHdmiAudioOutput() {
        Log.d(TAG, "isSupportHdmiAudioOutput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiAudioOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHdmiVideoOutput() {
        Log.d(TAG, "isSupportHdmiVideoOutput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiVideoOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportIrRemoter() {
        Log.d(TAG, "isSupportIrRemoter()");
        IInfoCapability service = getService();
        try {
            return service.isSupportIrRemoter();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupport433Remoter() {
        Log.d(TAG, "isSupport433Remoter()");
        IInfoCapability service = getService();
        try {
            return service.isSupport433Remoter();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The answer is passed through untouched, so its format is whatever the service uses for its
     * capability flags.
     */
    public String isSupport34gModule() {
        Log.d(TAG, "isSupport34gModule()");
        IInfoCapability service = getService();
        try {
            return service.isSupport34gModule();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportEchoCancel() {
        Log.d(TAG, "isSupportEchoCancel()");
        IInfoCapability service = getService();
        try {
            return service.isSupportEchoCancel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The high and low protection limits come from two independent calls, with no consistency
     * check between them.
     */
    public String getTempProtectHigh() {
        Log.d(TAG, "getTempProtectHigh()");
        IInfoCapability service = getService();
        try {
            return service.getTempProtectHigh();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTempProtectLow() {
        Log.d(TAG, "getTempProtectLow()");
        IInfoCapability service = getService();
        try {
            return service.getTempProtectLow();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Forwards to the service method of the same spelling; the result string is not parsed here.
     */
    public String getResoltionMax() {
        Log.d(TAG, "getResoltionMax()");
        IInfoCapability service = getService();
        try {
            return service.getResoltionMax();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getVideoDecodeChannels() {
        Log.d(TAG, "getVideoDecodeChannels()");
        IInfoCapability service = getService();
        try {
            return service.getVideoDecodeChannels();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The shutdown method is reported only as the service's string; this class does not act on it.
     */
    public String getShutDownMethod() {
        Log.d(TAG, "getShutDownMethod()");
        IInfoCapability service = getService();
        try {
            return service.getShutDownMethod();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getMemoryCardType() {
        Log.d(TAG, "getMemoryCardType()");
        IInfoCapability service = getService();
        try {
            return service.getMemoryCardType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Bluetooth, camera, buzzer and backlight-adjust support are each a separate remote query
     * returning String.
     */
    public String isSupportBlueTooth() {
        Log.d(TAG, "isSupportBlueTooth()");
        IInfoCapability service = getService();
        try {
            return service.isSupportBlueTooth();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportCamera() {
        Log.d(TAG, "isSupportCamera()");
        IInfoCapability service = getService();
        try {
            return service.isSupportCamera();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportBuzzer() {
        Log.d(TAG, "isSupportBuzzer()");
        IInfoCapability service = getService();
        try {
            return service.isSupportBuzzer();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportBacklightAdjust() {
        Log.d(TAG, "isSupportBacklightAdjust()");
        IInfoCapability service = getService();
        try {
            return service.isSupportBacklightAdjust();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The log text has no parentheses, unlike most queries here, so log searches should match on
     * the bare name.
     */
    public String isSupportPowerLogo() {
        Log.d(TAG, "isSupportPowerLogo");
        IInfoCapability service = getService();
        try {
            return service.isSupportPowerLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the VideoCapability object produced by the binder call, or null on RemoteException.
     * The log line reads getVideoInfoList().
     */
    public VideoCapability getVideoCapability() {
        Log.d(TAG, "getVideoInfoList()");
        IInfoCapability service = getService();
        try {
            return service.getVideoCapability();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The arguments reach the service unchanged, with no range check on width or height here. A
     * failed call reports false, the same as an unsupported size: a RemoteException while asking
     * about 3840 by 2160 yields false.
     */
    public boolean isDecodeResolutionValid(String mime, int width, int height) {
        Log.d(TAG, "getVideoResultionMax");
        IInfoCapability service = getService();
        try {
            return service.isDecodeResolutionValid(mime, width, height);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The face and identification queries below follow the same pass-through pattern, and the
     * meaning of each answer is defined by the service.
     */
    public String isSupportAndroidFace() {
        Log.d(TAG, "isSupportAndroidFace");
        IInfoCapability service = getService();
        try {
            return service.isSupportAndroidFace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHisiFace() {
        Log.d(TAG, "isSupportHisiFace");
        IInfoCapability service = getService();
        try {
            return service.isSupportHisiFace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportDarkFace() {
        Log.d(TAG, "isSupportDarkFace");
        IInfoCapability service = getService();
        try {
            return service.isSupportDarkFace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportIdentityCard() {
        Log.d(TAG, "isSupportIdentityCard");
        IInfoCapability service = getService();
        try {
            return service.isSupportIdentityCard();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The entrance support flag comes straight from the service, with null only when the call
     * throws.
     */
    public String isSupportEntrance() {
        Log.d(TAG, "isSupportEntrance");
        IInfoCapability service = getService();
        try {
            return service.isSupportEntrance();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Whether HDMI resolution can be set is reported as a String; this method does not attempt any
     * setting.
     */
    public String isSupportHdmiResSet() {
        Log.d(TAG, "isSupportHdmiResSet");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiResSet();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reduces the remote status to one of two strings: a service answer of "0" gives "0", while
     * "2", null or a RemoteException all give "1". Unlike the other queries, this method never
     * returns null.
     */
    public String getDefSadpStatus(){
        Log.d(TAG, "getDefSadpStatus");
        IInfoCapability service = getService();
        try {
            // Calling equals on the constant rather than on status keeps a null answer from
            // throwing.
            String status = service.getDefSadpStatus();
            // Only an explicit "0" disables SADP; anything else counts as supported
            if (DEFAULT_NOT_SUPPORT.equals(status)) {
                Log.d(TAG, "Sadp is not supported by devices");
                return DEFAULT_NOT_SUPPORT;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached after any answer other than "0" and after a caught RemoteException, so a failed
        // call counts as supported.
        return DEFAULT_SUPPORT;
    }
}
