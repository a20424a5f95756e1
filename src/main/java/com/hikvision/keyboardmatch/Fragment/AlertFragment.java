/*
 * Shows a message screen whose text comes from the "content" argument, hides the cancel button,
 * and ends the hosting activity when OK is pressed.
 */
package com.hikvision.keyboardmatch.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hikvision.keyboardmatch.R;

/**
 * 提示界面: 显示content，确定后关闭
 */
public class AlertFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle, or the next line fails on null.
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(getArguments().getString("content"));
        view.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }
}
