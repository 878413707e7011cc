/*
 * Defines a Binder interface with one call that sends an app package, an ID and a salt to a remote
 * service and returns a string. asInterface returns a local object when one is registered under
 * the descriptor. Otherwise it wraps the binder in Proxy2, which marshals each call into a
 * transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {

    abstract class Stub extends Binder implements IOpenId{

        public static IOpenId asInterface (IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof IOpenId) {
                return (IOpenId)iInterface;
            }
            return new Proxy2(obj);
        }


        public static class Proxy2 implements IOpenId {

            public IBinder remote;

            public Proxy2(IBinder obj) {
                remote = obj;
            }

            public String requestOpenId(String appPackage, String ssoId, String salt) throws RemoteException {

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {

                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(appPackage);
                    data.writeString(ssoId);
                    data.writeString(salt);
                    // Code 1 with flags 0 is a blocking two-way call. readException rethrows any
                    // exception the remote side wrote before the string is read.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
