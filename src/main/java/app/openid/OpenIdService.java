/*
 * Defines a Binder IPC interface with one call, getOpenId, which takes three strings and returns
 * one string. A caller passes an IBinder to Stub.asInterface. If the binder is in the same process
 * and its local interface implements OpenIdService, that object is returned and called directly.
 * Otherwise the binder is wrapped in a Proxy, which sends the three strings in one synchronous
 * transaction with code 1 and reads back a single string. The descriptor string written as the
 * interface token must match the one used in the local-interface lookup.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    public static abstract class Stub extends Binder implements OpenIdService {

        // Client-side proxy that forwards calls to the remote binder.
        public static class Proxy implements OpenIdService {
            /**
             * Target of every transaction made by this proxy; asBinder hands the same object back
             * so the proxy can be passed on as a binder.
             */
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * The strings are written in argument order, so the receiving side must read them in
             * that same order; flag 0 makes transact a blocking two-way call that returns only
             * after the reply parcel is filled.
             */
            public String getOpenId(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token goes first so the receiver can check that the caller is talking to
                    // the expected interface before any arguments are read.
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    this.remote.transact(1, obtain, obtain2, 0);
                    // A remote failure is written into the reply ahead of the result;
                    // readException rethrows it here, so readString is reached only on success.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels are taken from a shared pool, and recycling in finally returns
                    // them even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * A null binder yields null rather than a proxy.
         */
        public static OpenIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            // queryLocalInterface gives null for a binder living in another process, which takes
            // the proxy path; a local object of some other interface type also falls back to a
            // proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdService)) {
                return new Proxy(iBinder);
            }
            return (OpenIdService) queryLocalInterface;
        }
    }
}
