package com.hikvision.keyboardmatch.Fragment;

/**
 * 清除验证码界面: 与验证码输入界面相同，验证通过后进入清除序列号界面(requestCode 8)
 */
public class ClearVertifyCodeFragment extends VertifyCodeFragment {
}
