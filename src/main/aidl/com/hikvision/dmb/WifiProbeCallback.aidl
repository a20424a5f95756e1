package com.hikvision.dmb;

interface WifiProbeCallback {
    void onWifiProbe(String result);
}
