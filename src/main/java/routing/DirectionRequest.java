/*
 * Builds a route-optimization request from stored parameters and sends it asynchronously. The
 * constructor packs key, origin, destination and waypoints into a DirectionRequestParam. execute
 * turns them into a JSON body with one vehicle, one service per waypoint and a routing
 * configuration, then posts it through the shared ApiClient service. Results go to a
 * DirectionCallback, and callers get back a RouteCall wrapping the enqueued call.
 */
package routing;

import android.util.Log;

import java.util.List;

import kotlin.collections.CollectionsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;

import api.ApiClient;

import app.route.models.Destination;
import app.route.models.RouteResult;
import app.route.models.ServiceLocation;
import app.route.models.VehicleStop;

import callbacks.RouteCallback;

public final class DirectionRequest {

    public final DirectionRequestParam param;

    public DirectionRequest(String apiKey, VehicleStop origin, Destination destination, List<ServiceLocation> waypointList) {
        // returnToDepot is not set here, so it keeps its default of true.
        DirectionRequestParam requestParam = (new DirectionRequestParam()).setApiKey(apiKey).setOrigin(origin).setDestination(destination).setWaypoints(waypointList);
        this.param = requestParam;
    }

    /**
     * Returns null instead of a call when building or sending fails, for example when a null
     * origin or destination throws NullPointerException; the callback is then never invoked.
     */
    public final RouteCall execute(RouteCallback callback) {
        try {
            JSONObject parentObject = new JSONObject();
            JSONArray vehicleArray = new JSONArray();
            JSONObject vehicle1 = new JSONObject();
            // Origin and destination are read from param at call time, so changes made to those
            // param fields after construction are what gets sent.
            VehicleStop origin = this.param.getOrigin();
            vehicle1.put("vehicle_id", origin.getVehicleId());
            JSONObject startAddress = new JSONObject();
            origin = this.param.getOrigin();
            startAddress.put("location_id", origin.getLocationId());
            origin = this.param.getOrigin();
            startAddress.put("lat", origin.getLatLng().latitude);
            origin = this.param.getOrigin();
            startAddress.put("lon", origin.getLatLng().longitude);
            vehicle1.put("start_address", startAddress);
            JSONObject endAddress = new JSONObject();
            Destination destination = this.param.getDestination();
            endAddress.put("location_id", destination.getLocationId());
            destination = this.param.getDestination();
            endAddress.put("lat", destination.getLatLng().latitude);
            destination = this.param.getDestination();
            endAddress.put("lon", destination.getLatLng().longitude);
            vehicle1.put("end_address", endAddress);
            vehicle1.put("return_to_depot", this.param.isReturnToDepot());
            vehicleArray.put(vehicle1);
            JSONArray serviceArray = new JSONArray();
            // A null waypoint list yields an empty services array rather than an error.
            Iterable<ServiceLocation> waypoints = this.param.getWaypoints();
            if (waypoints != null) {
                int index = 0;
                for (ServiceLocation waypoint : waypoints) {
                    int nextIndex = index + 1;
                    // Guards the counter against wrapping past Integer.MAX_VALUE into a negative
                    // value.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    JSONObject wayPoint = new JSONObject();
                    // The location id serves both as the service id and as its address
                    // location_id.
                    wayPoint.put("id", waypoint.getLocationId());
                    wayPoint.put("name", waypoint.getName());
                    JSONObject address = new JSONObject();
                    address.put("location_id", waypoint.getLocationId());
                    address.put("lat", waypoint.getLatLng().latitude);
                    address.put("lon", waypoint.getLatLng().longitude);
                    wayPoint.put("address", address);
                    // Explicit indices keep waypoint order: with two waypoints they land at
                    // positions 0 and 1.
                    serviceArray.put(index, wayPoint);
                    index = nextIndex;
                }
            }

            JSONObject confJson = new JSONObject();
            JSONObject routing = new JSONObject();
            routing.put("calc_points", true);
            confJson.put("routing", routing);
            parentObject.put("vehicles", vehicleArray);
            parentObject.put("services", serviceArray);
            parentObject.put("configuration", confJson);
            RequestBody.Companion bodyFactory = RequestBody.Companion;
            MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
            String body = parentObject.toString();
            RequestBody reqBody = bodyFactory.create(mediaType, body);
            Call<RouteResult> call = ApiClient.getInstance().getService().getDirection(this.param.getApiKey(), reqBody);
            // enqueue returns at once, and the response arrives later on the DirectionCallback.
            call.enqueue(new DirectionCallback(callback));
            return new RouteCall(call);
        } catch (Exception e) {
            // Only the message is logged, so the stack trace is lost.
            Log.e("error", "" + e.getMessage());
            return null;
        }
    }
}
