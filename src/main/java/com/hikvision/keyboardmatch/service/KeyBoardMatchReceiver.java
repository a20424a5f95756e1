/*
 * Reacts to remote-control state broadcasts by opening the pairing dialog activity with the
 * broadcast's "command" value. The exception is command 2, which is dropped while
 * InfoUtilApi.getGhzState returns 4.
 */
package com.hikvision.keyboardmatch.service;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.hikvision.dmb.util.InfoUtilApi;

public class KeyBoardMatchReceiver extends BroadcastReceiver {
    private static final String TAG = "KeyBoardMatchReceiver";
    private static boolean receiverFlag = false;

    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept so startVerifyActivity can start the activity from this receiver's context.
        this.context = context;
        String action = intent.getAction();
        if (action == null) {
            Log.d(TAG, "action is null!");
            return;
        }
        Log.d(TAG, "action = " + action);
        if (action.equals("com.hikvision.ACTION_REMOTECONTROL_STATE_CHANGED")) {
            // A broadcast without the extra yields -1, which is still passed on.
            int state = intent.getIntExtra("command", -1);
            if (state == 2) {
                int connectState = InfoUtilApi.getGhzState();
                if (connectState == 4) {
                    Log.d(TAG, "keyboardmatch is bound :" + state);
                    return;
                }
            }
            startVerifyActivity(state);
            Log.d(TAG, "remoteControl action state changed!:" + state);
        }
    }

    private void startVerifyActivity(int state) {

        Intent showDialogIntent = new Intent();
        showDialogIntent.setComponent(new ComponentName("com.hikvision.keyboardmatch",
                "com.hikvision.keyboardmatch.service.VerifityActivity"));

        showDialogIntent.putExtra("command", state);
        // NEW_TASK is needed to start an activity from a non-Activity context. SINGLE_TOP makes a
        // dialog already on top take the command through onNewIntent.
        showDialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(showDialogIntent);

    }
}
