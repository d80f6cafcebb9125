/*
 * Client-side Binder proxy for TileProviderDelegate that sends x, y and zoom under code 1 and
 * decodes the reply as a Tile.
 */
package maps;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public final class TileProviderDelegateProxy extends RemoteProxy implements TileProviderDelegate {
    public TileProviderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) throws RemoteException {
        Parcel data = obtainRequest();
        // The three ints are written in the order TileProviderDelegateStub reads them: x, then y,
        // then zoom.
        data.writeInt(x);
        data.writeInt(y);
        data.writeInt(zoom);
        Parcel reply = transactForReply(1, data);
        Tile tile = ParcelUtil.readParcelable(reply, Tile.CREATOR);
        reply.recycle();
        return tile;
    }
}
