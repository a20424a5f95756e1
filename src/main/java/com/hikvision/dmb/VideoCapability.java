/*
 * Wraps a list of per-codec decoding limits and parcels the whole list for Binder transfer,
 * relying on VideoInfo.CREATOR to rebuild each entry.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 视频解码能力
 */
public class VideoCapability implements Parcelable {
    private List<VideoInfo> videoInfoList;

    public VideoCapability(List<VideoInfo> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }

    protected VideoCapability(Parcel in) {
        // createTypedArrayList reads the count and entries that writeTypedList wrote; a null list
        // written by writeToParcel comes back as null here, not as an empty list.
        videoInfoList = in.createTypedArrayList(VideoInfo.CREATOR);
    }

    public List<VideoInfo> getVideoInfoList() {
        return videoInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(videoInfoList);
    }

    public static final Creator<VideoCapability> CREATOR = new Creator<VideoCapability>() {
        @Override
        public VideoCapability createFromParcel(Parcel in) {
            return new VideoCapability(in);
        }

        @Override
        public VideoCapability[] newArray(int size) {
            return new VideoCapability[size];
        }
    };
}
