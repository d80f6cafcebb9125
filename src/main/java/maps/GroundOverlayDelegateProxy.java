/*
 * Forwards each ground overlay call over a Binder. A setter writes its arguments into a request
 * parcel and sends it under its code without reading a reply, while a getter sends an empty
 * request and reads one value from the reply. Arguments and results use ParcelUtil's encodings for
 * booleans, nullable Parcelables and interfaces. Every getter recycles its reply parcel after
 * reading, and each call can throw RemoteException when the transaction fails.
 */
package maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Client side of the ground overlay Binder interface. Nothing else in the app fixes its codes,
 * so they are numbered here, 1 to 25 in the order below.
 */
public final class GroundOverlayDelegateProxy extends RemoteProxy implements GroundOverlayDelegate {
    public GroundOverlayDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }
    @Override
    public final void remove() throws RemoteException {
        // Nothing is sent but the request itself, and there is no reply to read.
        transactWithoutResult(1, obtainRequest());
    }
    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequest());
        // The result is read before recycle, because a recycled parcel goes back to the pool and
        // its contents can no longer be relied on.
        String result = reply.readString();
        reply.recycle();
        return result;
    }
    @Override
    public final void setPosition(LatLng latLng) throws RemoteException {
        Parcel data = obtainRequest();
        // ParcelUtil writes a presence flag first: a null position goes as the single int 0, and a
        // real one as 1 followed by its fields.
        ParcelUtil.writeParcelable(data, latLng);
        transactWithoutResult(3, data);
    }
    @Override
    public final LatLng getPosition() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequest());
        // Returns null when the reply's flag is 0, and otherwise builds the LatLng from the fields
        // that follow.
        LatLng result = ParcelUtil.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return result;
    }
    @Override
    public final void setDimensions(float width, float height) throws RemoteException {
        Parcel data = obtainRequest();
        // Width goes before height; the remote side reads the floats in write order, so swapping
        // these lines swaps the two values.
        data.writeFloat(width);
        data.writeFloat(height);
        transactWithoutResult(5, data);
    }
    @Override
    public final float getWidth() throws RemoteException {
        // Width and height come back through separate transactions, codes 6 and 7, not in one
        // reply.
        Parcel reply = transactForReply(6, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
    @Override
    public final float getHeight() throws RemoteException {
        Parcel reply = transactForReply(7, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
    @Override
    public final void setBounds(LatLngBounds latLngBounds) throws RemoteException {
        Parcel data = obtainRequest();
        // Same presence-flag encoding as setPosition, so null bounds send only 0.
        ParcelUtil.writeParcelable(data, latLngBounds);
        transactWithoutResult(8, data);
    }
    @Override
    public final LatLngBounds getBounds() throws RemoteException {
        Parcel reply = transactForReply(9, obtainRequest());
        LatLngBounds result = ParcelUtil.readParcelable(reply, LatLngBounds.CREATOR);
        reply.recycle();
        return result;
    }
    @Override
    public final void setBearing(float bearing) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(bearing);
        transactWithoutResult(10, data);
    }
    @Override
    public final float getBearing() throws RemoteException {
        Parcel reply = transactForReply(11, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(zIndex);
        transactWithoutResult(12, data);
    }
    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForReply(13, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        // Sent as an int: 1 for true, 0 for false.
        ParcelUtil.writeBoolean(data, visible);
        transactWithoutResult(14, data);
    }
    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForReply(15, obtainRequest());
        // Any non-zero int reads as true, not only 1.
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
    @Override
    public final void setTransparency(float transparency) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(transparency);
        transactWithoutResult(16, data);
    }
    @Override
    public final float getTransparency() throws RemoteException {
        Parcel reply = transactForReply(17, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
    @Override
    public final boolean isEqualTo(GroundOverlayDelegate groundOverlayDelegate) throws RemoteException {
        Parcel data = obtainRequest();
        // The other delegate travels as its binder, a null one writes a null binder, and the
        // remote side decides equality.
        ParcelUtil.writeStrongInterface(data, groundOverlayDelegate);
        Parcel reply = transactForReply(18, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
    @Override
    public final void setImage(IObjectWrapper image) throws RemoteException {
        Parcel data = obtainRequest();
        // The image wrapper travels as its binder, not as data.
        ParcelUtil.writeStrongInterface(data, image);
        transactWithoutResult(19, data);
    }
    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeBoolean(data, clickable);
        transactWithoutResult(20, data);
    }
    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactForReply(21, obtainRequest());
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
    @Override
    public final void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeStrongInterface(data, tag);
        transactWithoutResult(22, data);
    }
    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactForReply(23, obtainRequest());
        // Wraps the returned binder back into an IObjectWrapper, and a null binder comes back as
        // null.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
    @Override
    public final void setAnchorU(float anchorU) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(anchorU);
        transactWithoutResult(24, data);
    }
    @Override
    public final float getAnchorV() throws RemoteException {
        Parcel reply = transactForReply(25, obtainRequest());
        float result = reply.readFloat();
        reply.recycle();
        return result;
    }
}
