package com.hikvision.dmb;

import com.hikvision.dmb.TimeSwitchConfig;

interface IInfoTime {
    int setTime(long time);
    int setTimeSwitch(long onTime, long offTime);
    boolean clearPlan();
    long getRtcTime();
    TimeSwitchConfig getTimeSwitch();
}
