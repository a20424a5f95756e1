/*
 * Forwards password, activation, online-state and enable/disable requests to the IInfoSadp remote
 * interface that InfoManager supplies. All access goes through the single instance from
 * getInstance. Each public method obtains the interface anew via getService, forwards its
 * arguments, and returns the remote answer unchanged. Only RemoteException is caught: its stack
 * trace is printed and a per-method fallback is returned, which is -1, 0, false or null. The void
 * stopSadp gives the caller no sign of failure at all.
 */
package com.hikvision.dmb.sadp;

import android.os.RemoteException;
import android.util.Log;

import com.hikvision.annotations.ApiManager;
import com.hikvision.annotations.Check;
import com.hikvision.dmb.IInfoSadp;
import com.hikvision.dmb.InfoManager;

@ApiManager
@Check
public class InfoSadpManager {

    private final static String TAG = "InfoSadpManager";
    /**
     * Rewritten on each getService call and never read back by the methods, which use the returned
     * local reference instead.
     */
    private static IInfoSadp mService;

    static InfoSadpManager mInstance;

    private InfoSadpManager() {

    }

    /**
     * Double-checked creation: the outer test avoids the lock after the first call, and the inner
     * test under the class lock stops a second instance when two threads race past the outer test.
     */
    public static InfoSadpManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoSadpManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoSadpManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Fetches the interface from InfoManager on every call, so no request relies on an interface
     * obtained earlier.
     */
    private static IInfoSadp getService() {
        mService = InfoManager.getInstance().getInfoSadp();
        return mService;
    }

    
    /**
     * On RemoteException this returns 0, whereas the other int methods here fall back to -1.
     */
    public int passwordVerifiers(String password) {
        Log.d(TAG, "passwordVerifiers()");
        IInfoSadp service = getService();
        try {
            return service.passwordVerifiers(password);
        } catch (RemoteException e) {
            e.printStackTrace();
            return 0;
        }
    }

    
    public boolean isOnline() {
        Log.d(TAG, "isOnline()");
        IInfoSadp service = getService();
        try {
            return service.isOnline();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    
    public boolean isActivate() {
        Log.d(TAG, "isActivate()");
        IInfoSadp service = getService();
        try {
            return service.isActivate();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }


    
    /**
     * The version string is logged and then passed to the remote side unchanged. The result is -1
     * only when the remote call itself throws.
     */
    public int startSadp(String softVersion) {
        Log.d(TAG, "startSadp()  paras softVersion = " + softVersion);
        IInfoSadp service = getService();
        try {
            return service.startSadp(softVersion);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    /**
     * Because this returns nothing, a RemoteException is visible only in the printed stack trace
     * and never to the caller.
     */
    public void stopSadp() {
        Log.d(TAG, "isActivate()");
        IInfoSadp service = getService();
        try {
            service.stopSadp();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    
    /**
     * The new password goes straight to the remote call. Unlike the startSadp log line, the log
     * line here does not include the argument.
     */
    public int modifyPassword(String password) {
        Log.d(TAG, "modifyPassword()");
        IInfoSadp service = getService();
        try {
            return service.modifyPassword(password);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    public boolean recovery() {
        Log.d(TAG, "recoery()");
        IInfoSadp service = getService();
        try {
            return service.recovery();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    
    /**
     * This method and the two below it write no debug log line. A failed remote call here yields
     * null.
     */
    public String getPassword() {
        IInfoSadp service = getService();
        try {
            return service.getPassword();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    /**
     * The key and the flag travel together in one remote call, and -1 is returned if that call
     * throws.
     */
    public int setSadpEnable(String sadpKey, boolean set) {
        IInfoSadp service = getService();
        try {
            return service.setSadpEnable(sadpKey, set);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    public int getSadpEnable() {
        IInfoSadp service = getService();
        try {
            return service.getSadpEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

}
