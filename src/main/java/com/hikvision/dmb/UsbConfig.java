/*
 * Pairs a USB port number with an enabled flag and sends both as two ints through a Parcel; port
 * numbers pass through unchecked.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * USB口状态
 */
public class UsbConfig implements Parcelable {
    private int port;
    private boolean enable;

    public UsbConfig(int port, boolean enable) {
        this.port = port;
        this.enable = enable;
    }

    /**
     * Port comes first, then the flag; writeToParcel writes 1 or 0 for the flag, and this
     * constructor turns any nonzero int into true.
     */
    protected UsbConfig(Parcel in) {
        port = in.readInt();
        enable = in.readInt() != 0;
    }

    public int getPort() {
        return port;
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
        dest.writeInt(port);
        dest.writeInt(enable ? 1 : 0);
    }

    public static final Creator<UsbConfig> CREATOR = new Creator<UsbConfig>() {
        @Override
        public UsbConfig createFromParcel(Parcel in) {
            return new UsbConfig(in);
        }

        @Override
        public UsbConfig[] newArray(int size) {
            return new UsbConfig[size];
        }
    };
}
