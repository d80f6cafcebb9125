/*
 * Declares the remote operations that produce marker image descriptors, each returning an
 * IObjectWrapper handle made from a hue, an asset, a path, a resource id, a bitmap, a file name or
 * the default marker.
 */
package maps;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper fromHue(float hue) throws RemoteException;

    IObjectWrapper defaultMarker() throws RemoteException;

    IObjectWrapper fromAsset(String assetName) throws RemoteException;

    IObjectWrapper fromPath(String path) throws RemoteException;

    IObjectWrapper fromResource(int resourceId) throws RemoteException;

    IObjectWrapper fromBitmap(Bitmap bitmap) throws RemoteException;

    IObjectWrapper fromFile(String fileName) throws RemoteException;
}
