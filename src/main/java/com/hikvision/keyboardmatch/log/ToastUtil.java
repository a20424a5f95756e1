package com.hikvision.keyboardmatch.log;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    /**
     * One shared Toast is reused so a new message replaces the one on screen instead of queueing
     * behind it.
     */
    private static Toast toast;

    /**
     *
     * @param context Context
     *
     * @param stringId int
     */
    public static void showToast(Context context, int stringId){
        final String str = context.getResources().getString(stringId);
        if (null == toast) {
            // The shared Toast holds the application context, so no Activity is kept alive by it.
            toast = Toast.makeText(context.getApplicationContext(), str, Toast.LENGTH_SHORT);
        } else {
            toast.setText(str);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
