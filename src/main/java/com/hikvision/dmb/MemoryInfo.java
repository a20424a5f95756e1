/*
 * Reports total and used memory as two longs and parcels them for transfer between processes. The
 * no-argument constructor leaves both at zero, so an empty result shows only as those zeros.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 内存使用情况
 */
public class MemoryInfo implements Parcelable {
    private long total;
    private long used;

    public MemoryInfo() {
    }

    public MemoryInfo(long total, long used) {
        this.total = total;
        this.used = used;
    }

    /**
     * Longs, not ints, are read here, matching writeLong in writeToParcel; mixing the two widths
     * would misalign every later read.
     */
    protected MemoryInfo(Parcel in) {
        total = in.readLong();
        used = in.readLong();
    }

    public long getTotal() {
        return total;
    }

    public long getUsed() {
        return used;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(total);
        dest.writeLong(used);
    }

    public static final Creator<MemoryInfo> CREATOR = new Creator<MemoryInfo>() {
        @Override
        public MemoryInfo createFromParcel(Parcel in) {
            return new MemoryInfo(in);
        }

        @Override
        public MemoryInfo[] newArray(int size) {
            return new MemoryInfo[size];
        }
    };
}
