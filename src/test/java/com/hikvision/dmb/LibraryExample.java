/*
 * A runnable walkthrough that prints what the library returns rather than asserting it. First it
 * seeds InfoServiceStandIn and calls the manager facades. Then it plays a CusMediaPlayer through a
 * WebCusPlayerClient installed with RomWebView. Finally it sends D-pad key events to
 * VirtualMouseKey and prints the moves and clicks that ShadowVirtualMouseKey recorded.
 */
package com.hikvision.dmb;

import static org.robolectric.Shadows.shadowOf;

import android.app.VirtualMouseKey;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.CusMediaPlayer;
import android.webkit.WebCusPlayerClient;

import com.hikvision.dmb.capability.InfoCapabilityApi;
import com.hikvision.dmb.display.InfoDisplayManager;
import com.hikvision.dmb.system.InfoSystemManager;
import com.hikvision.dmb.util.InfoUtilManager;
import com.hikvision.stubs.DeviceTestRunner;
import com.hikvision.stubs.InfoServiceStandIn;
import com.hikvision.stubs.RomWebView;
import com.hikvision.stubs.ShadowVirtualMouseKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The library example (not part of the test suite): mvn -q test -Dtest=LibraryExample
 */
@RunWith(DeviceTestRunner.class)
@Config(shadows = ShadowVirtualMouseKey.class)
public class LibraryExample {

    /**
     * register has to come before the puts and manager calls so they all reach the service. The
     * backlight and keyboard state printed below come back from the two setters, not from puts.
     */
    @Test
    public void run() {
        // SDK calls through InfoManager to the device's info service stand-in
        InfoServiceStandIn.register();
        InfoServiceStandIn.put("getDeviceCode", "DS-D6055");
        InfoServiceStandIn.put("getSerialNumber", "DS0123456789");
        InfoDisplayManager.getInstance().setBacklightValue(75);
        InfoUtilManager.getInstance().setGhzState((byte) 4);
        System.out.println("device code: " + InfoCapabilityApi.getDeviceCode());
        System.out.println("serial number: " + InfoSystemManager.getInstance().getSerialNumber());
        System.out.println("backlight: " + InfoDisplayManager.getInstance().getBacklightValue());
        System.out.println("433 keyboard state: " + InfoUtilManager.getInstance().getGhzState());
        // No status was put, so this prints "1"; InfoManagersTest shows that a null status maps to
        // "1".
        System.out.println("default sadp status: " + InfoCapabilityApi.getDefSadpStatus());

        // A player bound through the ROM's WebView hook to a client that plays the media
        final WebCusPlayerClient client = new WebCusPlayerClient() {
            // Calls handlePrepared before handlePlayCompletion, so the prepared step comes ahead
            // of completion for the player that reaches this client.
            @Override
            public void onStart() {
                handlePrepared();
                handlePlayCompletion();
            }
        };
        // Installed before the player is created and started below.
        RomWebView.setWebCusPlayerClient(client);
        CusMediaPlayer player = new CusMediaPlayer();
        player.setOnPreparedListener(mp -> System.out.println("player: prepared"));
        player.setOnCompletionListener(mp -> System.out.println("player: completed"));
        player.start();
        // Runs whatever start posted to the main looper, so the player's lines print before the
        // cursor lines.
        shadowOf(Looper.getMainLooper()).idle();

        // D-pad keys moving the cursor
        VirtualMouseKey mouse = new VirtualMouseKey();
        // Event times rise from 1000 to 1400. Each recorded move prints as its two ints, and
        // clicks prints as the shadow counted them.
        mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 1000);
        mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 1200);
        mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 1300);
        mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1400);
        for (int[] move : ShadowVirtualMouseKey.moves) {
            System.out.println("cursor: moved " + move[0] + "," + move[1]);
        }
        System.out.println("cursor: clicks " + ShadowVirtualMouseKey.clicks);
    }
}
