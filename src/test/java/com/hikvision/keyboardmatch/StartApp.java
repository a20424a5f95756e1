/*
 * Drives the app's verification dialog end to end in Robolectric from system properties. It seeds
 * the info service's answers through InfoServiceStandIn and sends the keyboard-match broadcast
 * with the chosen command. It then builds the activity that the broadcast started, optionally
 * types a code and presses a button, and prints the visible texts, any toast and the keyboard and
 * pairing state. Last, it saves a screenshot of the window under target. hasView guards each input
 * step, so a screen without that field or button is reported instead of failing.
 */
package com.hikvision.keyboardmatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hikvision.keyboardmatch.service.VerifityActivity;
import com.hikvision.stubs.InfoServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as the device does, on the device's stand-in (not part of the test suite):
 * mvn -q test -Dtest=StartApp -Dcommand=1 -Dcode=2468
 * mvn -q test -Dtest=StartApp -Dcommand=2 -Dpress=ok
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // register() clears every stored answer, so the put calls below must come after it or they
        // would be wiped.
        InfoServiceStandIn.register();
        InfoServiceStandIn.put("getVerificationCode", KeyBoardMatchTest.CODE);
        InfoServiceStandIn.put("getDeviceType", "DS-6055TE/D");
        InfoServiceStandIn.put("getSerialNumber", "DS0123456789");
        InfoServiceStandIn.put("getGhzSerialNum", KeyBoardMatchTest.SERIAL);
        InfoServiceStandIn.put("getGhzState", 0);
        InfoServiceStandIn.put("getPairingFuncState", 0);
        // Integer.getInteger gives the default 1 when -Dcommand is absent or not a number.
        int command = Integer.getInteger("command", 1);
        String code = System.getProperty("code");
        String press = System.getProperty("press");

        app.sendBroadcast(new Intent(KeyBoardMatchTest.ACTION).putExtra("command", command));
        // The broadcast is delivered on the main looper; idling runs the receiver so any activity
        // it starts is recorded before getNextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            System.out.println("command " + command + ": no dialog opened");
            return;
        }
        // Building from the started intent hands its extras to the activity; setup runs it to the
        // resumed state, and the idle below flushes work it posted.
        VerifityActivity activity = Robolectric.buildActivity(VerifityActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("command " + command + (code == null ? "" : ", code " + code)
                + (press == null ? "" : ", press " + press) + ":");
        if (code != null) {
            if (hasView(activity, R.id.et_code)) {
                KeyBoardMatchTest.enterCode(activity, code);
            } else {
                System.out.println("  (this screen has no code field; code ignored)");
            }
        }
        if (press != null) {
            // Any press value other than "cancel" selects OK, so -Dpress=yes presses OK.
            int button = "cancel".equals(press) ? R.id.btn_cancel : R.id.btn_ok;
            if (hasView(activity, button)) {
                KeyBoardMatchTest.press(activity, button);
            } else {
                System.out.println("  (no " + press + " button to press)");
            }
        }

        Fragment screen = KeyBoardMatchTest.shown(activity);
        if (screen == null || screen.getView() == null) {
            System.out.println("  (no screen shown)");
        } else {
            printTexts(screen.getView());
        }
        // getTextOfLatestToast is null when no toast was shown during the run.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("dialog closing: " + activity.isFinishing());
        // These values are read back after the run, so they show what the dialog wrote through the
        // info service, not what was seeded.
        System.out.println("keyboard state (getGhzState): " + InfoServiceStandIn.get("getGhzState"));
        Object serial = InfoServiceStandIn.get("getGhzSerialNum");
        // Null both when the key was never put and after clearGhzSerialNum stored null.
        System.out.println("paired serial (getGhzSerialNum): " + (serial == null ? "none" : serial));
        System.out.println("pairing function (getPairingFuncState): "
                + InfoServiceStandIn.get("getPairingFuncState"));
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes draw render real pixels into the bitmap.
        window.draw(new Canvas(bitmap));
        // One file per command, overwritten on each run: command 2 writes
        // target/keyboardmatch-command-2.png.
        File png = new File("target", "keyboardmatch-command-" + command + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getPath());
    }

    private static boolean hasView(VerifityActivity activity, int id) {
        Fragment screen = KeyBoardMatchTest.shown(activity);
        // A view that exists but is hidden or gone counts as absent, so input is never sent to an
        // invisible field.
        return screen != null && screen.getView() != null && screen.getView().findViewById(id) != null
                && screen.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void printTexts(View view) {
        // A hidden parent hides its whole subtree, so its children are skipped even if they are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews too, so their labels and typed text print; empty
        // ones are skipped.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
