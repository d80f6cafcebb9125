/*
 * Exercises the app's binder delegates for map objects within one process. Proxies marshal calls
 * into Parcels, and fakes built on InterfaceStub answer them by transaction code. In the
 * round-trip tests a value is set through the proxy, the fake stores what it decoded, and a getter
 * reads it back, which checks both directions of the Parcel format. Other tests check that
 * asInterface returns a local stub as itself, that a TileProviderDelegateStub answers its proxy,
 * and that a call under the wrong interface descriptor is refused with SecurityException.
 */
package maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Each proxy talks over a binder in this process. Where the app holds only the caller side (the
 * maps engine implements those delegates), the test stands in the engine's receiving side on the
 * app's InterfaceStub and decodes the calls by their codes.
 */
@RunWith(RobolectricTestRunner.class)
public class DelegateProxyTest {
    /**
     * Each fake's descriptor is this prefix plus the delegate interface name, and the proxy has to
     * send the same descriptor for a call to be accepted.
     */
    private static final String PREFIX = "com.google.android.gms.maps.model.internal.";

    @Test
    public void circleRadiusAndCentreReachTheEngineAndComeBack() throws Exception {
        InterfaceStub engine = new InterfaceStub(PREFIX + "ICircleDelegate") {
            double radius;
            LatLng centre;

            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                // The no-exception status goes first because the proxy reads it before any result,
                // so even setters write it; unknown codes return false.
                reply.writeNoException();
                switch (code) {
                    // Codes 3 and 4 set and get the centre, and codes 5 and 6 set and get the
                    // radius.
                    case 3: centre = ParcelUtil.readParcelable(data, LatLng.CREATOR); return true;
                    case 4: ParcelUtil.writeReplyParcelable(reply, centre); return true;
                    case 5: radius = data.readDouble(); return true;
                    case 6: reply.writeDouble(radius); return true;
                    default: return false;
                }
            }
        };
        CircleDelegate circle = CircleDelegateStub.asInterface(engine);
        circle.setRadius(250.5);
        circle.setCenter(new LatLng(52.52, 13.405));
        // A delta of 0 requires the double to come back through the Parcel unchanged.
        assertEquals(250.5, circle.getRadius(), 0);
        assertEquals(new LatLng(52.52, 13.405), circle.getCenter());
    }

    @Test
    public void polygonPointsAndHolesReachTheEngineAndComeBack() throws Exception {
        InterfaceStub engine = new InterfaceStub(PREFIX + "IPolygonDelegate") {
            List<LatLng> points;
            List<?> holes;

            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                switch (code) {
                    // Points travel as a typed list of LatLng, while holes go as a plain list read
                    // back with ParcelUtil.readArrayList; the equals check on holes needs the
                    // nested lists to come back intact.
                    case 3: points = data.createTypedArrayList(LatLng.CREATOR); return true;
                    case 4: reply.writeTypedList(points); return true;
                    case 5: holes = ParcelUtil.readArrayList(data); return true;
                    case 6: reply.writeList(holes); return true;
                    default: return false;
                }
            }
        };
        // Here the proxy is built directly rather than through asInterface.
        PolygonDelegate polygon = new PolygonDelegateProxy(engine);
        List<LatLng> outline = Arrays.asList(new LatLng(0, 0), new LatLng(0, 4), new LatLng(4, 4));
        List<List<LatLng>> holes = Arrays.asList(Arrays.asList(new LatLng(1, 1), new LatLng(1, 2), new LatLng(2, 2)));
        polygon.setPoints(outline);
        polygon.setHoles(holes);
        assertEquals(outline, polygon.getPoints());
        assertEquals(holes, polygon.getHoles());
    }

    @Test
    public void groundOverlayBoundsReachTheEngineAndComeBack() throws Exception {
        InterfaceStub engine = new InterfaceStub(PREFIX + "IGroundOverlayDelegate") {
            LatLngBounds bounds;
            float zIndex;

            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                switch (code) {
                    // Ground overlay codes are sparse: 8 and 9 are bounds, 12 and 13 are z-index,
                    // and any other code falls to default.
                    case 8: bounds = ParcelUtil.readParcelable(data, LatLngBounds.CREATOR); return true;
                    case 9: ParcelUtil.writeReplyParcelable(reply, bounds); return true;
                    case 12: zIndex = data.readFloat(); return true;
                    case 13: reply.writeFloat(zIndex); return true;
                    default: return false;
                }
            }
        };
        GroundOverlayDelegate overlay = GroundOverlayDelegateStub.asInterface(engine);
        overlay.setBounds(new LatLngBounds(new LatLng(-1, -2), new LatLng(3, 4)));
        overlay.setZIndex(2.5f);
        LatLngBounds back = overlay.getBounds();
        assertEquals(new LatLng(-1, -2), back.southwest);
        assertEquals(new LatLng(3, 4), back.northeast);
        assertEquals(2.5f, overlay.getZIndex(), 0);
    }

    /** A receiving side in this process is handed back as itself, under its own interface descriptor. */
    @Test
    public void aStubInThisProcessIsFoundAsItself() {
        CircleDelegateStub circle = stub(CircleDelegateStub.class);
        GroundOverlayDelegateStub overlay = stub(GroundOverlayDelegateStub.class);
        BitmapDescriptorFactoryDelegateStub factory = stub(BitmapDescriptorFactoryDelegateStub.class);
        // For a stub in this process asInterface hands back the same object, with no proxy in
        // between.
        assertSame(circle, CircleDelegateStub.asInterface(circle));
        assertSame(overlay, GroundOverlayDelegateStub.asInterface(overlay));
        assertSame(factory, BitmapDescriptorFactoryDelegateStub.asInterface(factory));
    }

    /** An abstract receiving side, made through its own constructor. */
    private static <T> T stub(Class<T> type) {
        // Mockito builds the abstract class by running its real constructor, so whatever that
        // constructor sets up takes effect; CALLS_REAL_METHODS runs concrete methods for real, and
        // abstract ones give Mockito defaults.
        return mock(type, withSettings().useConstructor().defaultAnswer(CALLS_REAL_METHODS));
    }

    @Test
    public void bitmapDescriptorComesBackAsTheWrappedObject() throws Exception {
        InterfaceStub engine = new InterfaceStub(PREFIX + "IBitmapDescriptorFactoryDelegate") {
            @Override
            public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
                // Only code 5, fromHue, is answered; the reply carries a strong binder for an
                // ObjectWrapper around a String, which the proxy returns as the IObjectWrapper.
                if (code != 5) {
                    return false;
                }
                // A hue of 120f reads back as 120.0, so the string becomes "marker of hue 120.0".
                String descriptor = "marker of hue " + data.readFloat();
                reply.writeNoException();
                reply.writeStrongBinder(ObjectWrapper.wrap(descriptor).asBinder());
                return true;
            }
        };
        IObjectWrapper wrapper = BitmapDescriptorFactoryDelegateStub.asInterface(engine).fromHue(120f);
        assertEquals("marker of hue 120.0", ObjectWrapper.unwrap(wrapper));
    }

    @Test
    public void tileProviderStubAnswersTheProxyWithTheTileForXYZoom() throws Exception {
        TileProviderDelegateStub provider = new TileProviderDelegateStub() {
            @Override
            public Tile getTile(int x, int y, int zoom) {
                // The tile data holds x, y and zoom as bytes, so the assertion can tell which
                // arguments arrived: (3, 5, 7) gives {3, 5, 7}.
                return new Tile(256, 256, new byte[] {(byte) x, (byte) y, (byte) zoom});
            }
        };
        // The proxy wraps the stub directly, so getTile goes through the stub's transaction
        // handling before reaching the override.
        Tile tile = new TileProviderDelegateProxy(provider).getTile(3, 5, 7);
        assertEquals(256, tile.width);
        assertArrayEquals(new byte[] {3, 5, 7}, tile.data);
    }

    @Test
    public void aCallUnderAnotherInterfaceDescriptorIsRefused() {
        TileProviderDelegateStub provider = new TileProviderDelegateStub() {
            @Override
            public Tile getTile(int x, int y, int zoom) {
                throw new AssertionError("reached getTile");
            }
        };
        // The circle proxy sends its call under the circle descriptor to a tile provider stub; the
        // descriptor check throws SecurityException before any method runs, so getTile is never
        // reached.
        assertThrows(SecurityException.class, () -> new CircleDelegateProxy(provider).remove());
    }
}
