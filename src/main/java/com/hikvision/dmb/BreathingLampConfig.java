/*
 * Wraps one on/off flag for the breathing lamp in a Parcelable so it can cross a Binder call; the
 * whole payload is a single int.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 呼吸灯
 */
public class BreathingLampConfig implements Parcelable {
    private boolean enable;

    public BreathingLampConfig(boolean enable) {
        this.enable = enable;
    }

    protected BreathingLampConfig(Parcel in) {
        // Reads the int written by writeToParcel; 1 gives true, 0 gives false, and any other
        // nonzero value also counts as true.
        enable = in.readInt() != 0;
    }

    public boolean isEnable() {
        return enable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable ? 1 : 0);
    }

    public static final Creator<BreathingLampConfig> CREATOR = new Creator<BreathingLampConfig>() {
        @Override
        public BreathingLampConfig createFromParcel(Parcel in) {
            return new BreathingLampConfig(in);
        }

        @Override
        public BreathingLampConfig[] newArray(int size) {
            return new BreathingLampConfig[size];
        }
    };
}
