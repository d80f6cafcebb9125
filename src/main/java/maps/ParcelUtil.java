package maps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The encodings the proxies and stubs share: a boolean is an int 0 or 1, a nullable Parcelable is
 * an int presence flag followed by its fields, an interface travels as its binder.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        writeParcelable(parcel, value, 0);
    }

    /** A Parcelable sent back as a reply, flagged as a return value. */
    public static void writeReplyParcelable(Parcel reply, Parcelable value) {
        writeParcelable(reply, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, flags);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Reads a list written by Parcel.writeList; its Parcelable elements load through this app's class loader. */
    public static ArrayList readArrayList(Parcel parcel) {
        return parcel.readArrayList(ParcelUtil.class.getClassLoader());
    }
}
