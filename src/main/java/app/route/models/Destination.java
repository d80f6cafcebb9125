/*
 * Represents a route destination as a location id paired with Maps coordinates, which Android
 * components can pass to each other as a Parcelable. The public constructor and the Parcel
 * constructor both reject null fields, so equals, hashCode and toString can read those fields
 * directly. writeToParcel and the Parcel constructor must keep the same field order, string first
 * and then coordinates. CREATOR is the entry point Android uses to rebuild instances.
 */
package app.route.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Destination implements Parcelable {

  public static final Destination.DestinationCreator CREATOR = new Destination.DestinationCreator(null);
  public final String locationId;
  public LatLng latLng;

  public final LatLng getLatLng() {
    return latLng;
  }

  public final String getLocationId() {
    return locationId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof Destination)) {
      return false;
    } else {
      Destination destination = (Destination)other;
      if (!Intrinsics.areEqual(this.locationId, destination.locationId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.latLng, destination.latLng)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    // Combines the two field hashes as the id hash times 31 plus the coordinate hash, so an id
    // hash of 2 and a coordinate hash of 5 give 67.
    int result = this.locationId.hashCode();
    return result * 31 + this.latLng.hashCode();
  }

  @Override
  public String toString() {
    String id = this.locationId;
    LatLng position = this.latLng;
    return "Destination(locatioId=" + id + ", latLng=" + position + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // Same order as read by the Parcel constructor.
    parcel.writeString(this.locationId);
    parcel.writeParcelable(this.latLng, flags);
  }

  public Destination(String locatioId, LatLng latLng) {
    super();
    Intrinsics.checkNotNullParameter(locatioId, "locatioId");
    Intrinsics.checkNotNullParameter(latLng, "latLng");
    this.locationId = locatioId;
    this.latLng = latLng;
  }

  public Destination(Parcel parcel) {
    super();
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    String id = parcel.readString();
    // Fails immediately if the parcel held no string here, which keeps locationId non-null.
    Intrinsics.checkNotNull(id);

    Parcelable parcelable = parcel.readParcelable(LatLng.class.getClassLoader());
    Intrinsics.checkNotNull(parcelable);
    this.locationId = id;
    this.latLng = (LatLng)parcelable;
  }

  public static final class DestinationCreator implements Parcelable.Creator<Destination> {
    public DestinationCreator() {
    }

    /**
     * The marker argument is ignored; CREATOR is created through this overload with null.
     */
    public DestinationCreator(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public Destination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new Destination(parcel);
    }

    @Override
    public Destination[] newArray(int size) {
      return new Destination[size];
    }
  }
}
