/*
 * Server-side base for BitmapDescriptorFactoryDelegate: subclasses supply the factory methods,
 * InterfaceStub registers them under the descriptor, and asInterface turns a received binder into
 * a delegate.
 */
package maps;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryDelegateStub extends InterfaceStub implements BitmapDescriptorFactoryDelegate {
    protected BitmapDescriptorFactoryDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    /**
     * Returns null for a null binder, and returns the object itself when queryLocalInterface finds
     * it in this process, so calls skip parceling; any other binder is wrapped in a proxy.
     */
    public static BitmapDescriptorFactoryDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof BitmapDescriptorFactoryDelegate) {
            return (BitmapDescriptorFactoryDelegate) queryLocalInterface;
        }
        return new BitmapDescriptorFactoryDelegateProxy(iBinder);
    }
}
