/*
 * Hands the runtime class's full name to ControlLog.control on each print.
 */
package com.hikvision.dmb.jarlog;

import com.hikvision.annotations.Log;

@Log
public class PrintLog {
    public void print() {
        ControlLog.control(getClass().getName());
    }
}
