/*
 * Declares the calls a map polygon accepts, covering its outline and holes, stroke and fill
 * styling, z-order, visibility, clickability, geodesic drawing, tag and id. It extends IInterface,
 * so an implementation can give up its binder through asBinder and be sent in a Parcel the way
 * ParcelUtil.writeStrongInterface sends one.
 */
package maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

/**
 * Polygon calls that may cross processes. Holes are a list of point lists; getFillColorValue and
 * getFillColor are separate remote calls.
 */
public interface PolygonDelegate extends IInterface {
    void setGeodesicEnabled(boolean geodesic) throws RemoteException;
    void setStrokeColor(int color) throws RemoteException;
    void setStrokeWidth(float width) throws RemoteException;
    float getStrokeWidth() throws RemoteException;
    /**
     * Takes the maps library's LatLng, not the app's models.LatLng, so stored stop positions must
     * be converted first.
     */
    void setPoints(List<LatLng> points) throws RemoteException;
    void setFillColor(int color) throws RemoteException;
    int getFillColorValue() throws RemoteException;
    int getStrokeColor() throws RemoteException;
    IObjectWrapper getTag() throws RemoteException;
    /**
     * A raw List: nothing checks the element types at compile time, so callers cast each hole and
     * its points themselves.
     */
    List getHoles() throws RemoteException;
    void setZIndex(float zIndex) throws RemoteException;
    float getZIndex() throws RemoteException;
    void setTag(IObjectWrapper tag) throws RemoteException;
    String getId() throws RemoteException;
    boolean isClickable() throws RemoteException;
    void setClickable(boolean clickable) throws RemoteException;
    boolean isVisible() throws RemoteException;
    int getFillColor() throws RemoteException;
    void setHoles(List holes) throws RemoteException;
    int getStrokeJointType() throws RemoteException;
    void setStrokeJointType(int jointType) throws RemoteException;
    void setStrokePattern(List<PatternItem> pattern) throws RemoteException;
    void remove() throws RemoteException;
    void setVisible(boolean visible) throws RemoteException;
    boolean isEqualTo(PolygonDelegate polygonDelegate) throws RemoteException;
    boolean isGeodesicEnabled() throws RemoteException;
    List<PatternItem> getStrokePattern() throws RemoteException;
    List<LatLng> getPoints() throws RemoteException;
}
