/*
 * Declares the binder contract for reading the side menu item JSON; GetBindSideiItemDtoService
 * subclasses Stub, and clients turn the binder it returns back into this interface.
 */
package com.dtoservice.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The side menu item that the screen bound to GetBindSideiItemDtoService was opened from (its JSON).
 */
public interface IGetBindSideiItemDto extends IInterface {
    String getSideiItemDto() throws RemoteException;

    abstract class Stub extends Binder implements IGetBindSideiItemDto {
        private static final String DESCRIPTOR = "com.dtoservice.aidl.IGetBindSideiItemDto";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and also for one with no local interface registered under
         * DESCRIPTOR, such as a binder from another process, since no proxy is built here.
         */
        public static IGetBindSideiItemDto asInterface(IBinder binder) {
            return binder == null ? null : (IGetBindSideiItemDto) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
