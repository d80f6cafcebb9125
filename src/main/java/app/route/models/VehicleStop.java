/*
 * Links a vehicle to a stop location with Maps coordinates and an enabled flag, carried between
 * Android components as a Parcelable. Fields are written as vehicle id, location id, coordinates,
 * then one byte for the flag, and the Parcel constructor reads them back in the same order.
 * Without an equals override, two stops compare by identity.
 */
package app.route.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleStop implements Parcelable {

  public static final VehicleStop.VehicleStopCreator CREATOR = new VehicleStop.VehicleStopCreator(null);
  public boolean enabled;
  public LatLng latLng;
  public String locationId;
  public String vehicleId;

  public final LatLng getLatLng() {
    return latLng;
  }

  public final String getLocationId() {
    return locationId;
  }

  public final String getVehicleId() {
    return vehicleId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.vehicleId);
    parcel.writeString(this.locationId);
    parcel.writeParcelable(this.latLng, flags);
    // Parcel stores the boolean as a byte: 1 for enabled, 0 for disabled.
    parcel.writeByte((byte) (this.enabled ? 1 : 0));
  }

  public VehicleStop(String vehicleId, String locationId, LatLng latLng, boolean enabled) {
    super();
    Intrinsics.checkNotNullParameter(vehicleId, "vehicleId");
    Intrinsics.checkNotNullParameter(locationId, "locationId");
    Intrinsics.checkNotNullParameter(latLng, "latLng");
    this.vehicleId = vehicleId;
    this.locationId = locationId;
    this.latLng = latLng;
    this.enabled = enabled;
  }

  public VehicleStop(Parcel parcel) {
    super();
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    // The vehicle id is read first because writeToParcel writes it first.
    String vehicle = parcel.readString();
    Intrinsics.checkNotNull(vehicle);

    String location = parcel.readString();
    Intrinsics.checkNotNull(location);

    Parcelable parcelable = parcel.readParcelable(LatLng.class.getClassLoader());
    Intrinsics.checkNotNull(parcelable);
    this.vehicleId = vehicle;
    this.locationId = location;
    this.latLng = (LatLng) parcelable;
    // Any nonzero byte reads as enabled, so a written 1 restores true and 0 restores false; this
    // read must stay after the coordinates.
    this.enabled = parcel.readByte() != 0;
  }

  public static final class VehicleStopCreator implements Parcelable.Creator<VehicleStop> {
    public VehicleStopCreator() {
    }

    /**
     * The marker is ignored; CREATOR is constructed through this overload with null.
     */
    public VehicleStopCreator(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    public VehicleStop createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new VehicleStop(parcel);
    }

    @Override
    public VehicleStop[] newArray(int size) {
      return new VehicleStop[size];
    }
  }
}
