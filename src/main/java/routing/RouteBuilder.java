/*
 * Collects an API key, origin and waypoints, then build adds the destination to produce a
 * DirectionRequest.
 */
package routing;

import java.util.ArrayList;
import java.util.List;

import app.route.models.Destination;
import app.route.models.ServiceLocation;
import app.route.models.VehicleStop;

public class RouteBuilder {

    public String apiKey;
    public VehicleStop origin;
    public List<ServiceLocation> waypoints;

    public RouteBuilder(String apiKey, VehicleStop origin) {
        this.apiKey = apiKey;
        this.origin = origin;
    }

    /**
     * Creates the list on first use and appends, so repeated calls accumulate in order.
     */
    public RouteBuilder addWaypoints(List<ServiceLocation> waypointList) {
        if (waypoints == null) {
            waypoints = new ArrayList<>();
        }
        waypoints.addAll(waypointList);
        return this;
    }

    // and final destination
    public DirectionRequest build(Destination destination) {
        // Without any addWaypoints call the list stays null and the request sends no services.
        return new DirectionRequest(apiKey, origin, destination, waypoints);
    }

}
