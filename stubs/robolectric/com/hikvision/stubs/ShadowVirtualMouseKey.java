/*
 * Stand-in for the device's native cursor library mouse_control_jni: a Robolectric shadow of
 * VirtualMouseKey's native methods that records each cursor move and click.
 */
package com.hikvision.stubs;

import android.app.VirtualMouseKey;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(VirtualMouseKey.class)
public class ShadowVirtualMouseKey {
    /** Each move as {x, y}, in the order the cursor driver got them. */
    public static final List<int[]> moves = new ArrayList<int[]>();
    public static int clicks;

    @Implementation
    protected void nativeMoveCursor(int x, int y) {
        moves.add(new int[] {x, y});
    }

    @Implementation
    protected void nativeMouseLeftClick() {
        clicks++;
    }

    @Implementation
    protected void nativeCloseInput() {
    }
}
