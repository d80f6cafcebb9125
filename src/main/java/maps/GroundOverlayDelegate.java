/*
 * Declares the remote operations on one ground overlay: an image placed either by position and
 * dimensions or by LatLngBounds and rotated by a bearing, plus transparency, z-index, visibility,
 * clickability, an anchor, a tag, identity and removal.
 */
package maps;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface GroundOverlayDelegate extends IInterface {
    LatLng getPosition() throws RemoteException;
    float getBearing() throws RemoteException;
    /**
     * The image arrives as an IObjectWrapper, the same type that the
     * BitmapDescriptorFactoryDelegate methods return.
     */
    void setImage(IObjectWrapper image) throws RemoteException;
    void setDimensions(float width, float height) throws RemoteException;
    void setBearing(float bearing) throws RemoteException;
    /**
     * Equality is decided by the implementing side, which receives the other overlay as an
     * interface rather than as copied fields.
     */
    boolean isEqualTo(GroundOverlayDelegate groundOverlayDelegate) throws RemoteException;
    float getZIndex() throws RemoteException;
    IObjectWrapper getTag() throws RemoteException;
    void setTransparency(float transparency) throws RemoteException;
    float getTransparency() throws RemoteException;
    void setTag(IObjectWrapper tag) throws RemoteException;
    float getAnchorV() throws RemoteException;
    float getHeight() throws RemoteException;
    String getId() throws RemoteException;
    float getWidth() throws RemoteException;
    boolean isClickable() throws RemoteException;
    void setClickable(boolean clickable) throws RemoteException;
    boolean isVisible() throws RemoteException;
    LatLngBounds getBounds() throws RemoteException;
    void remove() throws RemoteException;
    void setZIndex(float zIndex) throws RemoteException;
    void setPosition(LatLng latLng) throws RemoteException;
    void setVisible(boolean visible) throws RemoteException;
    void setBounds(LatLngBounds latLngBounds) throws RemoteException;
    void setAnchorU(float anchorU) throws RemoteException;
}
