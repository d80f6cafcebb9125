package app.route.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "solution" object of a route-optimisation answer: totals (costs, distance in metres, time in
 * seconds), the routes with their activities in visiting order, and the services left unassigned.
 */
public class RouteSolution {

  @Expose
  @SerializedName("costs")
  public long costs;

  @Expose
  @SerializedName("distance")
  public long distance;

  @Expose
  @SerializedName("time")
  public long time;

  @Expose
  @SerializedName("routes")
  public List<Route> routes;

  @Expose
  @SerializedName("unassigned")
  public Unassigned unassigned;

  public static class Route {

    @Expose
    @SerializedName("vehicle_id")
    public String vehicleId;

    @Expose
    @SerializedName("distance")
    public long distance;

    @Expose
    @SerializedName("transport_time")
    public long transportTime;

    /**
     * "start", each "service" in visiting order, then "end" when the vehicle returns.
     */
    @Expose
    @SerializedName("activities")
    public List<Activity> activities;
  }

  public static class Activity {

    @Expose
    @SerializedName("type")
    public String type;

    /**
     * The service id; null for start and end.
     */
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("location_id")
    public String locationId;

    @Expose
    @SerializedName("address")
    public Address address;

    @Expose
    @SerializedName("arr_time")
    public long arrTime;

    @Expose
    @SerializedName("end_time")
    public long endTime;

    /**
     * Distance driven from the start up to this activity, in metres.
     */
    @Expose
    @SerializedName("distance")
    public long distance;
  }

  public static class Address {

    @Expose
    @SerializedName("location_id")
    public String locationId;

    @Expose
    @SerializedName("lat")
    public double lat;

    @Expose
    @SerializedName("lon")
    public double lon;
  }

  public static class Unassigned {

    @Expose
    @SerializedName("services")
    public List<String> services;
  }
}
