/*
 * Entry point holding the API key, where startRoute begins a RouteBuilder from an origin.
 */
package routing;

import app.route.models.VehicleStop;

public class RouteStarter {

    public String apiKey;

    public RouteStarter(String apiKey) {
        this.apiKey = apiKey;
    }

    public RouteBuilder startRoute(VehicleStop origin) {
        return new RouteBuilder(apiKey, origin);
    }
}
