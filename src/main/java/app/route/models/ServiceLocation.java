package app.route.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import zb.f_2;
import zb.i_2;

public final class ServiceLocation implements Parcelable {

  /**
   * Android finds this static CREATOR field by name to rebuild instances from a Parcel, so it must
   * keep this name.
   */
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
      if (!i_2.a(this.locationId, service.locationId)) {
        return false;
      } else if (!i_2.a(this.name, service.name)) {
        return false;
      } else if (!i_2.a(this.latLng, service.latLng)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.locationId.hashCode();
    // For field hashes a, b, c the result is (a*31 + b)*31 + c; for example 1, 2, 3 give 1026, and
    // large values wrap around in int arithmetic.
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
    i_2.f(parcel, "parcel");
    // Write order is locationId, name, then latLng; the Parcel constructor reads in exactly this
    // order.
    parcel.writeString(this.locationId);
    parcel.writeString(this.name);
    parcel.writeParcelable(this.latLng, flags);
  }

  public ServiceLocation(String locationId, String name, LatLng latLng) {
    super();
    i_2.f(locationId, "locationId");
    i_2.f(name, "name");
    i_2.f(latLng, "latLng");
    this.locationId = locationId;
    this.name = name;
    this.latLng = latLng;
  }

  public ServiceLocation(Parcel parcel) {
    super();
    i_2.f(parcel, "parcel");
    // Reads must match writeToParcel order: id, then name, then the LatLng; changing one side
    // alone breaks unparceling.
    String id = parcel.readString();
    i_2.c(id);
    String serviceName = parcel.readString();
    i_2.c(serviceName);

    // The LatLng class loader lets the nested Parcelable be created.
    Parcelable parcelable = parcel.readParcelable(LatLng.class.getClassLoader());
    i_2.c(parcelable);
    this.locationId = id;
    this.name = serviceName;
    this.latLng = (LatLng) parcelable;
  }

  public static final class ServiceLocationCreator implements Parcelable.Creator<ServiceLocation> {
    public ServiceLocationCreator() {
    }

    public ServiceLocationCreator(f_2 marker) {
      this();
    }

    @Override
    public ServiceLocation createFromParcel(Parcel parcel) {
      i_2.f(parcel, "parcel");
      return new ServiceLocation(parcel);
    }

    @Override
    public ServiceLocation[] newArray(int size) {
      return new ServiceLocation[size];
    }
  }
}
