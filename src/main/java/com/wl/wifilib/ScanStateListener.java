/*
 * Defines a binder interface to start and stop a device scan and to register a DeviceListener that
 * receives results. The Stub dispatches incoming transactions and the Proxy sends them.
 * registerListener sends the listener as a binder object, and the receiving side wraps it again
 * through DeviceListenerStub.asInterface, so results can be called back across processes. Codes 1
 * for start, 2 for stop and 3 for register must match on both sides.
 */
package com.wl.wifilib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vallelia.cleaner.StringDecryptor;

public interface ScanStateListener extends IInterface {

    void registerListener(com.wl.wifilib.DeviceListener deviceListener) throws RemoteException;

    void startScan() throws RemoteException;

    void stopScan() throws RemoteException;

    abstract class ScanStateStub extends Binder implements ScanStateListener {
        private static final String DESCRIPTOR = StringDecryptor.decrypt("");

        /**
         * onTransact looks codes up by value, so each must be unique; declaration order does not
         * matter.
         */
        static final int TRANSACTION_registerListener = 3;
        static final int TRANSACTION_startScan = 1;
        static final int TRANSACTION_stopScan = 2;

        public ScanStateStub() {
            // Lets asInterface in the same process find this object through queryLocalInterface
            // and skip the Proxy.
            attachInterface(this, StringDecryptor.decrypt(""));
        }

        public static ScanStateListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A local binder is returned as is; any remote one gets a Proxy.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ScanStateListener) {
                return ((ScanStateListener) iin);
            }
            return new ScanStateProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_startScan:
                    // Checks the interface token before running the method; a call without a
                    // matching token is rejected.
                    data.enforceInterface(DESCRIPTOR);
                    startScan();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stopScan:
                    data.enforceInterface(DESCRIPTOR);
                    stopScan();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerListener:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the binder that writeStrongBinder sent. A null binder becomes a null
                    // listener, because asInterface returns null for null.
                    registerListener(DeviceListener.DeviceListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    // Answers an interface query with the descriptor and runs no method.
                    reply.writeString(DESCRIPTOR);
                    return true;

            }
            // Any other code goes to Binder's default handling, which reports it as not handled.
            return super.onTransact(code, data, reply, flags);
        }

        private static class ScanStateProxy implements ScanStateListener {
            private IBinder remote;

            ScanStateProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void startScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecryptor.decrypt(""));
                    // Each call sends only the interface token, because start and stop take no
                    // arguments.
                    boolean _status = remote.transact(TRANSACTION_startScan, _data, _reply, 0);
                    // If transact returns false and a default implementation is set, the call runs
                    // on it locally and the empty reply is never read.
                    if (!_status && ScanStateStub.getDefaultImpl() != null) {
                        ScanStateStub.getDefaultImpl().startScan();
                        return;
                    }
                    // Rethrows an exception the receiving side wrote while running the method.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void stopScan() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecryptor.decrypt(""));
                    boolean _status = remote.transact(TRANSACTION_stopScan, _data, _reply, 0);
                    if (!_status && ScanStateStub.getDefaultImpl() != null) {
                        ScanStateStub.getDefaultImpl().stopScan();
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerListener(DeviceListener deviceListener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecryptor.decrypt(""));
                    // Sends the listener's binder rather than the object itself; a null listener
                    // sends a null binder.
                    _data.writeStrongBinder((((deviceListener != null)) ? (deviceListener.asBinder()) : (null)));
                    boolean _status = remote.transact(TRANSACTION_registerListener, _data, _reply, 0);
                    // Like start and stop, this falls back to the default implementation when
                    // transact returns false, passing the original listener object.
                    if (!_status && ScanStateStub.getDefaultImpl() != null) {
                        ScanStateStub.getDefaultImpl().registerListener(deviceListener);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Public so it can be assigned from outside; each Proxy method uses it when its
             * transact returns false.
             */
            public static ScanStateListener sDefaultImpl;
        }

        public static ScanStateListener getDefaultImpl() {
            // Returns the fallback the Proxy methods use, which is null until something assigns
            // it.
            return ScanStateStub.ScanStateProxy.sDefaultImpl;
        }
    }
}
