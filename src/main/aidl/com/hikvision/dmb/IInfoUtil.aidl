package com.hikvision.dmb;

import com.hikvision.dmb.BreathingLampConfig;
import com.hikvision.dmb.PackageInfo;
import com.hikvision.dmb.SwingCardCallback;
import com.hikvision.dmb.TaskInfo;
import com.hikvision.dmb.UsbConfig;

interface IInfoUtil {
    int addProtection(in PackageInfo app);
    void enableProtection(String packageName, boolean protection);
    void startUp(String packageName, String className);
    void closeDown(String packageName);
    boolean isStartup();
    boolean isStartDMB();
    boolean setStartDMBFlag();
    boolean swingCard(SwingCardCallback callback);
    boolean unregisterSwingCard(SwingCardCallback callback);
    boolean setGhzState(byte state);
    int getGhzState();
    boolean clearGhzSerialNum();
    String getGhzSerialNum();
    int setUsbSwitch(boolean enable);
    int setUsbState(in UsbConfig config);
    int setWhiteListState(boolean enable);
    int addWhiteList(String packageName);
    int removeWhiteList(String packageName);
    List<String> getWhiteList();
    boolean isInWhiteList(String packageName);
    int silentInstallation(String path);
    int getRoot();
    TaskInfo getTaksInfo(String packageName);
    boolean sendWiegand26(String code);
    boolean sendWiegand34(String code);
    boolean startWiegandRecvService(SwingCardCallback callback);
    boolean stopWiegandRecvService(SwingCardCallback callback);
    void setAccessControl(boolean enable);
    boolean getAccessControl();
    int setElectricLock(int index, boolean open);
    boolean getElectricLock(int index);
    int setBlnControl(in BreathingLampConfig breathingLampConfig);
    int setPairingFuncState(int state);
    int getPairingFuncState();
}
