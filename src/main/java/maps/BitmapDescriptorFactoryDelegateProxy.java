/*
 * Client-side Binder proxy for BitmapDescriptorFactoryDelegate. Each method takes a request Parcel
 * from obtainRequest, writes its single argument if it has one, and sends the request under a
 * fixed transaction code. It then reads a strong binder from the reply, wraps it with
 * IObjectWrapper.Stub.asInterface and recycles the reply. The codes and the argument types must
 * match what the remote implementation reads, or a call lands on a different operation.
 */
package maps;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryDelegateProxy extends RemoteProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryDelegateProxy(IBinder iBinder) {
        // This descriptor string must equal the one BitmapDescriptorFactoryDelegateStub registers,
        // since both sides identify the interface by it.
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper fromHue(float hue) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(hue);
        Parcel reply = transactForReply(5, data);
        // The binder is read before recycle because a recycled Parcel can be handed to another
        // transaction; recycling here follows from this method receiving the reply from
        // transactForReply and releasing it itself.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper defaultMarker() throws RemoteException {
        // No argument is written, so the request carries only what obtainRequest put in it.
        Parcel reply = transactForReply(4, obtainRequest());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper fromAsset(String assetName) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(assetName);
        Parcel reply = transactForReply(7, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper fromPath(String path) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(path);
        Parcel reply = transactForReply(3, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper fromResource(int resourceId) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(resourceId);
        Parcel reply = transactForReply(1, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = obtainRequest();
        // The bitmap goes through ParcelUtil rather than straight into the Parcel, so the remote
        // side must decode it with the matching layout.
        ParcelUtil.writeParcelable(data, bitmap);
        Parcel reply = transactForReply(6, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper fromFile(String fileName) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(fileName);
        Parcel reply = transactForReply(2, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
