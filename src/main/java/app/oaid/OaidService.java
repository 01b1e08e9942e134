/*
 * A binder interface with two remote queries, getOAID and isSupport. OaidStub.asInterface turns an
 * IBinder into this interface. It returns the local object when the binder lives in the same
 * process, and otherwise wraps it in OaidProxy. OaidProxy marshals each call into Parcels tagged
 * with DESCRIPTOR and sends it by a synchronous transact. It falls back to the static sDefaultImpl
 * only when transact reports failure and a default is set.
 */
package app.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidService extends IInterface {
  String getOAID() throws RemoteException;

  boolean isSupport() throws RemoteException;

  abstract class OaidStub extends Binder implements OaidService {
    /**
     * The interface token written before each call; the remote side must check this exact string
     * for a transaction to be accepted.
     */
    private static final String DESCRIPTOR = "com.asus.msa.SupplementaryDID.IDidAidlInterface";

    /**
     * Cast an IBinder object into an com.asus.msa.SupplementaryDID.IDidAidlInterface interface,
     * generating a proxy if needed.
     */
    public static OaidService asInterface(IBinder obj) {
      // A null binder yields null rather than a proxy.
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof OaidService))) {
        return ((OaidService) iin);
      }
      return new OaidProxy(obj);
    }

    /**
     * Returns the default implementation of this AIDL interface.
     */
    public static OaidService getDefaultImpl() {
      return OaidProxy.sDefaultImpl;
    }

    /**
     * Remote proxy that forwards calls over the binder.
     */
    public static class OaidProxy implements OaidService {
      /**
       * Public and static, so one assignment applies to every proxy; getDefaultImpl reads it.
       */
      public static OaidService sDefaultImpl;

      private IBinder remote;

      public OaidProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return (remote);
      }

      /**
       * Uses code FIRST_CALL_TRANSACTION + 2, which must match the code the remote side assigns to
       * this method.
       */
      @Override
      public String getOAID() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
          // When transact succeeds, or no default exists, readException rethrows any exception the
          // remote wrote before the string is read. Otherwise the default implementation answers.
          if (_status || (OaidStub.getDefaultImpl() == null)) {
            reply.readException();
            _result = reply.readString();
          } else {
            return OaidStub.getDefaultImpl().getOAID();
          }
        } finally {
          // The finally block recycles both pooled Parcels even on the early return or on an
          // exception.
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override
      public boolean isSupport() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          // Uses code FIRST_CALL_TRANSACTION, the first method code, unlike getOAID's + 2.
          boolean _status = remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
          if (_status || (OaidStub.getDefaultImpl() == null)) {
            reply.readException();
            // The reply carries the boolean as an int: 0 means false and any other value means
            // true.
            _result = 0 != reply.readInt();
          } else {
            return OaidStub.getDefaultImpl().isSupport();
          }
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }
    }
  }
}
