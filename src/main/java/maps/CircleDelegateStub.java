/*
 * Server-side base for CircleDelegate that registers the circle descriptor through InterfaceStub;
 * asInterface gives null for a null binder, the local object when queryLocalInterface finds one,
 * or else a CircleDelegateProxy.
 */
package maps;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CircleDelegateStub extends InterfaceStub implements CircleDelegate {
    protected CircleDelegateStub() {
        super("com.google.android.gms.maps.model.internal.ICircleDelegate");
    }

    public static CircleDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
        if (queryLocalInterface instanceof CircleDelegate) {
            return (CircleDelegate) queryLocalInterface;
        }
        return new CircleDelegateProxy(iBinder);
    }
}
