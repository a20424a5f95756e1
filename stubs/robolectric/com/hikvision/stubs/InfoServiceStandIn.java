/*
 * Stand-in for the device's info service, which only the device's ROM runs. One IInfoX.Stub
 * subclass per interface is registered under InfoManager's service names with Robolectric's
 * ShadowServiceManager. Setters store, getters return what was stored or what a caller put in,
 * actions change the state that a getter reads, registered callbacks are kept and called by
 * swipeCard and probeWifi, and setFailing(true) makes every call throw RemoteException.
 */
package com.hikvision.stubs;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.hikvision.dmb.AutoBackLightConfig;
import com.hikvision.dmb.BreathingLampConfig;
import com.hikvision.dmb.EthernetConfig;
import com.hikvision.dmb.HighAndLowConfig;
import com.hikvision.dmb.IInfoCapability;
import com.hikvision.dmb.IInfoDisplay;
import com.hikvision.dmb.IInfoNetwork;
import com.hikvision.dmb.IInfoSadp;
import com.hikvision.dmb.IInfoSystem;
import com.hikvision.dmb.IInfoTime;
import com.hikvision.dmb.IInfoUtil;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.LcdHdmiConfig;
import com.hikvision.dmb.MemoryInfo;
import com.hikvision.dmb.PackageInfo;
import com.hikvision.dmb.SwingCardCallback;
import com.hikvision.dmb.TaskInfo;
import com.hikvision.dmb.TimeSwitchConfig;
import com.hikvision.dmb.UsbConfig;
import com.hikvision.dmb.VideoCapability;
import com.hikvision.dmb.WifiProbeCallback;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InfoServiceStandIn {
    private static final Map<String, Object> values = new HashMap<String, Object>();
    private static final Set<String> whiteList = new LinkedHashSet<String>();
    private static final List<SwingCardCallback> cardCallbacks = new ArrayList<SwingCardCallback>();
    private static final List<WifiProbeCallback> wifiProbeCallbacks = new ArrayList<WifiProbeCallback>();
    private static boolean failing;

    /** Clears the device state and registers every service under InfoManager's names. */
    public static void register() {
        values.clear();
        whiteList.clear();
        cardCallbacks.clear();
        wifiProbeCallbacks.clear();
        failing = false;
        ShadowServiceManager.addBinderService(InfoManager.INFO_CAPABILITY, IInfoCapability.class, new InfoCapability());
        ShadowServiceManager.addBinderService(InfoManager.INFO_DISPLAY, IInfoDisplay.class, new InfoDisplay());
        ShadowServiceManager.addBinderService(InfoManager.INFO_NETWORK, IInfoNetwork.class, new InfoNetwork());
        ShadowServiceManager.addBinderService(InfoManager.INFO_SADP, IInfoSadp.class, new InfoSadp());
        ShadowServiceManager.addBinderService(InfoManager.INFO_SYSTEM, IInfoSystem.class, new InfoSystem());
        ShadowServiceManager.addBinderService(InfoManager.INFO_TIME, IInfoTime.class, new InfoTime());
        ShadowServiceManager.addBinderService(InfoManager.INFO_UTIL, IInfoUtil.class, new InfoUtil());
    }

    /** Sets what the device answers to the named getter. */
    public static void put(String getter, Object value) {
        values.put(getter, value);
    }

    public static Object get(String key) {
        return values.get(key);
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(String key, T absent) {
        return values.containsKey(key) ? (T) values.get(key) : absent;
    }

    /** While true, every call of every service throws RemoteException. */
    public static void setFailing(boolean fail) {
        failing = fail;
    }

    private static void check() throws RemoteException {
        if (failing) {
            throw new RemoteException("info service stand-in set to fail");
        }
    }

    /** A card swiped on the device's reader: every registered card or Wiegand callback hears it. */
    public static void swipeCard(String cardNo) throws RemoteException {
        for (SwingCardCallback callback : new ArrayList<SwingCardCallback>(cardCallbacks)) {
            callback.onSwingCard(cardNo);
        }
    }

    /** A Wi-Fi probe result: every registered probe callback hears it. */
    public static void probeWifi(String result) throws RemoteException {
        for (WifiProbeCallback callback : new ArrayList<WifiProbeCallback>(wifiProbeCallbacks)) {
            callback.onWifiProbe(result);
        }
    }

    /** Stand-in for the device service behind IInfoCapability. */
    public static class InfoCapability extends IInfoCapability.Stub {
        @Override
        public String getBackLightLimitMax() throws RemoteException {
            check();
            return (String) get("getBackLightLimitMax");
        }

        @Override
        public String getBackLightLimitMin() throws RemoteException {
            check();
            return (String) get("getBackLightLimitMin");
        }

        @Override
        public String getBackLightPolarity() throws RemoteException {
            check();
            return (String) get("getBackLightPolarity");
        }

        @Override
        public String getBoardPlatform() throws RemoteException {
            check();
            return (String) get("getBoardPlatform");
        }

        @Override
        public String getCapabilityEnable() throws RemoteException {
            check();
            return (String) get("getCapabilityEnable");
        }

        @Override
        public String getCapabilityVersion() throws RemoteException {
            check();
            return (String) get("getCapabilityVersion");
        }

        @Override
        public String getDefAudioInputChannel() throws RemoteException {
            check();
            return (String) get("getDefAudioInputChannel");
        }

        @Override
        public String getDefAudioOutputChannel() throws RemoteException {
            check();
            return (String) get("getDefAudioOutputChannel");
        }

        @Override
        public String getDefDisplayRotation() throws RemoteException {
            check();
            return (String) get("getDefDisplayRotation");
        }

        @Override
        public String getDefSadpStatus() throws RemoteException {
            check();
            return (String) get("getDefSadpStatus");
        }

        @Override
        public String getDeviceCode() throws RemoteException {
            check();
            return (String) get("getDeviceCode");
        }

        @Override
        public String getLvdsParamType() throws RemoteException {
            check();
            return (String) get("getLvdsParamType");
        }

        @Override
        public String getMemoryCardType() throws RemoteException {
            check();
            return (String) get("getMemoryCardType");
        }

        @Override
        public String getPanelColorTempType() throws RemoteException {
            check();
            return (String) get("getPanelColorTempType");
        }

        @Override
        public String getProductType() throws RemoteException {
            check();
            return (String) get("getProductType");
        }

        @Override
        public String getResoltionMax() throws RemoteException {
            check();
            return (String) get("getResoltionMax");
        }

        @Override
        public String getShutDownMethod() throws RemoteException {
            check();
            return (String) get("getShutDownMethod");
        }

        @Override
        public String getSpeakerPowerLimit() throws RemoteException {
            check();
            return (String) get("getSpeakerPowerLimit");
        }

        @Override
        public String getTempProtectHigh() throws RemoteException {
            check();
            return (String) get("getTempProtectHigh");
        }

        @Override
        public String getTempProtectLow() throws RemoteException {
            check();
            return (String) get("getTempProtectLow");
        }

        @Override
        public String getTouchDeviceType() throws RemoteException {
            check();
            return (String) get("getTouchDeviceType");
        }

        @Override
        public String getTouchRotation() throws RemoteException {
            check();
            return (String) get("getTouchRotation");
        }

        @Override
        public VideoCapability getVideoCapability() throws RemoteException {
            check();
            return (VideoCapability) get("getVideoCapability");
        }

        @Override
        public String getVideoDecodeChannels() throws RemoteException {
            check();
            return (String) get("getVideoDecodeChannels");
        }

        @Override
        public boolean isDecodeResolutionValid(String codeTypeName, int width, int height) throws RemoteException {
            check();
            return get("isDecodeResolutionValid", false);
        }

        @Override
        public String isSupport34gModule() throws RemoteException {
            check();
            return (String) get("isSupport34gModule");
        }

        @Override
        public String isSupport433Remoter() throws RemoteException {
            check();
            return (String) get("isSupport433Remoter");
        }

        @Override
        public String isSupportAndroidFace() throws RemoteException {
            check();
            return (String) get("isSupportAndroidFace");
        }

        @Override
        public String isSupportBacklightAdjust() throws RemoteException {
            check();
            return (String) get("isSupportBacklightAdjust");
        }

        @Override
        public String isSupportBlueTooth() throws RemoteException {
            check();
            return (String) get("isSupportBlueTooth");
        }

        @Override
        public String isSupportBuzzer() throws RemoteException {
            check();
            return (String) get("isSupportBuzzer");
        }

        @Override
        public String isSupportCamera() throws RemoteException {
            check();
            return (String) get("isSupportCamera");
        }

        @Override
        public String isSupportCardSwap() throws RemoteException {
            check();
            return (String) get("isSupportCardSwap");
        }

        @Override
        public String isSupportDarkFace() throws RemoteException {
            check();
            return (String) get("isSupportDarkFace");
        }

        @Override
        public String isSupportEchoCancel() throws RemoteException {
            check();
            return (String) get("isSupportEchoCancel");
        }

        @Override
        public String isSupportEntrance() throws RemoteException {
            check();
            return (String) get("isSupportEntrance");
        }

        @Override
        public String isSupportHdmiAudioOutput() throws RemoteException {
            check();
            return (String) get("isSupportHdmiAudioOutput");
        }

        @Override
        public String isSupportHdmiInput() throws RemoteException {
            check();
            return (String) get("isSupportHdmiInput");
        }

        @Override
        public String isSupportHdmiResSet() throws RemoteException {
            check();
            return (String) get("isSupportHdmiResSet");
        }

        @Override
        public String isSupportHdmiVideoOutput() throws RemoteException {
            check();
            return (String) get("isSupportHdmiVideoOutput");
        }

        @Override
        public String isSupportHisiFace() throws RemoteException {
            check();
            return (String) get("isSupportHisiFace");
        }

        @Override
        public String isSupportIdentityCard() throws RemoteException {
            check();
            return (String) get("isSupportIdentityCard");
        }

        @Override
        public String isSupportIrRemoter() throws RemoteException {
            check();
            return (String) get("isSupportIrRemoter");
        }

        @Override
        public String isSupportLightSensor() throws RemoteException {
            check();
            return (String) get("isSupportLightSensor");
        }

        @Override
        public String isSupportLvdsVideoOutput() throws RemoteException {
            check();
            return (String) get("isSupportLvdsVideoOutput");
        }

        @Override
        public String isSupportMcu() throws RemoteException {
            check();
            return (String) get("isSupportMcu");
        }

        @Override
        public String isSupportMicAudioInput() throws RemoteException {
            check();
            return (String) get("isSupportMicAudioInput");
        }

        @Override
        public String isSupportPowerLogo() throws RemoteException {
            check();
            return (String) get("isSupportPowerLogo");
        }

        @Override
        public String isSupportSwitchVideoInput() throws RemoteException {
            check();
            return (String) get("isSupportSwitchVideoInput");
        }

        @Override
        public String isSupportTempSensor() throws RemoteException {
            check();
            return (String) get("isSupportTempSensor");
        }

        @Override
        public String isSupportVGAInput() throws RemoteException {
            check();
            return (String) get("isSupportVGAInput");
        }
    }

    /** Stand-in for the device service behind IInfoDisplay. */
    public static class InfoDisplay extends IInfoDisplay.Stub {
        @Override
        public int getInputSource() throws RemoteException {
            check();
            return get("getInputSource", 0);
        }

        @Override
        public int getBacklightValue() throws RemoteException {
            check();
            return get("getBacklightValue", 0);
        }

        @Override
        public int setBacklightValue(int value) throws RemoteException {
            check();
            put("getBacklightValue", value);
            return 0;
        }

        @Override
        public void disableBacklight() throws RemoteException {
            check();
            put("isScreenBright", false);
        }

        @Override
        public void enableBacklight() throws RemoteException {
            check();
            put("isScreenBright", true);
        }

        @Override
        public int getScreenType() throws RemoteException {
            check();
            return get("getScreenType", 0);
        }

        @Override
        public int setScreenType(int type) throws RemoteException {
            check();
            put("getScreenType", type);
            return 0;
        }

        @Override
        public int getScreenPolar() throws RemoteException {
            check();
            return get("getScreenPolar", 0);
        }

        @Override
        public int setScreenPolar(int polar) throws RemoteException {
            check();
            put("getScreenPolar", polar);
            return 0;
        }

        @Override
        public int getScreenRotate() throws RemoteException {
            check();
            return get("getScreenRotate", 0);
        }

        @Override
        public int setScreenRotate(int rotate) throws RemoteException {
            check();
            put("getScreenRotate", rotate);
            return 0;
        }

        @Override
        public int updateAutoBackLight(AutoBackLightConfig config) throws RemoteException {
            check();
            put("getAutoBackLight", config);
            return 0;
        }

        @Override
        public AutoBackLightConfig getAutoBackLight() throws RemoteException {
            check();
            return (AutoBackLightConfig) get("getAutoBackLight");
        }

        @Override
        public int setHdmiForceResolution(int res) throws RemoteException {
            check();
            put("getHdmiForceResolution", res);
            return 0;
        }

        @Override
        public int getHdmiForceResolution() throws RemoteException {
            check();
            return get("getHdmiForceResolution", 0);
        }

        @Override
        public int getHik4kSupport() throws RemoteException {
            check();
            return get("getHik4kSupport", 0);
        }

        @Override
        public int setHik4kSupport(int type) throws RemoteException {
            check();
            put("getHik4kSupport", type);
            return 0;
        }

        @Override
        public Bitmap screenShot(int width, int height) throws RemoteException {
            check();
            return (Bitmap) get("screenShot");
        }

        @Override
        public boolean isScreenBright() throws RemoteException {
            check();
            return get("isScreenBright", false);
        }

        @Override
        public String getResolution() throws RemoteException {
            check();
            return (String) get("getResolution");
        }

        @Override
        public int getColorTemp() throws RemoteException {
            check();
            return get("getColorTemp", 0);
        }

        @Override
        public int setColorTemp(int colorTemp) throws RemoteException {
            check();
            put("getColorTemp", colorTemp);
            return 0;
        }

        @Override
        public int getLtr303LuxValue() throws RemoteException {
            check();
            return get("getLtr303LuxValue", 0);
        }

        @Override
        public boolean getStatusBarEnable() throws RemoteException {
            check();
            return get("getStatusBarEnable", false);
        }

        @Override
        public void setStatusBarEnable(boolean enable) throws RemoteException {
            check();
            put("getStatusBarEnable", enable);
        }

        @Override
        public boolean getNavigationBarEnable() throws RemoteException {
            check();
            return get("getNavigationBarEnable", false);
        }

        @Override
        public void setNavigationBarEnable(boolean enable) throws RemoteException {
            check();
            put("getNavigationBarEnable", enable);
        }

        @Override
        public int getBacklightMinValue() throws RemoteException {
            check();
            return get("getBacklightMinValue", 0);
        }

        @Override
        public int getBacklightMaxValue() throws RemoteException {
            check();
            return get("getBacklightMaxValue", 0);
        }

        @Override
        public int getPixelDensity() throws RemoteException {
            check();
            return get("getPixelDensity", 0);
        }

        @Override
        public int setPixelDensity(int density) throws RemoteException {
            check();
            put("getPixelDensity", density);
            return 0;
        }

        @Override
        public int setLedHdmiRes(LcdHdmiConfig config) throws RemoteException {
            check();
            put("getLedHdmiRes", config);
            return 0;
        }

        @Override
        public LcdHdmiConfig getLedHdmiRes() throws RemoteException {
            check();
            return (LcdHdmiConfig) get("getLedHdmiRes");
        }

        @Override
        public void closeScreen() throws RemoteException {
            check();
            put("isScreenBright", false);
        }
    }

    /** Stand-in for the device service behind IInfoNetwork. */
    public static class InfoNetwork extends IInfoNetwork.Stub {
        @Override
        public EthernetConfig getEthernetConfig() throws RemoteException {
            check();
            return (EthernetConfig) get("getEthernetConfig");
        }

        @Override
        public int updateEthernetConfig(EthernetConfig config) throws RemoteException {
            check();
            put("getEthernetConfig", config);
            return 0;
        }

        @Override
        public String getOptimalIp() throws RemoteException {
            check();
            return (String) get("getOptimalIp");
        }

        @Override
        public boolean setEthernetEnabled(boolean enabled) throws RemoteException {
            check();
            put("getEthernetEnabled", enabled);
            return true;
        }

        @Override
        public boolean startWifiprobeScan(WifiProbeCallback callback) throws RemoteException {
            check();
            return wifiProbeCallbacks.add(callback);
        }

        @Override
        public boolean unregisterWifiprobe(WifiProbeCallback callback) throws RemoteException {
            check();
            return wifiProbeCallbacks.remove(callback);
        }
    }

    /** Stand-in for the device service behind IInfoSadp. */
    public static class InfoSadp extends IInfoSadp.Stub {
        @Override
        public int passwordVerifiers(String password) throws RemoteException {
            check();
            return password.equals(get("getPassword")) ? 1 : 0;
        }

        @Override
        public boolean isOnline() throws RemoteException {
            check();
            return get("isOnline", false);
        }

        @Override
        public boolean isActivate() throws RemoteException {
            check();
            return get("isActivate", false);
        }

        @Override
        public int startSadp(String softVersion) throws RemoteException {
            check();
            put("isOnline", true);
            return 0;
        }

        @Override
        public void stopSadp() throws RemoteException {
            check();
            put("isOnline", false);
        }

        @Override
        public int modifyPassword(String password) throws RemoteException {
            check();
            put("getPassword", password);
            return 0;
        }

        @Override
        public boolean recovery() throws RemoteException {
            check();
            return get("recovery", false);
        }

        @Override
        public String getPassword() throws RemoteException {
            check();
            return (String) get("getPassword");
        }

        @Override
        public int setSadpEnable(String sadpKey, boolean set) throws RemoteException {
            check();
            put("getSadpEnable", set ? 1 : 0);
            return 0;
        }

        @Override
        public int getSadpEnable() throws RemoteException {
            check();
            return get("getSadpEnable", 0);
        }
    }

    /** Stand-in for the device service behind IInfoSystem. */
    public static class InfoSystem extends IInfoSystem.Stub {
        @Override
        public void shutdown() throws RemoteException {
            check();
            put("isShutDown", true);
        }

        @Override
        public void reboot() throws RemoteException {
            check();
            put("isShutDown", false);
        }

        @Override
        public boolean isShutDown() throws RemoteException {
            check();
            return get("isShutDown", false);
        }

        @Override
        public int setLogo(int logoType) throws RemoteException {
            check();
            put("getLogoStatus", logoType);
            return 0;
        }

        @Override
        public int getLogoStatus() throws RemoteException {
            check();
            return get("getLogoStatus", 0);
        }

        @Override
        public int execCommand(String command) throws RemoteException {
            check();
            return get("execCommand", 0);
        }

        @Override
        public String getMotherboardType() throws RemoteException {
            check();
            return (String) get("getMotherboardType");
        }

        @Override
        public String getHardwareInfo() throws RemoteException {
            check();
            return (String) get("getHardwareInfo");
        }

        @Override
        public String getSystemVersion() throws RemoteException {
            check();
            return (String) get("getSystemVersion");
        }

        @Override
        public String getDeviceType() throws RemoteException {
            check();
            return (String) get("getDeviceType");
        }

        @Override
        public String getSerialNumber() throws RemoteException {
            check();
            return (String) get("getSerialNumber");
        }

        @Override
        public String getBuildDesc() throws RemoteException {
            check();
            return (String) get("getBuildDesc");
        }

        @Override
        public int getAdbStatus() throws RemoteException {
            check();
            return get("getAdbStatus", 0);
        }

        @Override
        public void openAdb() throws RemoteException {
            check();
            put("getAdbStatus", 1);
        }

        @Override
        public void closeAdb() throws RemoteException {
            check();
            put("getAdbStatus", 0);
        }

        @Override
        public String getUpgradeDirectory() throws RemoteException {
            check();
            return (String) get("getUpgradeDirectory");
        }

        @Override
        public String getTemperature() throws RemoteException {
            check();
            return (String) get("getTemperature");
        }

        @Override
        public String getMcuVersion() throws RemoteException {
            check();
            return (String) get("getMcuVersion");
        }

        @Override
        public String getSdPath() throws RemoteException {
            check();
            return (String) get("getSdPath");
        }

        @Override
        public List<String> getUsbPath() throws RemoteException {
            check();
            return (List<String>) get("getUsbPath");
        }

        @Override
        public boolean isExistMcu() throws RemoteException {
            check();
            return get("isExistMcu", false);
        }

        @Override
        public String getVerificationCode() throws RemoteException {
            check();
            return (String) get("getVerificationCode");
        }

        @Override
        public int setSecAll(String paras) throws RemoteException {
            check();
            put("getSecAll", paras);
            return 0;
        }

        @Override
        public HighAndLowConfig getTemperatureProtect() throws RemoteException {
            check();
            return (HighAndLowConfig) get("getTemperatureProtect");
        }

        @Override
        public int updateTemperatureProtect(HighAndLowConfig highAndLowConfig) throws RemoteException {
            check();
            put("getTemperatureProtect", highAndLowConfig);
            return 0;
        }

        @Override
        public int replaceLogo(String filePath) throws RemoteException {
            check();
            return get("replaceLogo", 0);
        }

        @Override
        public int replaceConfigLvds(String filePath) throws RemoteException {
            check();
            return get("replaceConfigLvds", 0);
        }

        @Override
        public String getSdkVersion() throws RemoteException {
            check();
            return (String) get("getSdkVersion");
        }

        @Override
        public String getSadpVersion() throws RemoteException {
            check();
            return (String) get("getSadpVersion");
        }

        @Override
        public int systemUpgrade(String path) throws RemoteException {
            check();
            return get("systemUpgrade", 0);
        }

        @Override
        public String getCpuUsageRate() throws RemoteException {
            check();
            return (String) get("getCpuUsageRate");
        }

        @Override
        public String getGpuUsageRate() throws RemoteException {
            check();
            return (String) get("getGpuUsageRate");
        }

        @Override
        public MemoryInfo getMemoryUsage() throws RemoteException {
            check();
            return (MemoryInfo) get("getMemoryUsage");
        }
    }

    /** Stand-in for the device service behind IInfoTime. */
    public static class InfoTime extends IInfoTime.Stub {
        @Override
        public int setTime(long time) throws RemoteException {
            check();
            put("getRtcTime", time);
            return 0;
        }

        @Override
        public int setTimeSwitch(long onTime, long offTime) throws RemoteException {
            check();
            put("getTimeSwitch", new TimeSwitchConfig(onTime, offTime));
            return 0;
        }

        @Override
        public boolean clearPlan() throws RemoteException {
            check();
            put("getTimeSwitch", null);
            return true;
        }

        @Override
        public long getRtcTime() throws RemoteException {
            check();
            return get("getRtcTime", 0L);
        }

        @Override
        public TimeSwitchConfig getTimeSwitch() throws RemoteException {
            check();
            return (TimeSwitchConfig) get("getTimeSwitch");
        }
    }

    /** Stand-in for the device service behind IInfoUtil. */
    public static class InfoUtil extends IInfoUtil.Stub {
        @Override
        public int addProtection(PackageInfo app) throws RemoteException {
            check();
            put("addProtection" + app.getPackageName(), app);
            return 0;
        }

        @Override
        public void enableProtection(String packageName, boolean protection) throws RemoteException {
            check();
            put("enableProtection" + packageName, protection);
        }

        @Override
        public void startUp(String packageName, String className) throws RemoteException {
            check();
            put("startUp", packageName);
        }

        @Override
        public void closeDown(String packageName) throws RemoteException {
            check();
            put("closeDown", packageName);
        }

        @Override
        public boolean isStartup() throws RemoteException {
            check();
            return get("isStartup", false);
        }

        @Override
        public boolean isStartDMB() throws RemoteException {
            check();
            return get("isStartDMB", false);
        }

        @Override
        public boolean setStartDMBFlag() throws RemoteException {
            check();
            put("isStartDMB", true);
            return true;
        }

        @Override
        public boolean swingCard(SwingCardCallback callback) throws RemoteException {
            check();
            return cardCallbacks.add(callback);
        }

        @Override
        public boolean unregisterSwingCard(SwingCardCallback callback) throws RemoteException {
            check();
            return cardCallbacks.remove(callback);
        }

        @Override
        public boolean setGhzState(byte state) throws RemoteException {
            check();
            put("getGhzState", (int) state);
            return true;
        }

        @Override
        public int getGhzState() throws RemoteException {
            check();
            return get("getGhzState", 0);
        }

        @Override
        public boolean clearGhzSerialNum() throws RemoteException {
            check();
            put("getGhzSerialNum", null);
            return true;
        }

        @Override
        public String getGhzSerialNum() throws RemoteException {
            check();
            return (String) get("getGhzSerialNum");
        }

        @Override
        public int setUsbSwitch(boolean enable) throws RemoteException {
            check();
            put("getUsbSwitch", enable);
            return 0;
        }

        @Override
        public int setUsbState(UsbConfig config) throws RemoteException {
            check();
            put("setUsbState", config);
            return 0;
        }

        @Override
        public int setWhiteListState(boolean enable) throws RemoteException {
            check();
            put("getWhiteListState", enable);
            return 0;
        }

        @Override
        public int addWhiteList(String packageName) throws RemoteException {
            check();
            whiteList.add(packageName);
            return 0;
        }

        @Override
        public int removeWhiteList(String packageName) throws RemoteException {
            check();
            return whiteList.remove(packageName) ? 0 : -1;
        }

        @Override
        public List<String> getWhiteList() throws RemoteException {
            check();
            return new ArrayList<String>(whiteList);
        }

        @Override
        public boolean isInWhiteList(String packageName) throws RemoteException {
            check();
            return whiteList.contains(packageName);
        }

        @Override
        public int silentInstallation(String path) throws RemoteException {
            check();
            return get("silentInstallation", 0);
        }

        @Override
        public int getRoot() throws RemoteException {
            check();
            return get("getRoot", 0);
        }

        @Override
        public TaskInfo getTaksInfo(String packageName) throws RemoteException {
            check();
            return (TaskInfo) get("getTaksInfo" + packageName);
        }

        @Override
        public boolean sendWiegand26(String code) throws RemoteException {
            check();
            return get("sendWiegand26", false);
        }

        @Override
        public boolean sendWiegand34(String code) throws RemoteException {
            check();
            return get("sendWiegand34", false);
        }

        @Override
        public boolean startWiegandRecvService(SwingCardCallback callback) throws RemoteException {
            check();
            return cardCallbacks.add(callback);
        }

        @Override
        public boolean stopWiegandRecvService(SwingCardCallback callback) throws RemoteException {
            check();
            return cardCallbacks.remove(callback);
        }

        @Override
        public void setAccessControl(boolean enable) throws RemoteException {
            check();
            put("getAccessControl", enable);
        }

        @Override
        public boolean getAccessControl() throws RemoteException {
            check();
            return get("getAccessControl", false);
        }

        @Override
        public int setElectricLock(int index, boolean open) throws RemoteException {
            check();
            put("getElectricLock" + index, open);
            return 0;
        }

        @Override
        public boolean getElectricLock(int index) throws RemoteException {
            check();
            return Boolean.TRUE.equals(get("getElectricLock" + index));
        }

        @Override
        public int setBlnControl(BreathingLampConfig breathingLampConfig) throws RemoteException {
            check();
            put("getBlnControl", breathingLampConfig);
            return 0;
        }

        @Override
        public int setPairingFuncState(int state) throws RemoteException {
            check();
            put("getPairingFuncState", state);
            return 0;
        }

        @Override
        public int getPairingFuncState() throws RemoteException {
            check();
            return get("getPairingFuncState", 0);
        }
    }
}
