/*
 * Declares the remote operations on one map circle: its center and radius, fill and stroke colors,
 * stroke width and pattern, z-index, visibility, clickability, an attached tag, identity and
 * removal.
 */
package maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

public interface CircleDelegate extends IInterface {
    List<PatternItem> getStrokePattern() throws RemoteException;
    void setFillColor(int color) throws RemoteException;
    void setStrokeWidth(float width) throws RemoteException;
    float getStrokeWidth() throws RemoteException;
    double getRadius() throws RemoteException;
    /**
     * Equality is decided by the implementing side, which receives the other circle as an
     * interface rather than as copied fields.
     */
    boolean isEqualTo(CircleDelegate circleDelegate) throws RemoteException;
    int getStrokeColor() throws RemoteException;
    /**
     * The tag travels as an IObjectWrapper, a Binder interface, so it is passed by reference
     * rather than serialized.
     */
    IObjectWrapper getTag() throws RemoteException;
    LatLng getCenter() throws RemoteException;
    void setZIndex(float zIndex) throws RemoteException;
    float getZIndex() throws RemoteException;
    void setTag(IObjectWrapper tag) throws RemoteException;
    void setRadius(double radius) throws RemoteException;
    String getId() throws RemoteException;
    boolean isClickable() throws RemoteException;
    void setClickable(boolean clickable) throws RemoteException;
    boolean isVisible() throws RemoteException;
    int getFillColor() throws RemoteException;
    int getStrokeColorValue() throws RemoteException;
    void setStrokeColor(int color) throws RemoteException;
    void setStrokePattern(List<PatternItem> pattern) throws RemoteException;
    void setCenter(LatLng latLng) throws RemoteException;
    void remove() throws RemoteException;
    void setVisible(boolean visible) throws RemoteException;
}
