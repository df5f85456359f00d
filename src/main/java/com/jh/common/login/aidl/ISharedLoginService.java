package com.jh.common.login.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The login state that the app's other processes and screens bound to SharedLoginService read.
 */
public interface ISharedLoginService extends IInterface {
    String getLoginUserId() throws RemoteException;

    abstract class Stub extends Binder implements ISharedLoginService {
        private static final String DESCRIPTOR = "com.jh.common.login.aidl.ISharedLoginService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service of the binder (this process's). */
        public static ISharedLoginService asInterface(IBinder binder) {
            return binder == null ? null : (ISharedLoginService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
