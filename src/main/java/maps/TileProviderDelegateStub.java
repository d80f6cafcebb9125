/*
 * Server-side base for TileProviderDelegate: subclasses implement getTile, and dispatchTransaction
 * decodes an incoming call, invokes getTile and writes the tile into the reply.
 */
package maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends InterfaceStub implements TileProviderDelegate {
    public TileProviderDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    public static TileProviderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        if (queryLocalInterface instanceof TileProviderDelegate) {
            return (TileProviderDelegate) queryLocalInterface;
        }
        return new TileProviderDelegateProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false to report the call as unhandled.
        if (code != 1) {
            return false;
        }
        // Java evaluates arguments left to right, so the three readInt calls take x, y and zoom in
        // the proxy's order; a request written as 3, 5, 10 runs getTile(3, 5, 10).
        Tile tile = getTile(data.readInt(), data.readInt(), data.readInt());
        // The no-exception header must come before the Tile, because the reading side consumes it
        // ahead of the payload.
        reply.writeNoException();
        ParcelUtil.writeReplyParcelable(reply, tile);
        return true;
    }
}
