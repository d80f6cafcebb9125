/*
 * Client-side Binder proxy for CircleDelegate. Getters send a bare request through
 * transactForReply, decode one value from the reply and recycle it. Setters write their argument
 * and use transactWithoutResult, which leaves no reply for this class to release. The remote side
 * routes each call by its integer code, so every code here must match the remote implementation's
 * numbering, and each argument must be written in the type that side reads.
 */
package maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.ArrayList;
import java.util.List;

public final class CircleDelegateProxy extends RemoteProxy implements CircleDelegate {
    public CircleDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    @Override
    public final List<PatternItem> getStrokePattern() throws RemoteException {
        // A typed list carries no class names, so createTypedArrayList rebuilds each PatternItem
        // with its CREATOR; a list the remote side sent as null comes back as null.
        Parcel reply = transactForReply(22, obtainRequest());
        ArrayList createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(color);
        transactWithoutResult(11, data);
    }
    @Override
    public final void setStrokeWidth(float width) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(width);
        transactWithoutResult(7, data);
    }
    @Override
    public final float getStrokeWidth() throws RemoteException {
        Parcel reply = transactForReply(8, obtainRequest());
        float readFloat = reply.readFloat();
        // The float is copied out before recycle, since a recycled Parcel may be reused by the
        // next request and its contents are no longer valid.
        reply.recycle();
        return readFloat;
    }
    @Override
    public final double getRadius() throws RemoteException {
        Parcel reply = transactForReply(6, obtainRequest());
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }
    @Override
    public final boolean isEqualTo(CircleDelegate circleDelegate) throws RemoteException {
        Parcel data = obtainRequest();
        // The other circle is written as a strong interface, so its binder rather than its fields
        // reaches the remote side; the answer is decoded with ParcelUtil.readBoolean, which must
        // match how the remote side wrote it.
        ParcelUtil.writeStrongInterface(data, circleDelegate);
        Parcel reply = transactForReply(17, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactForReply(18, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactForReply(24, obtainRequest());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
    @Override
    public final LatLng getCenter() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequest());
        // The center is decoded with LatLng.CREATOR through ParcelUtil, the same helper that
        // setCenter uses to write one.
        LatLng latLng = ParcelUtil.readParcelable(reply, LatLng.CREATOR);
        reply.recycle();
        return latLng;
    }
    @Override
    public final void setZIndex(float zIndex) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeFloat(zIndex);
        transactWithoutResult(13, data);
    }
    @Override
    public final float getZIndex() throws RemoteException {
        Parcel reply = transactForReply(14, obtainRequest());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }
    @Override
    public final void setTag(IObjectWrapper tag) throws RemoteException {
        Parcel data = obtainRequest();
        // The tag is sent as a binder reference through writeStrongInterface, the counterpart of
        // the readStrongBinder that getTag uses on the reply.
        ParcelUtil.writeStrongInterface(data, tag);
        transactWithoutResult(23, data);
    }
    @Override
    public final void setRadius(double radius) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeDouble(radius);
        transactWithoutResult(5, data);
    }
    @Override
    public final String getId() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequest());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
    @Override
    public final boolean isClickable() throws RemoteException {
        Parcel reply = transactForReply(20, obtainRequest());
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainRequest();
        // Booleans go through ParcelUtil in both directions, as isClickable shows, so setter and
        // getter agree on the encoding.
        ParcelUtil.writeBoolean(data, clickable);
        transactWithoutResult(19, data);
    }
    @Override
    public final boolean isVisible() throws RemoteException {
        Parcel reply = transactForReply(16, obtainRequest());
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
    @Override
    public final int getFillColor() throws RemoteException {
        Parcel reply = transactForReply(10, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
    @Override
    public final int getStrokeColorValue() throws RemoteException {
        Parcel reply = transactForReply(12, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
    @Override
    public final void setStrokeColor(int color) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(color);
        transactWithoutResult(9, data);
    }
    @Override
    public final void setStrokePattern(List<PatternItem> pattern) throws RemoteException {
        Parcel data = obtainRequest();
        // writeTypedList writes the list length and then each PatternItem without its class name,
        // which is why getStrokePattern reads with PatternItem.CREATOR.
        data.writeTypedList(pattern);
        transactWithoutResult(21, data);
    }
    @Override
    public final void setCenter(LatLng latLng) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeParcelable(data, latLng);
        transactWithoutResult(3, data);
    }
    @Override
    public final void remove() throws RemoteException {
        // remove carries no argument beyond the bare request from obtainRequest.
        transactWithoutResult(1, obtainRequest());
    }
    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeBoolean(data, visible);
        transactWithoutResult(15, data);
    }
}
