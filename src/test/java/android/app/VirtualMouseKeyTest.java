/*
 * Checks how VirtualMouseKey turns D-pad presses into pointer moves and clicks, with a Robolectric
 * shadow that records each move as an {x, y} pair and counts clicks in static fields. The tests
 * tie step length to how closely presses follow each other and check the accepted key codes.
 */
package android.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.hikvision.stubs.DeviceTestRunner;
import com.hikvision.stubs.ShadowVirtualMouseKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

@RunWith(DeviceTestRunner.class)
@Config(shadows = ShadowVirtualMouseKey.class)
public class VirtualMouseKeyTest {
    private VirtualMouseKey mouse;

    @Before
    public void setUp() {
        // The shadow's records are static and outlive each test, so they are emptied before a
        // fresh VirtualMouseKey is built.
        ShadowVirtualMouseKey.moves.clear();
        ShadowVirtualMouseKey.clicks = 0;
        mouse = new VirtualMouseKey();
    }

    /**
     * Sends a key-down, requires that it was handled, and returns the move the shadow recorded
     * last.
     */
    private int[] press(int keycode, long eventtime) {
        assertTrue(mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_DOWN, keycode, eventtime));
        return ShadowVirtualMouseKey.moves.get(ShadowVirtualMouseKey.moves.size() - 1);
    }

    @Test
    public void dpadDownMovesByTheStepOfTheKeyRate() {
        assertArrayEquals(new int[] {0, 30}, press(KeyEvent.KEYCODE_DPAD_DOWN, 1000));
    }

    @Test
    public void fasterPressesMoveFurtherInEachDirection() {
        // Traced steps: presses 500 ms apart give 30; the left press 100 ms later moves 50 and the
        // up press another 100 ms on moves 150, negative for left and up.
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 10000);
        press(KeyEvent.KEYCODE_DPAD_RIGHT, 10500);
        int slow = press(KeyEvent.KEYCODE_DPAD_RIGHT, 11000)[0];
        assertEquals(30, slow);
        press(KeyEvent.KEYCODE_DPAD_LEFT, 11100);
        int[] fast = press(KeyEvent.KEYCODE_DPAD_UP, 11200);
        assertArrayEquals(new int[] {0, -150}, fast);
        // Index 3 is the fourth recorded move, the left press at 11100.
        assertArrayEquals(new int[] {-50, 0}, ShadowVirtualMouseKey.moves.get(3));
        // After a long pause the step falls back to the default length.
        assertArrayEquals(new int[] {0, 10}, press(KeyEvent.KEYCODE_DPAD_DOWN, 20000));
    }

    @Test
    public void centreClicksAndOtherKeysAreNotHandled() {
        assertTrue(mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1000));
        assertEquals(1, ShadowVirtualMouseKey.clicks);
        assertFalse(mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN, 1100));
        assertFalse(mouse.handleVirtualMouseKeyEx(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 1200));
        assertTrue(ShadowVirtualMouseKey.moves.isEmpty());

        assertTrue(VirtualMouseKey.isHandleVirtualMouseKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP)));
        assertTrue(VirtualMouseKey.isHandleVirtualMouseKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
        assertTrue(VirtualMouseKey.isHandleVirtualMouseKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        // Codes one below up and one above centre are rejected, fixing both ends of the accepted
        // range.
        assertFalse(VirtualMouseKey.isHandleVirtualMouseKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP - 1)));
        assertFalse(VirtualMouseKey.isHandleVirtualMouseKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER + 1)));
    }
}
