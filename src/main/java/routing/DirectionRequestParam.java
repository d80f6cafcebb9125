/*
 * Holds the inputs of one route request and lets them cross process or component boundaries as an
 * Android Parcelable. Builder-style setters return this so DirectionRequest can chain them, and
 * getters expose the values to execute. writeToParcel and the Parcel constructor must keep the
 * same field order, since a Parcel carries no field names.
 */
package routing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import app.route.models.Destination;
import app.route.models.ServiceLocation;
import app.route.models.VehicleStop;

public class DirectionRequestParam implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, while newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<DirectionRequestParam> CREATOR = (new Creator<DirectionRequestParam>() {
        @Override
        public DirectionRequestParam createFromParcel(Parcel in) {
            return new DirectionRequestParam(in);
        }

        @Override
        public DirectionRequestParam[] newArray(int size) {
            return new DirectionRequestParam[size];
        }
    });
    public VehicleStop origin;
    public Destination destination;
    public String extra1;
    public String extra2;
    public String extra3;
    public String extra4;
    public String extra5;
    public String extra6;
    public String extra7;
    public String extra8;
    public boolean flag1;
    public String apiKey;
    public List<ServiceLocation> waypoints;
    public boolean flag2;
    /**
     * Defaults to true, and of the methods here only the Parcel constructor changes it.
     */
    public boolean returnToDepot = true;

    public String getApiKey() {
        return this.apiKey;
    }

    public VehicleStop getOrigin() {
        return this.origin;
    }

    public Destination getDestination() {
        return this.destination;
    }

    public List<ServiceLocation> getWaypoints() {
        return this.waypoints;
    }

    public DirectionRequestParam setApiKey(String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public DirectionRequestParam setOrigin(VehicleStop origin) {
        this.origin = origin;
        return this;
    }

    public DirectionRequestParam setDestination(Destination destination) {
        this.destination = destination;
        return this;
    }

    public DirectionRequestParam setWaypoints(List<ServiceLocation> waypoints) {
        this.waypoints = waypoints;
        return this;
    }

    public boolean isReturnToDepot() {
        return this.returnToDepot;
    }

    @Override
    public int describeContents() {
        // Zero flags that the parcel holds no file descriptors.
        return 0;
    }

    public DirectionRequestParam(Parcel in) {
        this.returnToDepot = true;
        // Origin and destination are read with the class loader of LatLng.
        this.origin = (VehicleStop) in.readParcelable(LatLng.class.getClassLoader());
        this.destination = (Destination) in.readParcelable(LatLng.class.getClassLoader());
        this.extra1 = in.readString();
        this.extra2 = in.readString();
        this.extra3 = in.readString();
        this.extra4 = in.readString();
        this.extra5 = in.readString();
        this.extra6 = in.readString();
        this.extra7 = in.readString();
        this.extra8 = in.readString();
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        this.flag1 = in.readByte() != (byte) 0;
        this.apiKey = in.readString();
        // The waypoint list is rebuilt with ServiceLocation.CREATOR, matching writeTypedList on
        // the write side.
        this.waypoints = in.createTypedArrayList(ServiceLocation.CREATOR);
        this.flag2 = in.readByte() != (byte) 0;
        this.returnToDepot = in.readByte() != (byte) 0;
    }

    /**
     * DirectionRequest uses this no-argument form before chaining setters.
     */
    public DirectionRequestParam() {
        this.returnToDepot = true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is origin, destination, eight strings, flag1, apiKey, waypoints, flag2,
        // returnToDepot; adding a field on only one side shifts every later read.
        dest.writeParcelable(this.origin, flags);
        dest.writeParcelable(this.destination, flags);
        dest.writeString(this.extra1);
        dest.writeString(this.extra2);
        dest.writeString(this.extra3);
        dest.writeString(this.extra4);
        dest.writeString(this.extra5);
        dest.writeString(this.extra6);
        dest.writeString(this.extra7);
        dest.writeString(this.extra8);
        dest.writeByte(this.flag1 ? (byte) 1 : (byte) 0);
        dest.writeString(this.apiKey);
        dest.writeTypedList(this.waypoints);
        dest.writeByte(this.flag2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.returnToDepot ? (byte) 1 : (byte) 0);
    }
}
