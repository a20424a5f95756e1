/*
 * Holds a wired network setting, a DHCP flag plus IP, mask, gateway and DNS strings, and moves it
 * across processes as a Parcelable. The Parcel constructor and writeToParcel must read and write
 * the five fields in the same order, since a Parcel has no field names; swapping two lines would
 * silently mix up values.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 有线网络配置
 */
public class EthernetConfig implements Parcelable {
    private boolean dhcp;
    private String ip;
    private String mask;
    private String gateway;
    private String dns;

    public EthernetConfig(boolean dhcp, String ip, String mask, String gateway, String dns) {
        this.dhcp = dhcp;
        this.ip = ip;
        this.mask = mask;
        this.gateway = gateway;
        this.dns = dns;
    }

    /**
     * Order mirrors writeToParcel exactly: the flag as an int, then ip, mask, gateway and dns; a
     * null string written there reads back as null here.
     */
    protected EthernetConfig(Parcel in) {
        dhcp = in.readInt() != 0;
        ip = in.readString();
        mask = in.readString();
        gateway = in.readString();
        dns = in.readString();
    }

    public boolean isDhcp() {
        return dhcp;
    }

    public String getIp() {
        return ip;
    }

    public String getMask() {
        return mask;
    }

    public String getGateway() {
        return gateway;
    }

    public String getDns() {
        return dns;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dhcp ? 1 : 0);
        dest.writeString(ip);
        dest.writeString(mask);
        dest.writeString(gateway);
        dest.writeString(dns);
    }

    public static final Creator<EthernetConfig> CREATOR = new Creator<EthernetConfig>() {
        @Override
        public EthernetConfig createFromParcel(Parcel in) {
            return new EthernetConfig(in);
        }

        @Override
        public EthernetConfig[] newArray(int size) {
            return new EthernetConfig[size];
        }
    };
}
