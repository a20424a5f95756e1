package com.hikvision.keyboardmatch.log;

import com.hikvision.dmb.system.InfoSystemApi;

public class DeviceInfo {
    private String serialNumber;
    private boolean hasTSuffix = false;
    private boolean hasDSuffix = false;
    /**
     * Queried once when the singleton is built and never refreshed afterwards.
     */
    private boolean mcuExists = InfoSystemApi.isExistMcu();
    private boolean cableConnected = false;

    /**
     * Runs once, from Holder, the first time getInstance is called.
     */
    private DeviceInfo() {
        refreshSerialNumber();
        parseDeviceType();
    }

    /**
     *
     * @return DeviceInfo
     */
    public static DeviceInfo getInstance() {
        return Holder.instance;
    }

    /**
     * Refresh serialNumber
     */
    public void refreshSerialNumber() {
        serialNumber = InfoSystemApi.getSerialNumber();
    }

    /**
     *
     * @return String
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     *
     * @return String
     */
    @Override
    public String toString() {
        return "DI[" + serialNumber + "," + hasTSuffix + "," + hasDSuffix + "]";
    }

    /**
     * parseDeviceType
     */
    public void parseDeviceType() {
        String str = InfoSystemApi.getDeviceType();

        int end = str.length() - 1;

        // find the last slash
        int slashPos = str.lastIndexOf('/');

        // The slash must have at least one character on each side for a suffix to be scanned.
        if (slashPos > 0 && slashPos < end) {
            // find D in the suffix after the slash
            for (int i = slashPos + 1; i <= end; i++) {
                char ch = str.charAt(i);

                if (ch == 'D') {
                    hasDSuffix = true;
                    break;
                }
            }
        }

        // check for T two chars before the slash, or before the last char if there is none
        int tPos = slashPos > 0 ? slashPos - 2 : end - 1;
        // A slash at index 0 or 1, or a string shorter than two chars, leaves no such char.
        hasTSuffix = tPos >= 0 && 'T' == str.charAt(tPos);
        LogUtil.info("dt:" + str);
        LogUtil.info(toString());
    }

    private static class Holder {

        /**
         * Holder-class idiom: the class loader builds the instance lazily and only once, with no
         * explicit locking.
         */
        private static DeviceInfo instance = new DeviceInfo();

    }
}
