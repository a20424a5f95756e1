package com.hikvision.dmb;

parcelable LcdHdmiConfig;
