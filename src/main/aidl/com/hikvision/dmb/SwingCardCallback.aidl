package com.hikvision.dmb;

interface SwingCardCallback {
    void onSwingCard(String cardNo);
}
