/*
 * Records one codec type with its maximum decodable width and height and parcels the three values.
 * It is the element type that VideoCapability packs into its list, so the two classes' parcel
 * formats must stay in step.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 单个编码类型的解码能力
 */
public class VideoInfo implements Parcelable {
    private String codecType;
    private int maxWidth;
    private int maxHeight;

    public VideoInfo(String codecType, int maxWidth, int maxHeight) {
        this.codecType = codecType;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /**
     * Codec string first, then width, then height, the order writeToParcel uses; VideoCapability
     * rebuilds every list entry through this constructor via CREATOR.
     */
    protected VideoInfo(Parcel in) {
        codecType = in.readString();
        maxWidth = in.readInt();
        maxHeight = in.readInt();
    }

    public String getCodecType() {
        return codecType;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codecType);
        dest.writeInt(maxWidth);
        dest.writeInt(maxHeight);
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
