/*
 * Declares the remote operations on one polyline: its points, color and width, start and end caps,
 * joint type, dash pattern, geodesic drawing, z-index, visibility, clickability, a tag, identity
 * and removal.
 */
package maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface PolylineDelegate extends IInterface {
    /**
     * PatternItem has a CREATOR, so an implementation can send this list as a typed list and
     * rebuild it on the other side.
     */
    void setPattern(List<PatternItem> patternItem) throws RemoteException;

    void setGeodesicEnabled(boolean geodesic) throws RemoteException;

    void setStartCap(Cap cap) throws RemoteException;

    Cap getStartCap() throws RemoteException;

    void setPoints(List<LatLng> points) throws RemoteException;

    /**
     * The joint type is a plain int whose meaning is set by the implementing side.
     */
    int getJointType() throws RemoteException;

    void setColor(int color) throws RemoteException;

    void setEndCap(Cap cap) throws RemoteException;

    int getColor() throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;

    void setZIndex(float zIndex) throws RemoteException;

    float getZIndex() throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;

    void setWidth(float width) throws RemoteException;

    String getId() throws RemoteException;

    float getWidth() throws RemoteException;

    boolean isClickable() throws RemoteException;

    void setClickable(boolean clickable) throws RemoteException;

    List<PatternItem> getPattern() throws RemoteException;

    boolean isVisible() throws RemoteException;

    Cap getEndCap() throws RemoteException;

    void remove() throws RemoteException;

    void setJointType(int jointType) throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    int getFillColor() throws RemoteException;

    List<LatLng> getPoints() throws RemoteException;

    boolean isGeodesicEnabled() throws RemoteException;

    /**
     * Equality is decided by the implementing side, which receives the other polyline as an
     * interface rather than as copied fields.
     */
    boolean isEqualTo(PolylineDelegate polylineDelegate) throws RemoteException;
}
