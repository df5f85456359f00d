/*
 * Defines a one-method Binder interface that signals a finished service bind, along with both ends
 * of the call. A caller wraps a received IBinder with Stub.asInterface. It gets the Stub itself in
 * the same process, or a Proxy otherwise. Proxy.onFinishBind sends TRANSACTION_onFinishBind with
 * the interface token, and Stub.onTransact checks the token and runs the subclass's onFinishBind.
 * A static default implementation, settable once, is used by the proxy when the transaction is not
 * handled.
 */
package com.jh.wmenucompoent.aidl;

/**
 * 远程服务的 AIDL 接口
 */
public interface ILocationServiceAIDL extends android.os.IInterface {
  /**
   * 成功绑定服务
   */
  public void onFinishBind() throws android.os.RemoteException;
  /** Default implementation for ILocationServiceAIDL. */
  public static class Default implements ILocationServiceAIDL {
    @Override public void onFinishBind() throws android.os.RemoteException {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because this default implementation is not backed by any Binder.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements ILocationServiceAIDL {
    /**
     * Both sides must use this same string. The proxy writes it as the interface token, and
     * onTransact checks it and returns it for INTERFACE_TRANSACTION.
     */
    private static final String DESCRIPTOR = "com.jh.wmenucompoent.aidl.ILocationServiceAIDL";
    /** Construct the stub at attach it to the interface. */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an ILocationServiceAIDL interface,
     * generating a proxy if needed.
     */
    public static ILocationServiceAIDL asInterface(android.os.IBinder obj) {
      if ((obj==null)) {
        return null;
      }
      // In the same process the binder is this Stub, found by descriptor, so calls go straight to
      // it without parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof ILocationServiceAIDL))) {
        return ((ILocationServiceAIDL)iin);
      }
      return new ILocationServiceAIDL.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder() {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_onFinishBind:
        {
          data.enforceInterface(descriptor);
          this.onFinishBind();
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements ILocationServiceAIDL {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }
      /**
       * 成功绑定服务
       */
      @Override public void onFinishBind() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes a two-way call that waits for the reply. A false result means the remote
          // did not handle this code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onFinishBind, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onFinishBind();
            return;
          }
          // Rethrows on this side any exception the remote wrote in place of writeNoException.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static ILocationServiceAIDL sDefaultImpl;
    }
    static final int TRANSACTION_onFinishBind = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public static boolean setDefaultImpl(ILocationServiceAIDL impl) {
      // Only one default may ever be set. A null impl is ignored and yields false.
      if (Stub.Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static ILocationServiceAIDL getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
}
