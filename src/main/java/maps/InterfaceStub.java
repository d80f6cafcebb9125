/*
 * Common Binder base for the server-side delegate stubs. It registers itself under a descriptor,
 * checks that descriptor on incoming user transactions, and hands them to dispatchTransaction for
 * subclasses to decode.
 */
package maps;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    private static TransactionInterceptor interceptor;

    public InterfaceStub(String descriptor) {
        // This registration is what lets queryLocalInterface in the asInterface methods find this
        // object within the same process.
        attachInterface(this, descriptor);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the last user transaction code belong to the Binder framework
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface consumes the interface token at the front of data and throws on a
            // mismatch, so dispatchTransaction starts reading at the first argument.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
