/*
 * Turns D-pad key presses into virtual mouse actions through a native library: arrow keys move the
 * cursor by a step and the center key sends a left click. The constructor loads the library and
 * clears mToolLibControlAble if loading fails. After that, handleVirtualMouseKeyEx returns false
 * and the private helpers skip every native call. Step length adapts to press rate, using the
 * previous two down-event times, which only arrow presses update.
 */
package android.app;

import android.view.KeyEvent;

public class VirtualMouseKey {
    private static final String TAG = "VirtualMouseKey";
    private static final boolean DEBUG = false;

    private int mStepLength = DEFAULT_LENGTH;
    private static final int DEFAULT_TIME_INTERVAL = 1500;
    private static final int DEFAULT_TIME_MILLISECONDS = 1000;
    private static final int DEFAULT_LENGTH = 10;
    /**
     * Second-to-last and last arrow-key down times; both start at zero, so the first press
     * averages eventtime against zero.
     */
    private long mLastdownTime1 = 0;
    private long mLastdownTime2 = 0;
    private static final int AVERAGE_TIME = 2;
    private static final int SCALE = 15;
    private boolean mToolLibControlAble = true;

    /**
     * Loads the native library; if it is missing, cursor control is disabled.
     */
    public VirtualMouseKey() {
        try{
            System.loadLibrary("mouse_control_jni");
        }catch (UnsatisfiedLinkError ex) {
            mToolLibControlAble = false;
        }
    }
    public static boolean isHandleVirtualMouseKey(KeyEvent event) {
        return event.getKeyCode() >= KeyEvent.KEYCODE_DPAD_UP
                && event.getKeyCode() <= KeyEvent.KEYCODE_DPAD_RIGHT
                || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER;
    }

    public final boolean handleVirtualMouseKeyEx(int action, int keycode,
            long eventtime) {
        if (!mToolLibControlAble) {
            // Without the library no key is handled, so the event is reported as not consumed.
            return false;
        }
        boolean result = false;
        if (keycode >= KeyEvent.KEYCODE_DPAD_UP
                && keycode <= KeyEvent.KEYCODE_DPAD_RIGHT
                || keycode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (action == KeyEvent.ACTION_DOWN) {
                // Average interval between the last key presses; faster presses give longer steps
                long ktime = (eventtime - mLastdownTime2 + mLastdownTime2 - mLastdownTime1)/ AVERAGE_TIME;

                if (ktime > DEFAULT_TIME_INTERVAL) {
                    mStepLength = DEFAULT_LENGTH;
                } else if (ktime > 0) {
                    // Equals SCALE * 1000 / ktime: ktime 200 gives 75, ktime 1500 gives exactly
                    // the default 10; a ktime of zero or less keeps the previous step.
                    mStepLength = (int) ((1 / ((float) ktime / DEFAULT_TIME_MILLISECONDS)) * SCALE);
                }

                switch (keycode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    moveCursor(0, 0 - mStepLength);
                    // Shift the timing window so the next press averages over this one.
                    mLastdownTime1 = mLastdownTime2;
                    mLastdownTime2 = eventtime;
                    result = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    moveCursor(0, mStepLength);
                    mLastdownTime1 = mLastdownTime2;
                    mLastdownTime2 = eventtime;
                    result = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    moveCursor(0 - mStepLength, 0);
                    mLastdownTime1 = mLastdownTime2;
                    mLastdownTime2 = eventtime;
                    result = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    moveCursor(mStepLength, 0);
                    mLastdownTime1 = mLastdownTime2;
                    mLastdownTime2 = eventtime;
                    result = true;
                    break;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    // A click leaves the press times untouched, so it never changes arrow-key
                    // speed.
                    mouseLeftClick();
                    result = true;
                    break;
                default:
                    break;
                }
            }
        }
        // True only for a handled down event; up events and other keys give false.
        return result;
    }

    /**
     * The native methods live in the library loaded by the constructor; each guard avoids
     * UnsatisfiedLinkError when it was not found.
     */
    private void moveCursor(int x, int y) {
        if (mToolLibControlAble) {
            nativeMoveCursor(x, y);
        }
    }

    private void mouseLeftClick() {
        if (mToolLibControlAble) {
            nativeMouseLeftClick();
        }
    }

    private void closeInputDevice() {
        if (mToolLibControlAble) {
            nativeCloseInput();
        }
    }
    
    private native void nativeMoveCursor(int x, int y);

    private native void nativeMouseLeftClick();

    private native void nativeCloseInput();
    
}
