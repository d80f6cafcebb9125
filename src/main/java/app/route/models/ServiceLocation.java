/*
 * Describes a named service location: an id, a display name and Maps coordinates, carried between
 * Android components as a Parcelable. Both constructors reject null values for all three fields,
 * which equals, hashCode and toString rely on. writeToParcel writes id, name, then coordinates.
 * The Parcel constructor must read them back in that exact order, or the strings would be swapped
 * or misread.
 */
package app.route.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocation implements Parcelable {

  public static final ServiceLocation.ServiceLocationCreator CREATOR = new ServiceLocation.ServiceLocationCreator(null);
  public LatLng latLng;
  public String locationId;
  public String name;

  public final LatLng getLatLng() {
    return latLng;
  }

  public final String getLocationId() {
    return locationId;
  }

  public final String getName() {
    return name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ServiceLocation)) {
      return false;
    } else {
      ServiceLocation service = (ServiceLocation) other;
      if (!Intrinsics.areEqual(this.locationId, service.locationId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.name, service.name)) {
        return false;
      } else if (!Intrinsics.areEqual(this.latLng, service.latLng)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.locationId.hashCode();
    // Folds the three hashes with multiplier 31: hashes 1, 2 and 3 for id, name and coordinates
    // give (1*31+2)*31+3 = 1026.
    return (result * 31 + this.name.hashCode()) * 31 + this.latLng.hashCode();
  }

  @Override
  public String toString() {
    String id = this.locationId;
    String serviceName = this.name;
    LatLng position = this.latLng;
    return "Service(locationId=" + id + ", name=" + serviceName + ", latLng=" + position + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.locationId);
    parcel.writeString(this.name);
    // Coordinates go last, after both strings, matching the read sequence in the Parcel
    // constructor.
    parcel.writeParcelable(this.latLng, flags);
  }

  public ServiceLocation(String locationId, String name, LatLng latLng) {
    super();
    Intrinsics.checkNotNullParameter(locationId, "locationId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(latLng, "latLng");
    this.locationId = locationId;
    this.name = name;
    this.latLng = latLng;
  }

  public ServiceLocation(Parcel parcel) {
    super();
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    String id = parcel.readString();
    Intrinsics.checkNotNull(id);
    String serviceName = parcel.readString();
    Intrinsics.checkNotNull(serviceName);

    // LatLng's own class loader is passed so the Parcelable coordinates can be instantiated; a
    // missing value fails the null check below.
    Parcelable parcelable = parcel.readParcelable(LatLng.class.getClassLoader());
    Intrinsics.checkNotNull(parcelable);
    this.locationId = id;
    this.name = serviceName;
    this.latLng = (LatLng) parcelable;
  }

  public static final class ServiceLocationCreator implements Parcelable.Creator<ServiceLocation> {
    public ServiceLocationCreator() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor; CREATOR is built through it
     * with null.
     */
    public ServiceLocationCreator(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public ServiceLocation createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new ServiceLocation(parcel);
    }

    @Override
    public ServiceLocation[] newArray(int size) {
      return new ServiceLocation[size];
    }
  }
}
