package com.hikvision.keyboardmatch.Fragment;

import android.os.Bundle;

import com.hikvision.dmb.util.InfoUtilApi;
import com.hikvision.keyboardmatch.log.LogUtil;

/**
 * 验证中界面: 验证码正确后打开设备的配对功能
 */
public class VertifingFragment extends AlertFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen keeps the pairing that was already opened.
        if (savedInstanceState == null) {
            // Opens pairing with state 1. The returned value is only logged.
            LogUtil.info("VertifingFragment", "setPairingFuncState:" + InfoUtilApi.setPairingFuncState(1));
        }
    }
}
