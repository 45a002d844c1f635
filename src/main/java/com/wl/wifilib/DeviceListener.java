/*
 * Defines a binder interface for reporting found devices. The Stub receives calls and the Proxy
 * sends them. asInterface wraps an IBinder. The Proxy writes an interface token and the arguments
 * into a Parcel and calls transact with a code. The Stub's onTransact checks the token, reads the
 * arguments in the same order and calls the local method. Codes 1 and 2 and the argument layout
 * must match on both sides.
 */
package com.wl.wifilib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.vallelia.cleaner.StringDecryptor;

import java.util.List;

public interface DeviceListener extends IInterface {

    void onDeviceFound(com.wl.wifilib.Device device) throws RemoteException;

    void onDevicesFound(List<com.wl.wifilib.Device> devices) throws RemoteException;

    abstract class DeviceListenerStub extends Binder implements DeviceListener {
        /**
         * Checked against the token of every incoming call and sent back for
         * INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = StringDecryptor.decrypt("");

        static final int TRANSACTION_onDeviceFound = 1;
        static final int TRANSACTION_onDevicesFound = 2;

        public DeviceListenerStub() {
            // Registers this object under a descriptor so queryLocalInterface can hand it back
            // directly when the caller is in the same process.
            attachInterface(this, StringDecryptor.decrypt(""));
        }

        public static DeviceListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A binder in the same process returns the stub itself; any other binder is wrapped in
            // a Proxy that transacts.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof DeviceListener) {
                return ((DeviceListener) iin);
            }
            return new DeviceListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onDeviceFound:
                    data.enforceInterface(DESCRIPTOR);
                    Device _arg0;
                    // A leading int marks whether a device follows, matching the Proxy's 1 or 0
                    // flag; 0 means a null device.
                    if ((0 != data.readInt())) {
                        _arg0 = Device.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    onDeviceFound(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onDevicesFound:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the list in the layout writeTypedList produced on the sending side.
                    List<Device> _arg01 = (data.createTypedArrayList(Device.CREATOR));
                    onDevicesFound(_arg01);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

            }
            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class DeviceListenerProxy implements DeviceListener {
            private IBinder remote;

            DeviceListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDeviceFound(Device device) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecryptor.decrypt(""));
                    if ((device != null)) {
                        _data.writeInt(1);
                        device.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(TRANSACTION_onDeviceFound, _data, _reply, 0);
                    // When transact returns false and a default implementation is set, the call
                    // goes to that object locally and no reply is read.
                    if (!_status && DeviceListenerStub.getDefaultImpl() != null) {
                        DeviceListenerStub.getDefaultImpl().onDeviceFound(device);
                        return;
                    }
                    // Rethrows on this side an exception the receiving side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onDevicesFound(List<Device> devices) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecryptor.decrypt(""));
                    _data.writeTypedList(devices);
                    boolean _status = remote.transact(TRANSACTION_onDevicesFound, _data, _reply, 0);
                    if (!_status && DeviceListenerStub.getDefaultImpl() != null) {
                        DeviceListenerStub.getDefaultImpl().onDevicesFound(devices);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Public so it can be assigned from outside; getDefaultImpl reads it, and both Proxy
             * methods fall back to it when transact returns false.
             */
            public static DeviceListener sDefaultImpl;
        }

        public static DeviceListener getDefaultImpl() {
            return DeviceListenerProxy.sDefaultImpl;
        }
    }
}
