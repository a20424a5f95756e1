/*
 * Holds a scheduled power-on time and power-off time as two longs and parcels them. Nothing checks
 * that either time is set or that on comes before off.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定时开关机计划
 */
public class TimeSwitchConfig implements Parcelable {
    private long onTime;
    private long offTime;

    public TimeSwitchConfig(long onTime, long offTime) {
        this.onTime = onTime;
        this.offTime = offTime;
    }

    /**
     * onTime is read before offTime, matching writeToParcel; both use the 64-bit long form, so
     * neither side may switch to ints.
     */
    protected TimeSwitchConfig(Parcel in) {
        onTime = in.readLong();
        offTime = in.readLong();
    }

    public long getOnTime() {
        return onTime;
    }

    public long getOffTime() {
        return offTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(onTime);
        dest.writeLong(offTime);
    }

    public static final Creator<TimeSwitchConfig> CREATOR = new Creator<TimeSwitchConfig>() {
        @Override
        public TimeSwitchConfig createFromParcel(Parcel in) {
            return new TimeSwitchConfig(in);
        }

        @Override
        public TimeSwitchConfig[] newArray(int size) {
            return new TimeSwitchConfig[size];
        }
    };
}
