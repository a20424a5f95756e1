package com.hikvision.dmb;

interface IInfoSadp {
    int passwordVerifiers(String password);
    boolean isOnline();
    boolean isActivate();
    int startSadp(String softVersion);
    void stopSadp();
    int modifyPassword(String password);
    boolean recovery();
    String getPassword();
    int setSadpEnable(String sadpKey, boolean set);
    int getSadpEnable();
}
