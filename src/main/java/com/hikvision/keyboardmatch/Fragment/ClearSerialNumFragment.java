/*
 * Shows the paired keyboard's serial number and lets the user clear it. OK toasts whether the
 * clear succeeded and closes the activity either way; cancel closes without touching the device.
 */
package com.hikvision.keyboardmatch.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.hikvision.dmb.util.InfoUtilApi;
import com.hikvision.keyboardmatch.R;
import com.hikvision.keyboardmatch.log.ToastUtil;

/**
 * 清除序列号界面: 显示已配对键盘的序列号并清除
 */
public class ClearSerialNumFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The serial number is fetched once, when the view is built, and inserted into the
        // serialNumHint format string, so it is not refreshed while the screen stays open.
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(
                getString(R.string.serialNumHint, InfoUtilApi.getGhzSerialNum()));
        Button clear = view.findViewById(R.id.btn_ok);
        clear.setText(R.string.clear);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish follows the toast in both outcomes, so a failed clear is only reported,
                // never retried.
                boolean cleared = InfoUtilApi.clearGhzSerialNum();
                ToastUtil.showToast(getActivity(), cleared ? R.string.clearSucHint : R.string.clearFailHint);
                getActivity().finish();
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }
}
