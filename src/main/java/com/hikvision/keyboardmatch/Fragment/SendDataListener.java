package com.hikvision.keyboardmatch.Fragment;

import android.content.Intent;

/**
 * 结果回调
 */
public interface SendDataListener {
    /**
     * 处理结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    void onProcessResult(int requestCode, int resultCode, Intent data);
}
