package com.jh.common.messagecenter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What a client bound to MessageReceiverService may do: start or stop the GuardService.
 */
public interface MessageReceiverService_ extends IInterface {
    void stopService() throws RemoteException;

    void startService() throws RemoteException;

    abstract class Stub extends Binder implements MessageReceiverService_ {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
