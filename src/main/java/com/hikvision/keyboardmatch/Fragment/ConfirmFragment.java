/*
 * Asks the user to confirm the pairing change chosen by the requestCode argument. On OK it applies
 * the change through InfoUtilApi, logs the result, reports to the hosting activity and closes it;
 * cancel only closes.
 */
package com.hikvision.keyboardmatch.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hikvision.dmb.util.InfoUtilApi;
import com.hikvision.keyboardmatch.R;
import com.hikvision.keyboardmatch.log.LogUtil;

/**
 * 确认界面: requestCode 2 确认配对, 3 确认取消配对
 */
public class ConfirmFragment extends Fragment {
    // 已绑定状态，与KeyBoardMatchReceiver检查的值相同
    private static final byte GHZ_STATE_BOUND = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any code other than 2 selects the unpair text.
        final int requestCode = getArguments().getInt("requestCode");
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(
                requestCode == 2 ? R.string.confirmPairHint : R.string.confirmUnpairHint);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device calls' boolean results reach only the log; the activity is told
                // result 1 in every branch, even for a code that is neither 2 nor 3.
                if (requestCode == 2) {
                    LogUtil.info("ConfirmFragment", "setGhzState:" + InfoUtilApi.setGhzState(GHZ_STATE_BOUND));
                } else if (requestCode == 3) {
                    LogUtil.info("ConfirmFragment", "clearGhzSerialNum:" + InfoUtilApi.clearGhzSerialNum());
                }
                ((SendDataListener) getActivity()).onProcessResult(requestCode, 1, null);
                // The host must implement SendDataListener, or the cast just before this line
                // throws ClassCastException.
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
