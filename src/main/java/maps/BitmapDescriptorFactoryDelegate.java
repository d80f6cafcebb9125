package maps;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Each method returns an l5.b_2; only the image source differs between them.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    l5.b_2 fromHue(float hue) throws RemoteException;

    l5.b_2 defaultMarker() throws RemoteException;

    l5.b_2 fromAsset(String assetName) throws RemoteException;

    l5.b_2 fromPath(String path) throws RemoteException;

    l5.b_2 fromResource(int resourceId) throws RemoteException;

    l5.b_2 fromBitmap(Bitmap bitmap) throws RemoteException;

    l5.b_2 fromFile(String fileName) throws RemoteException;
}
