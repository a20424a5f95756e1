/*
 * Describes one application entry for protection by package name, process name, an app flag, a
 * class name and an action name, and parcels them for Binder transfer. The five fields go into the
 * Parcel as four strings and one int, with the int third, and the Parcel constructor must keep
 * that exact order.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用保护信息
 */
public class PackageInfo implements Parcelable {
    private String packageName;
    private String processName;
    private boolean isApp;
    private String className;
    private String actionName;

    public PackageInfo(String packageName, String processName, boolean isApp, String className, String actionName) {
        this.packageName = packageName;
        this.processName = processName;
        this.isApp = isApp;
        this.className = className;
        this.actionName = actionName;
    }

    /**
     * The third read is the int flag; reading the strings around it in any other order would shift
     * className and actionName into the wrong fields.
     */
    protected PackageInfo(Parcel in) {
        packageName = in.readString();
        processName = in.readString();
        isApp = in.readInt() != 0;
        className = in.readString();
        actionName = in.readString();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProcessName() {
        return processName;
    }

    public boolean isApp() {
        return isApp;
    }

    public String getClassName() {
        return className;
    }

    public String getActionName() {
        return actionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeInt(isApp ? 1 : 0);
        dest.writeString(className);
        dest.writeString(actionName);
    }

    public static final Creator<PackageInfo> CREATOR = new Creator<PackageInfo>() {
        @Override
        public PackageInfo createFromParcel(Parcel in) {
            return new PackageInfo(in);
        }

        @Override
        public PackageInfo[] newArray(int size) {
            return new PackageInfo[size];
        }
    };
}
