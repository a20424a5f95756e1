/*
 * Defines a Binder contract through which one process asks another for device capability values.
 * The interface declares 51 queries. Stub turns incoming transactions into calls on a local
 * implementation, and Proxy turns a client's calls into transactions. A client gets an
 * IInfoCapability from Stub.asInterface. That returns the implementation itself when the binder is
 * in the same process, or a Proxy around a remote IBinder otherwise. Each Proxy call writes the
 * interface token and any arguments, sends a blocking transaction with a fixed code, and reads an
 * exception header and then the result. onTransact checks the token, runs the matching method, and
 * writes the no-exception header and then the result in that same order. All queries but
 * isDecodeResolutionValid take no arguments, and all but two return a String.
 */
package com.hikvision.dmb;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Extends IInterface so that every implementation, whether the local stub or a Proxy, can hand
 * back an IBinder through asBinder, which is what gets sent to other processes.
 */
public interface IInfoCapability extends IInterface {

    /**
     * Capability answers come back as Strings, the isSupport queries included, so callers get text
     * to interpret rather than typed values. A null can also arrive, since the stub writes
     * whatever string the implementation returns.
     */
    String getBackLightLimitMax() throws RemoteException;

    String getBackLightLimitMin() throws RemoteException;

    String getBackLightPolarity() throws RemoteException;

    String getBoardPlatform() throws RemoteException;

    String getCapabilityEnable() throws RemoteException;

    String getCapabilityVersion() throws RemoteException;

    String getDefAudioInputChannel() throws RemoteException;

    String getDefAudioOutputChannel() throws RemoteException;

    String getDefDisplayRotation() throws RemoteException;

    String getDefSadpStatus() throws RemoteException;

    String getDeviceCode() throws RemoteException;

    String getLvdsParamType() throws RemoteException;

    String getMemoryCardType() throws RemoteException;

    String getPanelColorTempType() throws RemoteException;

    String getProductType() throws RemoteException;

    String getResoltionMax() throws RemoteException;

    String getShutDownMethod() throws RemoteException;

    String getSpeakerPowerLimit() throws RemoteException;

    String getTempProtectHigh() throws RemoteException;

    String getTempProtectLow() throws RemoteException;

    String getTouchDeviceType() throws RemoteException;

    String getTouchRotation() throws RemoteException;

    /**
     * The only query that returns an object. It may be null, and it crosses the process boundary
     * in VideoCapability's parcel form: written by writeToParcel in the stub and rebuilt by
     * CREATOR in the proxy.
     */
    VideoCapability getVideoCapability() throws RemoteException;

    String getVideoDecodeChannels() throws RemoteException;

    /**
     * The only query with arguments and the only boolean result. The three arguments travel as a
     * string followed by two ints, in parameter order.
     */
    boolean isDecodeResolutionValid(String codeTypeName, int width, int height) throws RemoteException;

    /**
     * Like every isSupport query, this returns a String and not a boolean. Nothing here defines
     * which strings mean yes, so that meaning lies with the implementation and its callers.
     */
    String isSupport34gModule() throws RemoteException;

    String isSupport433Remoter() throws RemoteException;

    String isSupportAndroidFace() throws RemoteException;

    String isSupportBacklightAdjust() throws RemoteException;

    String isSupportBlueTooth() throws RemoteException;

    String isSupportBuzzer() throws RemoteException;

    String isSupportCamera() throws RemoteException;

    String isSupportCardSwap() throws RemoteException;

    String isSupportDarkFace() throws RemoteException;

    String isSupportEchoCancel() throws RemoteException;

    String isSupportEntrance() throws RemoteException;

    String isSupportHdmiAudioOutput() throws RemoteException;

    String isSupportHdmiInput() throws RemoteException;

    String isSupportHdmiResSet() throws RemoteException;

    String isSupportHdmiVideoOutput() throws RemoteException;

    String isSupportHisiFace() throws RemoteException;

    String isSupportIdentityCard() throws RemoteException;

    String isSupportIrRemoter() throws RemoteException;

    String isSupportLightSensor() throws RemoteException;

    String isSupportLvdsVideoOutput() throws RemoteException;

    String isSupportMcu() throws RemoteException;

    String isSupportMicAudioInput() throws RemoteException;

    String isSupportPowerLogo() throws RemoteException;

    String isSupportSwitchVideoInput() throws RemoteException;

    String isSupportTempSensor() throws RemoteException;

    String isSupportVGAInput() throws RemoteException;

    /**
     * The TRANSACTION_ numbers are the wire contract between client and service. They are not in
     * declaration order. The Proxy methods and onTransact both use these constants, so
     * renumbering one breaks peers built with the old number.
     */
    public static abstract class Stub extends Binder implements IInfoCapability {
        /**
         * Used both as the interface token that every proxy call writes and as the key given to
         * attachInterface and queryLocalInterface. If one side changes it, enforceInterface
         * rejects calls from peers that still send the old value.
         */
        private static final String DESCRIPTOR = "com.hikvision.dmb.IInfoCapability";
        /**
         * Each value must stay unique; the matching Proxy.transact call and onTransact case use
         * it.
         */
        static final int TRANSACTION_getBackLightLimitMax = 13;
        static final int TRANSACTION_getBackLightLimitMin = 12;
        static final int TRANSACTION_getBackLightPolarity = 10;
        static final int TRANSACTION_getBoardPlatform = 4;
        static final int TRANSACTION_getCapabilityEnable = 3;
        static final int TRANSACTION_getCapabilityVersion = 2;
        static final int TRANSACTION_getDefAudioInputChannel = 15;
        static final int TRANSACTION_getDefAudioOutputChannel = 16;
        static final int TRANSACTION_getDefDisplayRotation = 11;
        /**
         * 51 is the highest code in use. Codes 1 through 51 are each taken exactly once, so a new
         * method would take 52 and need both a proxy method and an onTransact case.
         */
        static final int TRANSACTION_getDefSadpStatus = 51;
        /**
         * Code 1 equals Binder's first user transaction code. Lower values and the high reserved
         * range belong to the system.
         */
        static final int TRANSACTION_getDeviceCode = 1;
        static final int TRANSACTION_getLvdsParamType = 8;
        static final int TRANSACTION_getMemoryCardType = 37;
        static final int TRANSACTION_getPanelColorTempType = 9;
        static final int TRANSACTION_getProductType = 5;
        static final int TRANSACTION_getResoltionMax = 34;
        static final int TRANSACTION_getShutDownMethod = 36;
        static final int TRANSACTION_getSpeakerPowerLimit = 14;
        static final int TRANSACTION_getTempProtectHigh = 32;
        static final int TRANSACTION_getTempProtectLow = 33;
        static final int TRANSACTION_getTouchDeviceType = 6;
        static final int TRANSACTION_getTouchRotation = 7;
        /**
         * Codes 43 and 44 are the only ones whose parcels carry more than a token and a string
         * result.
         */
        static final int TRANSACTION_getVideoCapability = 43;
        static final int TRANSACTION_getVideoDecodeChannels = 35;
        static final int TRANSACTION_isDecodeResolutionValid = 44;
        static final int TRANSACTION_isSupport34gModule = 30;
        static final int TRANSACTION_isSupport433Remoter = 29;
        static final int TRANSACTION_isSupportAndroidFace = 45;
        static final int TRANSACTION_isSupportBacklightAdjust = 41;
        static final int TRANSACTION_isSupportBlueTooth = 38;
        static final int TRANSACTION_isSupportBuzzer = 40;
        static final int TRANSACTION_isSupportCamera = 39;
        static final int TRANSACTION_isSupportCardSwap = 21;
        static final int TRANSACTION_isSupportDarkFace = 47;
        static final int TRANSACTION_isSupportEchoCancel = 31;
        static final int TRANSACTION_isSupportEntrance = 49;
        static final int TRANSACTION_isSupportHdmiAudioOutput = 26;
        static final int TRANSACTION_isSupportHdmiInput = 22;
        static final int TRANSACTION_isSupportHdmiResSet = 50;
        static final int TRANSACTION_isSupportHdmiVideoOutput = 27;
        static final int TRANSACTION_isSupportHisiFace = 46;
        static final int TRANSACTION_isSupportIdentityCard = 48;
        static final int TRANSACTION_isSupportIrRemoter = 28;
        static final int TRANSACTION_isSupportLightSensor = 20;
        static final int TRANSACTION_isSupportLvdsVideoOutput = 25;
        static final int TRANSACTION_isSupportMcu = 18;
        static final int TRANSACTION_isSupportMicAudioInput = 17;
        static final int TRANSACTION_isSupportPowerLogo = 42;
        static final int TRANSACTION_isSupportSwitchVideoInput = 24;
        static final int TRANSACTION_isSupportTempSensor = 19;
        static final int TRANSACTION_isSupportVGAInput = 23;

        /**
         * Registering this object under DESCRIPTOR lets queryLocalInterface find it, so callers in
         * the same process get the object itself and skip parceling. Without this call,
         * asInterface would wrap even a local stub in a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. It returns the implementation itself when the binder was
         * registered locally as an IInfoCapability. Otherwise it builds a new Proxy on every call,
         * so repeated calls give distinct Proxy objects over the same binder.
         */
        public static IInfoCapability asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local interface that is missing, or that does not implement IInfoCapability, leads
            // to a Proxy rather than a failing cast.
            if (iin == null || !(iin instanceof IInfoCapability)) {
                return new Proxy(obj);
            }
            return (IInfoCapability) iin;
        }

        /**
         * A stub is its own binder, so passing the result to another process sends this very
         * object as the endpoint.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Handles each call that reaches this stub through its binder. Each known case checks the
         * token, calls the implementation, writes writeNoException and then the result, and
         * returns true to mark the code as handled. If the implementation throws, control leaves
         * before writeNoException, and no result is written for that call.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getDeviceCode /*1*/:
                    // enforceInterface reads the token that the proxy wrote first and throws a
                    // SecurityException on a mismatch. It also moves the read position past the
                    // token, so any later reads start at the arguments.
                    data.enforceInterface(DESCRIPTOR);
                    String result = getDeviceCode();
                    // The no-exception header must come before the result, because the proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    // A null result is written as a null string and comes back as null on the
                    // client.
                    reply.writeString(result);
                    return true;
                // Code 2 reads nothing after the token, matching getCapabilityVersion in the
                // proxy, which writes only the token.
                case TRANSACTION_getCapabilityVersion /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result2 = getCapabilityVersion();
                    reply.writeNoException();
                    reply.writeString(result2);
                    return true;
                // Code 3 follows the same shape as code 1: token check, call, header, one string.
                case TRANSACTION_getCapabilityEnable /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result3 = getCapabilityEnable();
                    reply.writeNoException();
                    reply.writeString(result3);
                    return true;
                case TRANSACTION_getBoardPlatform /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result4 = getBoardPlatform();
                    reply.writeNoException();
                    reply.writeString(result4);
                    return true;
                // Code 5: the string is passed through unchanged, with no parsing or checking
                // here.
                case TRANSACTION_getProductType /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result5 = getProductType();
                    reply.writeNoException();
                    reply.writeString(result5);
                    return true;
                case TRANSACTION_getTouchDeviceType /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result6 = getTouchDeviceType();
                    reply.writeNoException();
                    reply.writeString(result6);
                    return true;
                case TRANSACTION_getTouchRotation /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result7 = getTouchRotation();
                    reply.writeNoException();
                    reply.writeString(result7);
                    return true;
                case TRANSACTION_getLvdsParamType /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result8 = getLvdsParamType();
                    reply.writeNoException();
                    reply.writeString(result8);
                    return true;
                case TRANSACTION_getPanelColorTempType /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result9 = getPanelColorTempType();
                    reply.writeNoException();
                    reply.writeString(result9);
                    return true;
                // Code 10 is dispatched by number, and the case order follows the codes rather
                // than the interface's alphabetical order.
                case TRANSACTION_getBackLightPolarity /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result10 = getBackLightPolarity();
                    reply.writeNoException();
                    reply.writeString(result10);
                    return true;
                case TRANSACTION_getDefDisplayRotation /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result11 = getDefDisplayRotation();
                    reply.writeNoException();
                    reply.writeString(result11);
                    return true;
                // Codes 12 and 13 are separate cases, so the minimum and the maximum are fetched
                // in two independent transactions.
                case TRANSACTION_getBackLightLimitMin /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result12 = getBackLightLimitMin();
                    reply.writeNoException();
                    reply.writeString(result12);
                    return true;
                case TRANSACTION_getBackLightLimitMax /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result13 = getBackLightLimitMax();
                    reply.writeNoException();
                    reply.writeString(result13);
                    return true;
                case TRANSACTION_getSpeakerPowerLimit /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result14 = getSpeakerPowerLimit();
                    reply.writeNoException();
                    reply.writeString(result14);
                    return true;
                case TRANSACTION_getDefAudioInputChannel /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result15 = getDefAudioInputChannel();
                    reply.writeNoException();
                    reply.writeString(result15);
                    return true;
                case TRANSACTION_getDefAudioOutputChannel /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result16 = getDefAudioOutputChannel();
                    reply.writeNoException();
                    reply.writeString(result16);
                    return true;
                // Code 17 is the first of the isSupport cases. Each one writes a String result,
                // never an int flag.
                case TRANSACTION_isSupportMicAudioInput /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result17 = isSupportMicAudioInput();
                    reply.writeNoException();
                    reply.writeString(result17);
                    return true;
                case TRANSACTION_isSupportMcu /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result18 = isSupportMcu();
                    reply.writeNoException();
                    reply.writeString(result18);
                    return true;
                case TRANSACTION_isSupportTempSensor /*19*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result19 = isSupportTempSensor();
                    reply.writeNoException();
                    reply.writeString(result19);
                    return true;
                case TRANSACTION_isSupportLightSensor /*20*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result20 = isSupportLightSensor();
                    reply.writeNoException();
                    reply.writeString(result20);
                    return true;
                case TRANSACTION_isSupportCardSwap /*21*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result21 = isSupportCardSwap();
                    reply.writeNoException();
                    reply.writeString(result21);
                    return true;
                case TRANSACTION_isSupportHdmiInput /*22*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result22 = isSupportHdmiInput();
                    reply.writeNoException();
                    reply.writeString(result22);
                    return true;
                case TRANSACTION_isSupportVGAInput /*23*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result23 = isSupportVGAInput();
                    reply.writeNoException();
                    reply.writeString(result23);
                    return true;
                case TRANSACTION_isSupportSwitchVideoInput /*24*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result24 = isSupportSwitchVideoInput();
                    reply.writeNoException();
                    reply.writeString(result24);
                    return true;
                case TRANSACTION_isSupportLvdsVideoOutput /*25*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result25 = isSupportLvdsVideoOutput();
                    reply.writeNoException();
                    reply.writeString(result25);
                    return true;
                case TRANSACTION_isSupportHdmiAudioOutput /*26*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result26 = isSupportHdmiAudioOutput();
                    reply.writeNoException();
                    reply.writeString(result26);
                    return true;
                case TRANSACTION_isSupportHdmiVideoOutput /*27*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result27 = isSupportHdmiVideoOutput();
                    reply.writeNoException();
                    reply.writeString(result27);
                    return true;
                case TRANSACTION_isSupportIrRemoter /*28*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result28 = isSupportIrRemoter();
                    reply.writeNoException();
                    reply.writeString(result28);
                    return true;
                case TRANSACTION_isSupport433Remoter /*29*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result29 = isSupport433Remoter();
                    reply.writeNoException();
                    reply.writeString(result29);
                    return true;
                case TRANSACTION_isSupport34gModule /*30*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result30 = isSupport34gModule();
                    reply.writeNoException();
                    reply.writeString(result30);
                    return true;
                case TRANSACTION_isSupportEchoCancel /*31*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result31 = isSupportEchoCancel();
                    reply.writeNoException();
                    reply.writeString(result31);
                    return true;
                // Codes 32 and 33 answer separately. No case returns more than one string.
                case TRANSACTION_getTempProtectHigh /*32*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result32 = getTempProtectHigh();
                    reply.writeNoException();
                    reply.writeString(result32);
                    return true;
                case TRANSACTION_getTempProtectLow /*33*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result33 = getTempProtectLow();
                    reply.writeNoException();
                    reply.writeString(result33);
                    return true;
                case TRANSACTION_getResoltionMax /*34*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result34 = getResoltionMax();
                    reply.writeNoException();
                    reply.writeString(result34);
                    return true;
                case TRANSACTION_getVideoDecodeChannels /*35*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result35 = getVideoDecodeChannels();
                    reply.writeNoException();
                    reply.writeString(result35);
                    return true;
                case TRANSACTION_getShutDownMethod /*36*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result36 = getShutDownMethod();
                    reply.writeNoException();
                    reply.writeString(result36);
                    return true;
                case TRANSACTION_getMemoryCardType /*37*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result37 = getMemoryCardType();
                    reply.writeNoException();
                    reply.writeString(result37);
                    return true;
                case TRANSACTION_isSupportBlueTooth /*38*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result38 = isSupportBlueTooth();
                    reply.writeNoException();
                    reply.writeString(result38);
                    return true;
                case TRANSACTION_isSupportCamera /*39*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result39 = isSupportCamera();
                    reply.writeNoException();
                    reply.writeString(result39);
                    return true;
                case TRANSACTION_isSupportBuzzer /*40*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result40 = isSupportBuzzer();
                    reply.writeNoException();
                    reply.writeString(result40);
                    return true;
                case TRANSACTION_isSupportBacklightAdjust /*41*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result41 = isSupportBacklightAdjust();
                    reply.writeNoException();
                    reply.writeString(result41);
                    return true;
                case TRANSACTION_isSupportPowerLogo /*42*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result42 = isSupportPowerLogo();
                    reply.writeNoException();
                    reply.writeString(result42);
                    return true;
                // Code 43 writes a marker int before the object. This is one of the two reply
                // layouts here that differ from header plus string.
                case TRANSACTION_getVideoCapability /*43*/:
                    data.enforceInterface(DESCRIPTOR);
                    VideoCapability result43 = getVideoCapability();
                    reply.writeNoException();
                    // A 1 tells the proxy an object follows. A null result writes only the 0, and
                    // nothing more is read.
                    if (result43 != null) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE marks the write as a return value. How
                        // VideoCapability reacts to the flag is up to its writeToParcel.
                        result43.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                // Code 44 is the only case that reads arguments after the token.
                case TRANSACTION_isDecodeResolutionValid /*44*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the string is read first, then
                    // width, then height, matching the proxy's write order. For a call with 1920
                    // and 1080, the first int read is 1920 and lands in width.
                    boolean result44 = isDecodeResolutionValid(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    // The boolean is encoded as an int, 1 for true and 0 for false, and the proxy
                    // turns any nonzero value back into true.
                    reply.writeInt(result44 ? 1 : 0);
                    return true;
                // Codes 45 through 51 return to the plain pattern: token check, call, header, one
                // string.
                case TRANSACTION_isSupportAndroidFace /*45*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result45 = isSupportAndroidFace();
                    reply.writeNoException();
                    reply.writeString(result45);
                    return true;
                // Code 46 reads no arguments. Its reply is header plus string.
                case TRANSACTION_isSupportHisiFace /*46*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result46 = isSupportHisiFace();
                    reply.writeNoException();
                    reply.writeString(result46);
                    return true;
                case TRANSACTION_isSupportDarkFace /*47*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result47 = isSupportDarkFace();
                    reply.writeNoException();
                    reply.writeString(result47);
                    return true;
                case TRANSACTION_isSupportIdentityCard /*48*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result48 = isSupportIdentityCard();
                    reply.writeNoException();
                    reply.writeString(result48);
                    return true;
                case TRANSACTION_isSupportEntrance /*49*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result49 = isSupportEntrance();
                    reply.writeNoException();
                    reply.writeString(result49);
                    return true;
                case TRANSACTION_isSupportHdmiResSet /*50*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result50 = isSupportHdmiResSet();
                    reply.writeNoException();
                    reply.writeString(result50);
                    return true;
                // Code 51 is the last call code handled here, and the next two branches cover the
                // system-defined codes.
                case TRANSACTION_getDefSadpStatus /*51*/:
                    data.enforceInterface(DESCRIPTOR);
                    String result51 = getDefSadpStatus();
                    reply.writeNoException();
                    reply.writeString(result51);
                    return true;
                // INTERFACE_TRANSACTION answers with the descriptor and skips enforceInterface,
                // because callers send it to learn the interface name before they know which token
                // to write.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Codes this switch does not know, such as the dump request, go to
                // Binder.onTransact. It answers the ones it handles and returns false for the
                // rest.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Used when the binder lives in another process. Each call obtains its own pair of parcels
         * and shares only mRemote, which no method here reassigns.
         */
        private static class Proxy implements IInfoCapability {
            /**
             * Assigned only in the constructor. Through asInterface it is never null, since a null
             * binder returns before a Proxy is built.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            /**
             * Returns the remote binder rather than this wrapper, so passing the result to
             * asInterface again builds a fresh Proxy on the same binder.
             */
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Gives back the same string that every call in this class writes as its interface
             * token.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Sends code 1 with no arguments and returns the service's string, or null if the
             * service wrote null.
             */
            public String getDeviceCode() throws RemoteException {
                // Parcels come from a shared pool. The finally block returns them even when
                // transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must come first, because onTransact's enforceInterface reads it
                    // before anything else.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes the call blocking: the thread waits until the service has
                    // filled _reply. A dead remote process shows up here as a RemoteException.
                    this.mRemote.transact(Stub.TRANSACTION_getDeviceCode, _data, _reply, 0);
                    // Rethrows any exception the service wrote back. It must run before readString
                    // so that the header is consumed first.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // Both parcels go back to the pool here, so neither may be touched after the
                    // method returns.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 2, in the same pattern as getDeviceCode: token only, blocking call, exception
             * header, then a string that may be null.
             */
            public String getCapabilityVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCapabilityVersion, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 3. The reply holds only the header and one string, so reading anything further
             * would run past the data.
             */
            public String getCapabilityEnable() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getCapabilityEnable, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 4. No argument follows the token, matching the stub case that reads nothing
             * after enforceInterface.
             */
            public String getBoardPlatform() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBoardPlatform, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 5. If the service process has died, transact throws, and the finally block
             * still recycles both parcels.
             */
            public String getProductType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getProductType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 6 with no arguments. The string is returned unparsed, so any format rules lie
             * with the caller.
             */
            public String getTouchDeviceType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTouchDeviceType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 7. Like every query here, it blocks the calling thread for the whole round
             * trip.
             */
            public String getTouchRotation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTouchRotation, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 8. If the service wrote an exception, readException rethrows it and the string
             * is never read.
             */
            public String getLvdsParamType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getLvdsParamType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 9. The string read here is exactly what the stub wrote after writeNoException.
             */
            public String getPanelColorTempType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getPanelColorTempType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 10. Codes do not follow the interface's declaration order, so this method's
             * code cannot be worked out from its position.
             */
            public String getBackLightPolarity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBackLightPolarity, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 11. The result stays text. Nothing here converts it to a number or checks its
             * range.
             */
            public String getDefDisplayRotation() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDefDisplayRotation, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 12, one below the maximum's 13. Nothing here fetches both limits in a single
             * transaction.
             */
            public String getBackLightLimitMin() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBackLightLimitMin, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 13. Its result and the minimum's come from separate round trips, so any
             * comparison between them is the caller's job.
             */
            public String getBackLightLimitMax() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getBackLightLimitMax, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 14, with the same token-only request and single-string reply.
             */
            public String getSpeakerPowerLimit() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getSpeakerPowerLimit, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 15. A null from the service comes back as null, not as an empty string.
             */
            public String getDefAudioInputChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDefAudioInputChannel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 16. Its request and reply layout are the same as code 15's. Only the code
             * differs.
             */
            public String getDefAudioOutputChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDefAudioOutputChannel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 17 returns a String even though the name reads like a yes/no question.
             */
            public String isSupportMicAudioInput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportMicAudioInput, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 18. Exceptions travel back through the reply header and are rethrown before the
             * string is read.
             */
            public String isSupportMcu() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportMcu, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 19. Each call opens a new transaction, so nothing is cached between calls.
             */
            public String isSupportTempSensor() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportTempSensor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 20, sent with flags 0, so the caller waits for the service's answer.
             */
            public String isSupportLightSensor() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportLightSensor, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 21. The reply is read in the same order that the stub's case writes it.
             */
            public String isSupportCardSwap() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportCardSwap, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 22. The proxy adds no argument after the token.
             */
            public String isSupportHdmiInput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportHdmiInput, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 23, in the same request shape as codes 20 through 22.
             */
            public String isSupportVGAInput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportVGAInput, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 24. The string is returned exactly as received.
             */
            public String isSupportSwitchVideoInput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportSwitchVideoInput, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 25. The parcels are recycled whether the call returns or throws.
             */
            public String isSupportLvdsVideoOutput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportLvdsVideoOutput, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 26. If the remote binder has died, a RemoteException reaches the caller.
             */
            public String isSupportHdmiAudioOutput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportHdmiAudioOutput, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 27. It sends only the token.
             */
            public String isSupportHdmiVideoOutput() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportHdmiVideoOutput, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 28. readException comes before readString, as in every method here.
             */
            public String isSupportIrRemoter() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportIrRemoter, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 29. The method name is used as it stands, and only the code links it to the
             * stub.
             */
            public String isSupport433Remoter() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupport433Remoter, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 30. Swapping codes between two proxy methods would silently return the other
             * query's string.
             */
            public String isSupport34gModule() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupport34gModule, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 31. The reply holds a single string after the exception header.
             */
            public String isSupportEchoCancel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportEchoCancel, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 32. Its result and code 33's come from separate calls.
             */
            public String getTempProtectHigh() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTempProtectHigh, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 33. No conversion is done, and the text is returned as sent.
             */
            public String getTempProtectLow() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getTempProtectLow, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 34. The method name is kept as the interface spells it, so implementations must
             * match that spelling.
             */
            public String getResoltionMax() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getResoltionMax, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 35. The value comes back as text even if it holds a count.
             */
            public String getVideoDecodeChannels() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getVideoDecodeChannels, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 36, in the usual token-only request.
             */
            public String getShutDownMethod() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getShutDownMethod, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 37. A null reply string is passed through as null.
             */
            public String getMemoryCardType() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getMemoryCardType, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 38. The call blocks until the service answers or the binder fails.
             */
            public String isSupportBlueTooth() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportBlueTooth, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 39. Its request and reply layout match the other isSupport queries.
             */
            public String isSupportCamera() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportCamera, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 40. No arguments are written.
             */
            public String isSupportBuzzer() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportBuzzer, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 41. It returns text rather than a boolean.
             */
            public String isSupportBacklightAdjust() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportBacklightAdjust, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 42. It is the last of the plain string queries before the two special layouts.
             */
            public String isSupportPowerLogo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportPowerLogo, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 43. Unlike the string queries, an absent result is signalled by the marker
             * rather than by a null string.
             */
            public VideoCapability getVideoCapability() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The reply layout is a marker int followed by an optional object.
                    this.mRemote.transact(Stub.TRANSACTION_getVideoCapability, _data, _reply, 0);
                    _reply.readException();
                    // A nonzero marker hands the rest of the reply to VideoCapability.CREATOR,
                    // whose reads must mirror the stub's writeToParcel. A 0 gives null without
                    // reading further.
                    return _reply.readInt() != 0 ? VideoCapability.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 44 is the only proxy method that writes arguments after the token.
             */
            public boolean isDecodeResolutionValid(String codeTypeName, int width, int height) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null codeTypeName is written as a null string and reaches the
                    // implementation as null.
                    _data.writeString(codeTypeName);
                    // width is written before height. Swapping these two lines without swapping
                    // the stub's reads would exchange the values, so 1920 by 1080 would arrive as
                    // 1080 by 1920.
                    _data.writeInt(width);
                    _data.writeInt(height);
                    // The argument layout must match what onTransact reads.
                    this.mRemote.transact(Stub.TRANSACTION_isDecodeResolutionValid, _data, _reply, 0);
                    _reply.readException();
                    // Only a reply int of exactly 0 is false, which matches the 1/0 encoding
                    // written by the stub.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 45, back to the token-only request and single-string reply.
             */
            public String isSupportAndroidFace() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportAndroidFace, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 46. It sends no arguments and returns the string unchanged.
             */
            public String isSupportHisiFace() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportHisiFace, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 47. The exception header is checked before the string is read.
             */
            public String isSupportDarkFace() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportDarkFace, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 48. The finally block recycles both parcels on every path.
             */
            public String isSupportIdentityCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportIdentityCard, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 49. Each call is its own blocking round trip.
             */
            public String isSupportEntrance() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportEntrance, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 50. Its request shape matches code 22's. Only the code differs.
             */
            public String isSupportHdmiResSet() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_isSupportHdmiResSet, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 51, the highest code. A new query would take the next number here and in Stub.
             */
            public String getDefSadpStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_getDefSadpStatus, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
