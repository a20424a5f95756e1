package com.hikvision.dmb;

import android.graphics.Bitmap;
import com.hikvision.dmb.AutoBackLightConfig;
import com.hikvision.dmb.LcdHdmiConfig;

interface IInfoDisplay {
    int getInputSource();
    int getBacklightValue();
    int setBacklightValue(int value);
    void disableBacklight();
    void enableBacklight();
    int getScreenType();
    int setScreenType(int type);
    int getScreenPolar();
    int setScreenPolar(int polar);
    int getScreenRotate();
    int setScreenRotate(int rotate);
    int updateAutoBackLight(in AutoBackLightConfig config);
    AutoBackLightConfig getAutoBackLight();
    int setHdmiForceResolution(int res);
    int getHdmiForceResolution();
    int getHik4kSupport();
    int setHik4kSupport(int type);
    Bitmap screenShot(int width, int height);
    boolean isScreenBright();
    String getResolution();
    int getColorTemp();
    int setColorTemp(int colorTemp);
    int getLtr303LuxValue();
    boolean getStatusBarEnable();
    void setStatusBarEnable(boolean enable);
    boolean getNavigationBarEnable();
    void setNavigationBarEnable(boolean enable);
    int getBacklightMinValue();
    int getBacklightMaxValue();
    int getPixelDensity();
    int setPixelDensity(int density);
    int setLedHdmiRes(in LcdHdmiConfig config);
    LcdHdmiConfig getLedHdmiRes();
    void closeScreen();
}
