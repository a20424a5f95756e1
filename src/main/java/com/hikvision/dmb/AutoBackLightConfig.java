/*
 * Carries one on/off flag for automatic backlight as a Parcelable, so it can be passed through
 * Binder calls; the whole payload is a single int.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自动背光
 */
public class AutoBackLightConfig implements Parcelable {
    private boolean enable;

    public AutoBackLightConfig(boolean enable) {
        this.enable = enable;
    }

    protected AutoBackLightConfig(Parcel in) {
        // Any nonzero int reads as true, so this must stay in step with writeToParcel, which
        // writes 1 or 0.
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

    public static final Creator<AutoBackLightConfig> CREATOR = new Creator<AutoBackLightConfig>() {
        @Override
        public AutoBackLightConfig createFromParcel(Parcel in) {
            return new AutoBackLightConfig(in);
        }

        @Override
        public AutoBackLightConfig[] newArray(int size) {
            return new AutoBackLightConfig[size];
        }
    };
}
