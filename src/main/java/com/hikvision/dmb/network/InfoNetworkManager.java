package com.hikvision.dmb.network;

import android.os.RemoteException;
import android.util.Log;

import com.hikvision.annotations.ApiManager;
import com.hikvision.annotations.Check;
import com.hikvision.dmb.EthernetConfig;
import com.hikvision.dmb.IInfoNetwork;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.WifiProbeCallback;

@ApiManager
@Check
public class InfoNetworkManager {

    private final static String TAG = "InfoNetworkManager";
    /**
     * Every getService call overwrites this field, and the methods work only from the local copy
     * that getService returns.
     */
    private static IInfoNetwork mService;

    static InfoNetworkManager mInstance;

    private InfoNetworkManager() {

    }

    /**
     * The first null check skips locking once the instance exists. The second check, made under
     * the class lock, keeps two threads that both saw null from building two instances.
     */
    public static InfoNetworkManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoNetworkManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoNetworkManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * Asks InfoManager on every call rather than reusing mService, so each request uses whatever
     * interface InfoManager holds at that moment.
     */
    private static IInfoNetwork getService() {
        mService = InfoManager.getInstance().getInfoNetwork();
        return mService;
    }

    
    public EthernetConfig getEthernetConfig() {
        Log.d(TAG, "getSavedConfig()");
        IInfoNetwork service = getService();
        try {
            return service.getEthernetConfig();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    
    public int updateEthernetConfig(EthernetConfig config) {
        Log.d(TAG, "updateDevInfo()");
        IInfoNetwork service = getService();
        try {
            return service.updateEthernetConfig(config);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    
    public String getOptimalIp() {
        Log.d(TAG, "getOptimalIp()");
        IInfoNetwork service = getService();
        try {
            return service.getOptimalIp();
        } catch (RemoteException e) {
            e.printStackTrace();
            return "0.0.0.0";
        }
    }

    
    public boolean setEthernetEnabled(boolean enabled){
        Log.d(TAG, "setEthernetEnabled()");
        IInfoNetwork service = getService();
        try {
            return service.setEthernetEnabled(enabled);
        } catch (RemoteException e){
            e.printStackTrace();
            return false;
        }
    }

    
    /**
     * The callback object is handed to the remote side as is. The boolean is the remote result, or
     * false when the call itself fails.
     */
    public boolean startWifiprobeScan(WifiProbeCallback callback) {
        Log.d(TAG, "swingCard()");
        IInfoNetwork service = getService();
        try {
            return service.startWifiprobeScan(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    
    public boolean unregisterWifiprobe(WifiProbeCallback callback) {
        Log.d(TAG, "unregisterWifiprobe()");
        IInfoNetwork service = getService();
        try {
            return service.unregisterWifiprobe(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
