/*
 * Server-side base for GroundOverlayDelegate that registers its descriptor through InterfaceStub.
 */
package maps;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends InterfaceStub implements GroundOverlayDelegate {
    protected GroundOverlayDelegateStub() {
        super("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
    }

    /**
     * Null gives null; a binder backed by an object in this process is returned as is, so calls
     * skip parceling; any other binder is wrapped in a GroundOverlayDelegateProxy.
     */
    public static GroundOverlayDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        if (queryLocalInterface instanceof GroundOverlayDelegate) {
            return (GroundOverlayDelegate) queryLocalInterface;
        }
        return new GroundOverlayDelegateProxy(iBinder);
    }
}
