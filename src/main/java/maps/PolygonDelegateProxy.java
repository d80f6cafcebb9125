/*
 * Client-side Binder proxy for PolygonDelegate. Getters send a bare request through
 * transactForReply, decode one value and recycle the reply; setters write one argument and go
 * through transactWithoutResult. Points and stroke patterns travel as typed lists that are rebuilt
 * with a CREATOR, while holes travel as an untyped list whose elements carry their own type tags.
 * Each integer code must match the remote implementation, or a call reaches a different operation.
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

public final class PolygonDelegateProxy extends RemoteProxy implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate");
    }

    @Override
    public final void setGeodesicEnabled(boolean geodesic) throws RemoteException {
        Parcel data = obtainRequest();
        // Written through ParcelUtil so that it matches isGeodesicEnabled, which reads booleans
        // back with ParcelUtil.readBoolean.
        ParcelUtil.writeBoolean(data, geodesic);
        transactWithoutResult(17, data);
    }

    @Override
    public final void setStrokeColor(int color) throws RemoteException {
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
        // The value is copied out before recycle, since a recycled Parcel can be handed to another
        // transaction.
        reply.recycle();
        return readFloat;
    }

    @Override
    public final void setPoints(List<LatLng> points) throws RemoteException {
        Parcel data = obtainRequest();
        // writeTypedList sends the count and then each LatLng without a class name, so getPoints
        // must rebuild them with LatLng.CREATOR; a null list goes as a count of -1 and comes back
        // as null.
        data.writeTypedList(points);
        transactWithoutResult(3, data);
    }

    @Override
    public final void setFillColor(int color) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(color);
        transactWithoutResult(23, data);
    }

    @Override
    public final int getFillColorValue() throws RemoteException {
        Parcel reply = transactForReply(24, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final int getStrokeColor() throws RemoteException {
        Parcel reply = transactForReply(20, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final IObjectWrapper getTag() throws RemoteException {
        Parcel reply = transactForReply(28, obtainRequest());
        // The tag comes back as a binder and is wrapped by IObjectWrapper.Stub.asInterface, the
        // counterpart of setTag, which writes it as a strong interface.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final List getHoles() throws RemoteException {
        Parcel reply = transactForReply(6, obtainRequest());
        // ParcelUtil.readArrayList yields a raw ArrayList, so element types are not checked here,
        // and callers must cast each hole to whatever the remote side wrote.
        ArrayList holes = ParcelUtil.readArrayList(reply);
        reply.recycle();
        return holes;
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
        ParcelUtil.writeStrongInterface(data, tag);
        transactWithoutResult(27, data);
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
        Parcel reply = transactForReply(22, obtainRequest());
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void setClickable(boolean clickable) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeBoolean(data, clickable);
        transactWithoutResult(21, data);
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
    public final void setHoles(List list) throws RemoteException {
        Parcel data = obtainRequest();
        // Parcel.writeList writes every element with a type tag through writeValue, so an element
        // of a type Parcel cannot write throws before any transaction is sent.
        data.writeList(list);
        transactWithoutResult(5, data);
    }

    @Override
    public final int getStrokeJointType() throws RemoteException {
        Parcel reply = transactForReply(12, obtainRequest());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final void setStrokeJointType(int jointType) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeInt(jointType);
        transactWithoutResult(9, data);
    }

    @Override
    public final void setStrokePattern(List<PatternItem> pattern) throws RemoteException {
        Parcel data = obtainRequest();
        // Uses the same typed-list layout as setPoints; getStrokePattern decodes it with
        // PatternItem.CREATOR.
        data.writeTypedList(pattern);
        transactWithoutResult(25, data);
    }

    @Override
    public final void remove() throws RemoteException {
        // Takes no argument beyond the bare request.
        transactWithoutResult(1, obtainRequest());
    }

    @Override
    public final void setVisible(boolean visible) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelUtil.writeBoolean(data, visible);
        transactWithoutResult(15, data);
    }

    @Override
    public final boolean isEqualTo(PolygonDelegate polygonDelegate) throws RemoteException {
        Parcel data = obtainRequest();
        // The other polygon goes across as its binder, so the remote side makes the comparison;
        // the result is decoded with ParcelUtil.readBoolean.
        ParcelUtil.writeStrongInterface(data, polygonDelegate);
        Parcel reply = transactForReply(19, data);
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGeodesicEnabled() throws RemoteException {
        Parcel reply = transactForReply(18, obtainRequest());
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final List<PatternItem> getStrokePattern() throws RemoteException {
        Parcel reply = transactForReply(26, obtainRequest());
        ArrayList createTypedArrayList = reply.createTypedArrayList(PatternItem.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<LatLng> getPoints() throws RemoteException {
        Parcel reply = transactForReply(4, obtainRequest());
        // Rebuilds the points with LatLng.CREATOR, the counterpart of the typed list that
        // setPoints writes.
        ArrayList createTypedArrayList = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
