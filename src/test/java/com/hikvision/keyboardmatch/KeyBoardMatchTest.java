/*
 * Drives the keyboard pairing dialog the way the device does. The test sends the state-change
 * broadcast with a "command" extra, lets KeyBoardMatchReceiver start VerifityActivity, and builds
 * that activity from the started intent. It then presses buttons on the one visible fragment.
 * Commands pick the screen: 1 is code entry, 2 confirms pairing, 3 confirms unpairing, 4 to 7 are
 * alerts, and 8 is the unpair error. Outcomes are read from InfoServiceStandIn keys, the latest
 * toast, and whether the activity is finishing.
 */
package com.hikvision.keyboardmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hikvision.keyboardmatch.Fragment.AlertFragment;
import com.hikvision.keyboardmatch.Fragment.VertifyCodeFragment;
import com.hikvision.keyboardmatch.log.DeviceInfo;
import com.hikvision.keyboardmatch.log.LogUtil;
import com.hikvision.keyboardmatch.service.KeyBoardMatchReceiver;
import com.hikvision.keyboardmatch.service.VerifityActivity;
import com.hikvision.stubs.InfoServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class KeyBoardMatchTest {
    /**
     * The broadcast action the receiver handles. CODE is served as the verification code, and
     * SERIAL as the paired keyboard's serial.
     */
    static final String ACTION = "com.hikvision.ACTION_REMOTECONTROL_STATE_CHANGED";
    static final String CODE = "2468";
    static final String SERIAL = "KB0012345";

    private Application app;

    /**
     * Reseeds the code and serial before each test, because the tests that clear the serial read
     * it back as null.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        InfoServiceStandIn.register();
        InfoServiceStandIn.put("getVerificationCode", CODE);
        InfoServiceStandIn.put("getGhzSerialNum", SERIAL);
    }

    /** Sends the device's broadcast and returns the intent that the receiver started, if any. */
    private Intent broadcast(int command) {
        // Robolectric delivers the broadcast on the main looper, so the receiver runs only after
        // the idle call. Without it, no activity would have been started yet.
        app.sendBroadcast(new Intent(ACTION).putExtra("command", command));
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the receiver started nothing. Reading the intent also takes it off the
        // queue, so the next call sees only newer starts.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the dialog the way the device does: broadcast, receiver, activity. */
    private ActivityController<VerifityActivity> open(int command) {
        Intent started = broadcast(command);
        assertNotNull(started);
        ActivityController<VerifityActivity> controller =
                Robolectric.buildActivity(VerifityActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Returns the single fragment that is not hidden, or null if all are hidden. The assertion
     * fails as soon as a second visible fragment turns up.
     */
    static Fragment shown(VerifityActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertNull("one screen at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    static String text(VerifityActivity activity) {
        return ((TextView) shown(activity).getView().findViewById(R.id.tv_content)).getText().toString();
    }

    static void press(VerifityActivity activity, int buttonId) {
        // Idling after the click lets any posted fragment switch or finish take effect before the
        // next check.
        shown(activity).getView().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void enterCode(VerifityActivity activity, String code) {
        ((EditText) shown(activity).getView().findViewById(R.id.et_code)).setText(code);
        press(activity, R.id.btn_ok);
    }

    @Test
    public void broadcastOpensDialogOnItsCommand() {
        VerifityActivity activity = open(4).get();
        assertEquals(app.getString(R.string.unmatchSucHint), text(activity));
    }

    @Test
    public void receiverIgnoresPairingWhileBoundAndIntentsWithoutAction() {
        // A keyboard state of 4 counts as bound, so a pairing command (2) starts nothing. An
        // intent with no action is ignored too. With state 0, the command 2 is passed on in the
        // started intent's extra.
        InfoServiceStandIn.put("getGhzState", 4);
        assertNull(broadcast(2));
        new KeyBoardMatchReceiver().onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedActivity());
        InfoServiceStandIn.put("getGhzState", 0);
        assertEquals(2, broadcast(2).getIntExtra("command", -1));
    }

    @Test
    public void codeEntryChecksTheDeviceCode() {
        VerifityActivity activity = open(1).get();
        assertEquals(app.getString(R.string.inputCodeHint), text(activity));
        // An empty code shows codeEmptyHint, and a wrong code shows codeErrorHint without setting
        // a pairing state. Only CODE moves on to verSucHint and stores pairing state 1.
        enterCode(activity, "");
        assertEquals(app.getString(R.string.codeEmptyHint), ShadowToast.getTextOfLatestToast());
        enterCode(activity, "1357");
        assertEquals(app.getString(R.string.codeErrorHint), ShadowToast.getTextOfLatestToast());
        assertNull(InfoServiceStandIn.get("getPairingFuncState"));
        enterCode(activity, CODE);
        assertEquals(app.getString(R.string.verSucHint), text(activity));
        assertEquals(1, InfoServiceStandIn.get("getPairingFuncState"));
        press(activity, R.id.btn_ok);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmPairingBindsTheKeyboard() {
        VerifityActivity activity = open(2).get();
        assertEquals(app.getString(R.string.confirmPairHint), text(activity));
        // OK stores keyboard state 4 and closes the dialog. On the second run, cancel closes it
        // and leaves the state at 0.
        press(activity, R.id.btn_ok);
        assertEquals(4, InfoServiceStandIn.get("getGhzState"));
        assertTrue(activity.isFinishing());

        InfoServiceStandIn.put("getGhzState", 0);
        activity = open(2).get();
        press(activity, R.id.btn_cancel);
        assertEquals(0, InfoServiceStandIn.get("getGhzState"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmUnpairingClearsTheSerial() {
        VerifityActivity activity = open(3).get();
        assertEquals(app.getString(R.string.confirmUnpairHint), text(activity));
        // Cancel keeps the serial; on the second run, OK clears it to null.
        press(activity, R.id.btn_cancel);
        assertEquals(SERIAL, InfoServiceStandIn.get("getGhzSerialNum"));
        assertTrue(activity.isFinishing());

        activity = open(3).get();
        press(activity, R.id.btn_ok);
        assertNull(InfoServiceStandIn.get("getGhzSerialNum"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alertsShowTheirTextAndClose() {
        // Indexed by command minus 4: command 4 shows unmatchSucHint and command 7 shows
        // hasUnpairExcepHint. Each alert hides its cancel button (GONE) and closes on OK.
        int[] texts = {R.string.unmatchSucHint, R.string.unmatchFailHint, R.string.unpairExcepHint,
                R.string.hasUnpairExcepHint};
        for (int command = 4; command <= 7; command++) {
            VerifityActivity activity = open(command).get();
            assertEquals(app.getString(texts[command - 4]), text(activity));
            assertEquals(View.GONE, shown(activity).getView().findViewById(R.id.btn_cancel).getVisibility());
            press(activity, R.id.btn_ok);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void unpairErrorClearsThePairedSerial() {
        VerifityActivity activity = open(8).get();
        assertEquals(app.getString(R.string.hasUnpairExcepHint), text(activity));
        // The correct code leads to a screen with serialNumHint formatted with SERIAL. OK on that
        // screen clears the serial and shows clearSucHint.
        enterCode(activity, CODE);
        assertEquals(app.getString(R.string.serialNumHint, SERIAL), text(activity));
        press(activity, R.id.btn_ok);
        assertNull(InfoServiceStandIn.get("getGhzSerialNum"));
        assertEquals(app.getString(R.string.clearSucHint), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void repeatedCommandIsIgnoredAndNewOneSwitches() {
        ActivityController<VerifityActivity> controller = open(4);
        VerifityActivity activity = controller.get();
        Fragment first = shown(activity);
        // Repeating command 4 keeps the same fragment and adds none. A different command then
        // switches the visible fragment to VertifyCodeFragment.
        controller.newIntent(broadcast(4));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, shown(activity));
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        controller.newIntent(broadcast(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof VertifyCodeFragment);
    }

    @Test
    public void homeBroadcastAndBackCloseTheDialog() {
        VerifityActivity activity = open(4).get();
        // The home broadcast finishes an open dialog. On the second run, the back key is consumed
        // (onKeyDown returns true) and also finishes it.
        app.sendBroadcast(new Intent("com.dmb.SYSTEM_HOME_PRESSED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        activity = open(1).get();
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedDialogKeepsItsFragments() {
        ActivityController<VerifityActivity> controller = open(1);
        // Commands 1 and then 5 leave two fragments. After recreate, both are restored, and the
        // command 5 alert (unmatchFailHint) is still the visible one.
        controller.newIntent(broadcast(5));
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        VerifityActivity activity = controller.get();
        assertEquals(2, activity.getFragmentManager().getFragments().size());
        assertTrue(shown(activity) instanceof AlertFragment);
        assertEquals(app.getString(R.string.unmatchFailHint), text(activity));
    }

    @Test
    public void dialogLogLinesReachTheLogFile() throws Exception {
        // Sets LogUtil's static fileWriter field to null through reflection before the dialog
        // opens. setAccessible lets the test write the field whatever its access modifier.
        Field writer = LogUtil.class.getDeclaredField("fileWriter");
        writer.setAccessible(true);
        writer.set(null, null);
        VerifityActivity activity = open(1).get();
        enterCode(activity, CODE);
        File log = new File(new File(activity.getFilesDir(), "log"), "keyboardmatch.log");
        String content = "";
        // Lines may reach the file after enterCode returns, so the test rereads the file every 20
        // ms, up to 100 times (about 2 s), until the expected line appears.
        for (int i = 0; i < 100 && !content.contains("requestCode:1resultCode:1"); i++) {
            Thread.sleep(20);
            content = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        }
        // Each entry carries a level letter and tag, as in " D/VerifityActivity: ", followed by
        // the message.
        assertTrue(content, content.contains(" D/VerifityActivity: requestCode:1resultCode:1"));
        assertTrue(content, content.contains(" I/dmbdata: fragmentList number:2"));
    }

    @Test
    public void deviceInfoParsesSerialAndTypeSuffixes() {
        // parseDeviceType rereads the type on every call, and toString shows the serial and two
        // flags. "DS-6055XE" sets neither flag, "DS-6055TE/D" sets both, "T/D" sets only the
        // second, and "DS-6055TE" and "" are checked for the first flag only.
        InfoServiceStandIn.put("getSerialNumber", "SN123");
        InfoServiceStandIn.put("getDeviceType", "DS-6055XE");
        DeviceInfo info = DeviceInfo.getInstance();
        info.refreshSerialNumber();
        info.parseDeviceType();
        assertEquals("SN123", info.getSerialNumber());
        assertEquals("DI[SN123,false,false]", info.toString());
        InfoServiceStandIn.put("getDeviceType", "DS-6055TE/D");
        info.parseDeviceType();
        assertEquals("DI[SN123,true,true]", info.toString());
        InfoServiceStandIn.put("getDeviceType", "DS-6055TE");
        info.parseDeviceType();
        assertTrue(info.toString().startsWith("DI[SN123,true"));
        InfoServiceStandIn.put("getDeviceType", "T/D");
        info.parseDeviceType();
        assertEquals("DI[SN123,false,true]", info.toString());
        InfoServiceStandIn.put("getDeviceType", "");
        info.parseDeviceType();
        assertTrue(info.toString().startsWith("DI[SN123,false"));
    }
}
