/*
 * Checks each manager facade (capability, display, network, SADP, system, time, util) against
 * InfoServiceStandIn under Robolectric. A test seeds a return value with InfoServiceStandIn.put,
 * keyed by the service method's name, calls the manager, and expects that value back. Setter calls
 * are checked by reading them back through the matching getter. One test switches on setFailing
 * and pins the fallback value each manager returns when the service call fails. The last test
 * reads PrintLog's output from ShadowLog.
 */
package com.hikvision.dmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.hikvision.dmb.capability.InfoCapabilityApi;
import com.hikvision.dmb.display.InfoDisplayManager;
import com.hikvision.dmb.jarlog.PrintLog;
import com.hikvision.dmb.network.InfoNetworkManager;
import com.hikvision.dmb.sadp.InfoSadpManager;
import com.hikvision.dmb.system.InfoSystemManager;
import com.hikvision.dmb.time.InfoTimeManager;
import com.hikvision.dmb.util.InfoUtilManager;
import com.hikvision.dmb.utils.Util;
import com.hikvision.stubs.InfoServiceStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Robolectric supplies the Android classes the tests touch (Binder, Parcel, Log) on the JVM, and
 * ShadowLog keeps every Log call for the PrintLog test.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoManagersTest {

    /**
     * Runs before every test, so the service is registered before the first manager call in any
     * test body.
     */
    @Before
    public void setUp() {
        InfoServiceStandIn.register();
    }

    /**
     * Static queries return the strings put just above. The video capability and decode check go
     * through an instance of InfoCapabilityApi instead.
     */
    @Test
    public void capabilityQueriesReachTheService() {
        InfoServiceStandIn.put("getDeviceCode", "DS-D6055");
        InfoServiceStandIn.put("isSupportMcu", "1");
        InfoServiceStandIn.put("getResoltionMax", "3840*2160");
        VideoCapability capability = new VideoCapability(
                Arrays.asList(new VideoInfo("video/avc", 3840, 2160)));
        InfoServiceStandIn.put("getVideoCapability", capability);
        InfoServiceStandIn.put("isDecodeResolutionValid", true);

        assertEquals("DS-D6055", InfoCapabilityApi.getDeviceCode());
        assertEquals("1", InfoCapabilityApi.isSupportMcu());
        assertEquals("3840*2160", InfoCapabilityApi.getResoltionMax());
        // Nothing was put for getBoardPlatform, so this shows that an unseeded key reaches the
        // caller as null.
        assertNull(InfoCapabilityApi.getBoardPlatform());
        InfoCapabilityApi api = new InfoCapabilityApi();
        // assertSame holds because this call stays in-process, with no Parcel in between; compare
        // the proxy test below, where the list is read back field by field instead.
        assertSame(capability, api.getVideoCapability());
        assertTrue(api.isDecodeResolutionValid("video/avc", 1920, 1080));
    }

    /**
     * Only a stored "0" is reported as "0". "1", "2" and a null status all come back as "1", and
     * so does a stored "0" once the service fails.
     */
    @Test
    public void defaultSadpStatusIsOffOnlyForZero() {
        InfoServiceStandIn.put("getDefSadpStatus", "0");
        assertEquals("0", InfoCapabilityApi.getDefSadpStatus());
        for (String status : new String[] {"1", "2", null}) {
            InfoServiceStandIn.put("getDefSadpStatus", status);
            assertEquals("1", InfoCapabilityApi.getDefSadpStatus());
        }
        InfoServiceStandIn.put("getDefSadpStatus", "0");
        // With the service failing, the stored "0" is never read, so the fallback "1" comes back.
        InfoServiceStandIn.setFailing(true);
        assertEquals("1", InfoCapabilityApi.getDefSadpStatus());
    }

    /**
     * Forces every call through real marshalling: a proxy writes the arguments into a Parcel, the
     * stub's transact unpacks them, and the reply is read back.
     */
    @Test
    public void capabilityWireFormatCrossesAParcel() throws RemoteException {
        // Overrides only isDecodeResolutionValid; the other methods keep InfoCapability's
        // behaviour and answer from the values put in this test.
        final IInfoCapability.Stub service = new InfoServiceStandIn.InfoCapability() {
            @Override
            public boolean isDecodeResolutionValid(String codeTypeName, int width, int height) {
                return "video/hevc".equals(codeTypeName) && width == 3840 && height == 2160;
            }
        };
        // A plain Binder with no attached interface, whose onTransact hands each transaction to
        // the stub. Because of this, asInterface wraps it in a proxy instead of returning the stub
        // itself.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
        IInfoCapability proxy = IInfoCapability.Stub.asInterface(remote);
        // Confirms that the calls below are marshalled rather than dispatched directly to the
        // stub.
        assertFalse(proxy instanceof IInfoCapability.Stub);

        InfoServiceStandIn.put("getDeviceCode", "DS-D6055");
        InfoServiceStandIn.put("getTempProtectLow", "-10");
        assertEquals("DS-D6055", proxy.getDeviceCode());
        assertEquals("-10", proxy.getTempProtectLow());
        // Nothing was put for getTempProtectHigh, so a null string crosses the Parcel and arrives
        // as null.
        assertNull(proxy.getTempProtectHigh());

        // Before any capability is put, a null parcelable also crosses as null.
        assertNull(proxy.getVideoCapability());
        InfoServiceStandIn.put("getVideoCapability", new VideoCapability(
                Arrays.asList(new VideoInfo("video/avc", 1920, 1080), new VideoInfo("video/hevc", 3840, 2160))));
        // The list is rebuilt from the reply and keeps its order: index 1 is the hevc entry, the
        // second one put.
        List<VideoInfo> infos = proxy.getVideoCapability().getVideoInfoList();
        assertEquals(2, infos.size());
        assertEquals("video/hevc", infos.get(1).getCodecType());
        assertEquals(3840, infos.get(1).getMaxWidth());
        assertEquals(2160, infos.get(1).getMaxHeight());

        assertTrue(proxy.isDecodeResolutionValid("video/hevc", 3840, 2160));
        // Swapping 3840 and 2160 fails the override's separate width and height checks, which
        // shows the two ints arrive in their declared order.
        assertFalse(proxy.isDecodeResolutionValid("video/hevc", 2160, 3840));
    }

    /**
     * Each setter is read back through its getter. A successful setBacklightValue returns 0, while
     * the failing test expects -1.
     */
    @Test
    public void displaySettingsRoundTrip() {
        InfoDisplayManager display = InfoDisplayManager.getInstance();
        assertEquals(0, display.setBacklightValue(80));
        assertEquals(80, display.getBacklightValue());
        display.setScreenRotate(90);
        assertEquals(90, display.getScreenRotate());
        display.setStatusBarEnable(true);
        assertTrue(display.getStatusBarEnable());
        display.updateAutoBackLight(new AutoBackLightConfig(true));
        assertTrue(display.getAutoBackLight().isEnable());
        display.setLedHdmiRes(new LcdHdmiConfig(1080, 60));
        assertEquals(60, display.getLedHdmiRes().getFrameRate());
        // enableBacklight and closeScreen act on the state that isScreenBright reports, turning it
        // true and then false.
        display.enableBacklight();
        assertTrue(display.isScreenBright());
        display.closeScreen();
        assertFalse(display.isScreenBright());
        // getResolution has no setter here; it returns the value put under its method name.
        InfoServiceStandIn.put("getResolution", "1920x1080");
        assertEquals("1920x1080", display.getResolution());
    }

    /**
     * A successful updateEthernetConfig returns 0, and the second constructor argument comes back
     * from getIp.
     */
    @Test
    public void networkConfigAndWifiProbe() throws RemoteException {
        InfoNetworkManager network = InfoNetworkManager.getInstance();
        assertEquals(0, network.updateEthernetConfig(
                new EthernetConfig(false, "10.0.0.5", "255.255.255.0", "10.0.0.1", "10.0.0.1")));
        assertEquals("10.0.0.5", network.getEthernetConfig().getIp());
        InfoServiceStandIn.put("getOptimalIp", "10.0.0.5");
        assertEquals("10.0.0.5", network.getOptimalIp());

        // Collects every result passed to the callback, so the final assertion can show which
        // probes arrived.
        final List<String> heard = new ArrayList<String>();
        WifiProbeCallback callback = new WifiProbeCallback.Stub() {
            @Override
            public void onWifiProbe(String result) {
                heard.add(result);
            }
        };
        // Registers the callback. A probe is delivered only while the callback is registered.
        assertTrue(network.startWifiprobeScan(callback));
        InfoServiceStandIn.probeWifi("aa:bb:cc:dd:ee:ff,-40");
        assertTrue(network.unregisterWifiprobe(callback));
        // Sent after unregisterWifiprobe, so this result must not reach the callback; the list
        // ends with the first probe only.
        InfoServiceStandIn.probeWifi("11:22:33:44:55:66,-70");
        assertEquals(Arrays.asList("aa:bb:cc:dd:ee:ff,-40"), heard);
    }

    /**
     * startSadp returns 0 and marks the device online until stopSadp. passwordVerifiers returns 1
     * only for the password last set by modifyPassword, otherwise 0. setSadpEnable(key, true)
     * reads back as the int 1.
     */
    @Test
    public void sadpStartsStopsAndChecksPassword() {
        InfoSadpManager sadp = InfoSadpManager.getInstance();
        assertEquals(0, sadp.startSadp("V1.0"));
        assertTrue(sadp.isOnline());
        sadp.stopSadp();
        assertFalse(sadp.isOnline());
        sadp.modifyPassword("abc12345");
        assertEquals("abc12345", sadp.getPassword());
        assertEquals(1, sadp.passwordVerifiers("abc12345"));
        assertEquals(0, sadp.passwordVerifiers("wrong"));
        sadp.setSadpEnable("key", true);
        assertEquals(1, sadp.getSadpEnable());
    }

    /**
     * Queries return the values put above. The actions are checked through the getters they
     * affect: shutdown sets isShutDown, and openAdb and closeAdb move getAdbStatus between 1 and
     * 0.
     */
    @Test
    public void systemQueriesAndActions() {
        InfoSystemManager system = InfoSystemManager.getInstance();
        InfoServiceStandIn.put("getSerialNumber", "SN0001");
        InfoServiceStandIn.put("getUsbPath", Arrays.asList("/mnt/usb0"));
        InfoServiceStandIn.put("getMemoryUsage", new MemoryInfo(2048L, 512L));
        assertEquals("SN0001", system.getSerialNumber());
        assertEquals(Arrays.asList("/mnt/usb0"), system.getUsbPath());
        assertEquals(512L, system.getMemoryUsage().getUsed());
        system.shutdown();
        assertTrue(system.isShutDown());
        system.openAdb();
        assertEquals(1, system.getAdbStatus());
        system.closeAdb();
        assertEquals(0, system.getAdbStatus());
        // The first constructor argument, 85, is what getHigh returns.
        system.updateTemperatureProtect(new HighAndLowConfig(85, -10));
        assertEquals(85, system.getTemperatureProtect().getHigh());
    }

    /**
     * setTime returns 0, and getRtcTime gives back the same millisecond value. setTimeSwitch's two
     * arguments come back as onTime and offTime in that order. After clearPlan returns true,
     * getTimeSwitch is null.
     */
    @Test
    public void timePlansRoundTrip() {
        InfoTimeManager time = InfoTimeManager.getInstance();
        assertEquals(0, time.setTime(1767225600000L));
        assertEquals(1767225600000L, time.getRtcTime());
        time.setTimeSwitch(1767254400000L, 1767290400000L);
        TimeSwitchConfig plan = time.getTimeSwitch();
        assertEquals(1767254400000L, plan.getOnTime());
        assertEquals(1767290400000L, plan.getOffTime());
        assertTrue(time.clearPlan());
        assertNull(time.getTimeSwitch());
    }

    /**
     * A byte keyboard state of 4 reads back as the int 4. After clearGhzSerialNum, the serial
     * reads as null.
     */
    @Test
    public void utilKeyboardCardsWhiteListAndAccess() throws RemoteException {
        InfoUtilManager util = InfoUtilManager.getInstance();
        assertEquals(0, util.addProtection(new PackageInfo("com.example", "com.example", true, "Main", "MAIN")));
        assertTrue(util.setGhzState((byte) 4));
        assertEquals(4, util.getGhzState());
        InfoServiceStandIn.put("getGhzSerialNum", "KB01");
        assertEquals("KB01", util.getGhzSerialNum());
        assertTrue(util.clearGhzSerialNum());
        assertNull(util.getGhzSerialNum());

        final List<String> cards = new ArrayList<String>();
        // The same callback object is used for both the swing-card and the Wiegand registration
        // below.
        SwingCardCallback callback = new SwingCardCallback.Stub() {
            @Override
            public void onSwingCard(String cardNo) {
                cards.add(cardNo);
            }
        };
        assertTrue(util.swingCard(callback));
        // Delivered while registered through swingCard.
        InfoServiceStandIn.swipeCard("12345678");
        assertTrue(util.unregisterSwingCard(callback));
        assertTrue(util.registerWiegandCallback(callback));
        // Delivered while registered through registerWiegandCallback, after the swing-card
        // registration was removed.
        InfoServiceStandIn.swipeCard("87654321");
        assertTrue(util.unregisterWiegandCallback(callback));
        // Sent after both registrations are gone, so it must not appear; cards holds exactly the
        // first two numbers, in order.
        InfoServiceStandIn.swipeCard("00000000");
        assertEquals(Arrays.asList("12345678", "87654321"), cards);

        util.addWhiteList("com.a");
        util.addWhiteList("com.b");
        // Removing an entry that is present returns 0 and leaves the other entry in place.
        assertEquals(0, util.removeWhiteList("com.a"));
        assertEquals(Arrays.asList("com.b"), util.getWhiteList());
        assertTrue(util.isInWhiteList("com.b"));
        util.setAccessControl(true);
        assertTrue(util.getAccessControl());
        util.setElectricLock(2, true);
        assertTrue(util.getElectricLock(2));
        // Lock states are kept per index: setting lock 2 leaves lock 1 false.
        assertFalse(util.getElectricLock(1));
        util.setPairingFuncState(1);
        assertEquals(1, util.getPairingFuncState());
        // The key joins the method name and the package argument ("getTaksInfo" + "com.b"), so
        // each package can have its own task info.
        InfoServiceStandIn.put("getTaksInfocom.b", new TaskInfo("com.b", true));
        assertTrue(util.getTaksInfo("com.b").isRunning());
        assertEquals(0, util.setUsbState(new UsbConfig(1, false)));
    }

    /**
     * isAvailable is true only while the property "sys.hik.sdk" is "1"; "0" and an empty value
     * both give false.
     */
    @Test
    public void utilIsAvailableOnlyWhenPropertyIsOne() {
        InfoUtilManager util = InfoUtilManager.getInstance();
        Util.setProperty("sys.hik.sdk", "1");
        assertEquals("1", Util.getProperty("sys.hik.sdk"));
        assertTrue(util.isAvailable());
        Util.setProperty("sys.hik.sdk", "0");
        assertFalse(util.isAvailable());
        Util.setProperty("sys.hik.sdk", "");
        assertFalse(util.isAvailable());
    }

    /**
     * With the service failing, each manager returns its own fallback instead of throwing. Most
     * return null, -1 or false, but several differ, as the asserts below show.
     */
    @Test
    public void managersFallBackWhenTheServiceFails() {
        InfoServiceStandIn.setFailing(true);
        assertNull(InfoCapabilityApi.getDeviceCode());
        assertNull(new InfoCapabilityApi().getVideoCapability());
        assertFalse(new InfoCapabilityApi().isDecodeResolutionValid("video/avc", 1920, 1080));

        InfoDisplayManager display = InfoDisplayManager.getInstance();
        // getInputSource falls back to 0, not -1 like the other display ints.
        assertEquals(0, display.getInputSource());
        assertEquals(-1, display.getBacklightValue());
        assertEquals(-1, display.setBacklightValue(50));
        assertEquals(-1, display.getHdmiForceResolution());
        assertEquals(-1, display.setStatusBarEnable(true));
        assertFalse(display.isScreenBright());
        // getResolution falls back to an empty string, and screenShot to null.
        assertEquals("", display.getResolution());
        assertNull(display.screenShot(1920, 1080));

        InfoNetworkManager network = InfoNetworkManager.getInstance();
        assertNull(network.getEthernetConfig());
        // A null config is accepted here and gives -1, the same result as any failed update.
        assertEquals(-1, network.updateEthernetConfig(null));
        assertEquals("0.0.0.0", network.getOptimalIp());
        assertFalse(network.startWifiprobeScan(null));

        InfoSadpManager sadp = InfoSadpManager.getInstance();
        // Verification reads 0 (no match) on failure, while startSadp gives -1.
        assertEquals(0, sadp.passwordVerifiers("x"));
        assertEquals(-1, sadp.startSadp("V1.0"));
        assertNull(sadp.getPassword());

        InfoSystemManager system = InfoSystemManager.getInstance();
        // System fallbacks vary by method: 0 for logo status, -1 for adb status, null for the
        // serial, "none" for the SDK version, and the formatted "-1.00" for CPU usage. Memory
        // usage still returns an object rather than null.
        assertEquals(0, system.getLogoStatus());
        assertEquals(-1, system.getAdbStatus());
        assertNull(system.getSerialNumber());
        assertEquals("none", system.getSdkVersion());
        assertEquals("-1.00", system.getCpuUsageRate());
        assertNotNull(system.getMemoryUsage());

        InfoTimeManager time = InfoTimeManager.getInstance();
        assertEquals(-1, time.setTime(0L));
        assertEquals(-1L, time.getRtcTime());
        assertFalse(time.clearPlan());

        InfoUtilManager util = InfoUtilManager.getInstance();
        // isStartup and isStartDMB fall back to true.
        assertTrue(util.isStartup());
        assertTrue(util.isStartDMB());
        assertEquals(-1, util.getGhzState());
        assertFalse(util.setGhzState((byte) 4));
        assertNull(util.getGhzSerialNum());
        // setUsbSwitch reports a failure as -4, while setUsbState below reports -1.
        assertEquals(-4, util.setUsbSwitch(true));
        assertEquals(-1, util.setUsbState(new UsbConfig(1, true)));
        assertNull(util.getWhiteList());
        // Task info falls back to an object, not null, while the white list falls back to null.
        assertNotNull(util.getTaksInfo("com.b"));
        assertEquals(-1, util.setPairingFuncState(1));
    }

    /**
     * Exactly one INFO entry is expected under the tag "ControlLog". Its message is PrintLog's
     * fully qualified class name, then " jarBuildTime:", then JarVersion.getJarBuildTime().
     */
    @Test
    public void printLogLogsItsNameThroughControlLog() {
        new PrintLog().print();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ControlLog");
        assertEquals(1, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("com.hikvision.dmb.jarlog.PrintLog jarBuildTime:" + JarVersion.getJarBuildTime(),
                logs.get(0).msg);
    }
}
