/*
 * Pairs a package name with a running flag so one application's run state can be parcelled across
 * processes. The empty constructor leaves the name null and the flag false.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用运行状态
 */
public class TaskInfo implements Parcelable {
    private String packageName;
    private boolean running;

    public TaskInfo() {
    }

    public TaskInfo(String packageName, boolean running) {
        this.packageName = packageName;
        this.running = running;
    }

    /**
     * The name string comes first and the flag int second, exactly as writeToParcel writes them;
     * any nonzero flag counts as running.
     */
    protected TaskInfo(Parcel in) {
        packageName = in.readString();
        running = in.readInt() != 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(running ? 1 : 0);
    }

    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {
        @Override
        public TaskInfo createFromParcel(Parcel in) {
            return new TaskInfo(in);
        }

        @Override
        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        }
    };
}
