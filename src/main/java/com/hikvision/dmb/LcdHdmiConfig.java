/*
 * Carries an HDMI output resolution and frame rate as two ints in a Parcelable; the resolution is
 * an int code that this class passes through without checking.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * HDMI输出分辨率
 */
public class LcdHdmiConfig implements Parcelable {
    private int resolution;
    private int frameRate;

    public LcdHdmiConfig(int resolution, int frameRate) {
        this.resolution = resolution;
        this.frameRate = frameRate;
    }

    /**
     * Resolution is read first and frame rate second, matching writeToParcel; the Parcel carries
     * no names, so order is the only link between the two sides.
     */
    protected LcdHdmiConfig(Parcel in) {
        resolution = in.readInt();
        frameRate = in.readInt();
    }

    public int getResolution() {
        return resolution;
    }

    public int getFrameRate() {
        return frameRate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resolution);
        dest.writeInt(frameRate);
    }

    public static final Creator<LcdHdmiConfig> CREATOR = new Creator<LcdHdmiConfig>() {
        @Override
        public LcdHdmiConfig createFromParcel(Parcel in) {
            return new LcdHdmiConfig(in);
        }

        @Override
        public LcdHdmiConfig[] newArray(int size) {
            return new LcdHdmiConfig[size];
        }
    };
}
