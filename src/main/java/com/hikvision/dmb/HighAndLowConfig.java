/*
 * Pairs a high and a low temperature protection threshold as two ints and parcels them for Binder
 * transfer. Nothing checks that high is above low; the values pass through as given.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 高低温保护阈值
 */
public class HighAndLowConfig implements Parcelable {
    private int high;
    private int low;

    public HighAndLowConfig(int high, int low) {
        this.high = high;
        this.low = low;
    }

    /**
     * Reads high before low, the same order writeToParcel uses; swapping them would exchange the
     * two thresholds on the receiving side.
     */
    protected HighAndLowConfig(Parcel in) {
        high = in.readInt();
        low = in.readInt();
    }

    public int getHigh() {
        return high;
    }

    public int getLow() {
        return low;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(high);
        dest.writeInt(low);
    }

    public static final Creator<HighAndLowConfig> CREATOR = new Creator<HighAndLowConfig>() {
        @Override
        public HighAndLowConfig createFromParcel(Parcel in) {
            return new HighAndLowConfig(in);
        }

        @Override
        public HighAndLowConfig[] newArray(int size) {
            return new HighAndLowConfig[size];
        }
    };
}
