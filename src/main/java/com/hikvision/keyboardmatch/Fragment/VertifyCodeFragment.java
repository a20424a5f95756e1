/*
 * Collects a typed verification code and compares it with the device's code from InfoSystemApi. On
 * a match it reports result 1 under the requestCode argument to the hosting activity, which
 * decides what comes next. Empty input and wrong codes only show a toast and leave the screen
 * open. Cancel and the activity's back-forward hook both finish the activity.
 */
package com.hikvision.keyboardmatch.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hikvision.dmb.system.InfoSystemApi;
import com.hikvision.keyboardmatch.R;
import com.hikvision.keyboardmatch.log.LogUtil;
import com.hikvision.keyboardmatch.log.ToastUtil;
import com.hikvision.keyboardmatch.service.VerifityActivity;

/**
 * 验证码输入界面: 输入设备的验证码，正确后上报结果
 */
public class VertifyCodeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int requestCode = getArguments().getInt("requestCode");
        String content = getArguments().getString("content");
        View view = inflater.inflate(R.layout.fragment_code, container, false);
        TextView text = view.findViewById(R.id.tv_content);
        // A null "content" argument falls back to the default prompt, so callers may leave it out.
        if (content != null) {
            text.setText(content);
        } else {
            text.setText(R.string.inputCodeHint);
        }
        final EditText codeEdit = view.findViewById(R.id.et_code);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed before the check, so " 1234 " is treated as
                // "1234"; the match itself is exact and case-sensitive.
                String code = codeEdit.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getActivity(), R.string.codeEmptyHint);
                } else if (!code.equals(InfoSystemApi.getVerificationCode())) {
                    LogUtil.info("VertifyCodeFragment", "wrong code:" + code);
                    ToastUtil.showToast(getActivity(), R.string.codeErrorHint);
                } else {
                    ((SendDataListener) getActivity()).onProcessResult(requestCode, 1, null);
                }
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        ((VerifityActivity) getActivity()).setBackForwardListener(new VerifityActivity.BackForwardListener() {
            @Override
            public void onBackForward() {
                getActivity().finish();
            }
        });
        // The back-forward listener is registered again on each view creation; the host must be a
        // VerifityActivity, or the cast above throws.
        return view;
    }
}
