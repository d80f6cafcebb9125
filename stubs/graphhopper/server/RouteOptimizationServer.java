/*
 * Stand-in for GraphHopper's hosted route-optimisation service (POST /api/1/vrp?key=...), which
 * cannot be reached here. It runs on this machine (127.0.0.1), reads the request body the app
 * builds (vehicles with start/end address and return_to_depot, services with addresses,
 * configuration.routing.calc_points) and answers with a solution in the same JSON shape, solved by
 * jsprit over great-circle distances. Any non-empty key is accepted; a missing key gets 401.
 * Start it with start(port) (0 = any free port) or main, then point the app's ApiClient at
 * getBaseUrl() through the "routeplanner.api.url" system property.
 */
package graphhopper.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.graphhopper.jsprit.core.algorithm.VehicleRoutingAlgorithm;
import com.graphhopper.jsprit.core.algorithm.box.Jsprit;
import com.graphhopper.jsprit.core.problem.Location;
import com.graphhopper.jsprit.core.problem.VehicleRoutingProblem;
import com.graphhopper.jsprit.core.problem.job.Job;
import com.graphhopper.jsprit.core.problem.job.Service;
import com.graphhopper.jsprit.core.problem.solution.VehicleRoutingProblemSolution;
import com.graphhopper.jsprit.core.problem.solution.route.VehicleRoute;
import com.graphhopper.jsprit.core.problem.solution.route.activity.TourActivity;
import com.graphhopper.jsprit.core.problem.vehicle.VehicleImpl;
import com.graphhopper.jsprit.core.problem.vehicle.VehicleTypeImpl;
import com.graphhopper.jsprit.core.util.Coordinate;
import com.graphhopper.jsprit.core.util.DistanceUnit;
import com.graphhopper.jsprit.core.util.GreatCircleCosts;
import com.graphhopper.jsprit.core.util.Solutions;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class RouteOptimizationServer {

    /** Assumed driving speed in metres per second (50 km/h) for the time figures. */
    private static final double SPEED = 50 / 3.6;

    private final HttpServer server;

    private RouteOptimizationServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 at the given port (0 picks a free one). */
    public static RouteOptimizationServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/1/vrp", RouteOptimizationServer::handle);
        server.start();
        return new RouteOptimizationServer(server);
    }

    /** The base URL to give ApiClient, e.g. http://127.0.0.1:8989/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the server until the process ends: args[0] is the port (default 8989). */
    public static void main(String[] args) throws IOException {
        RouteOptimizationServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8989);
        System.out.println("Route optimisation stand-in at " + server.getBaseUrl());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, message("Only POST is supported"));
            } else if (queryParam(exchange, "key") == null) {
                reply(exchange, 401, message("Wrong credentials: no API key was given in the key parameter"));
            } else {
                JsonObject answer;
                try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    answer = solve(JsonParser.parseReader(reader).getAsJsonObject());
                } catch (RuntimeException e) {
                    reply(exchange, 400, message("Bad request: " + e.getMessage()));
                    return;
                }
                reply(exchange, 200, answer);
            }
        } finally {
            exchange.close();
        }
    }

    private static JsonObject solve(JsonObject request) {
        VehicleRoutingProblem.Builder problem = VehicleRoutingProblem.Builder.newInstance()
                .setFleetSize(VehicleRoutingProblem.FleetSize.FINITE);
        GreatCircleCosts costs = new GreatCircleCosts(DistanceUnit.Meter);
        costs.setSpeed(SPEED);
        problem.setRoutingCost(costs);
        VehicleTypeImpl type = VehicleTypeImpl.Builder.newInstance("default").build();
        for (JsonElement element : request.getAsJsonArray("vehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            // Only vehicle_id, start_address, end_address and return_to_depot are read; vehicle
            // fields the service honours, such as type_id or earliest_start, are ignored here.
            VehicleImpl.Builder builder = VehicleImpl.Builder.newInstance(vehicle.get("vehicle_id").getAsString())
                    .setType(type)
                    .setStartLocation(location(vehicle.getAsJsonObject("start_address")))
                    .setReturnToDepot(!vehicle.has("return_to_depot") || vehicle.get("return_to_depot").getAsBoolean());
            if (vehicle.has("end_address")) {
                builder.setEndLocation(location(vehicle.getAsJsonObject("end_address")));
            }
            problem.addVehicle(builder.build());
        }
        JsonArray services = request.has("services") ? request.getAsJsonArray("services") : new JsonArray();
        for (JsonElement element : services) {
            JsonObject service = element.getAsJsonObject();
            // Only id, address and name are read; service fields the service honours, such as
            // duration or time_windows, are ignored, so each service here takes no time and has no
            // window.
            Service.Builder<?> builder = Service.Builder.newInstance(service.get("id").getAsString())
                    .setLocation(location(service.getAsJsonObject("address")));
            if (service.has("name")) {
                builder.setName(service.get("name").getAsString());
            }
            problem.addJob(builder.build());
        }
        VehicleRoutingAlgorithm algorithm = Jsprit.createAlgorithm(problem.build());
        algorithm.setMaxIterations(200);
        VehicleRoutingProblemSolution best = Solutions.bestOf(algorithm.searchSolutions());

        JsonObject configuration = request.getAsJsonObject("configuration");
        JsonObject routing = configuration == null ? null : configuration.getAsJsonObject("routing");
        boolean calcPoints = routing != null && routing.has("calc_points") && routing.get("calc_points").getAsBoolean();

        JsonArray routes = new JsonArray();
        long distance = 0;
        long time = 0;
        for (VehicleRoute route : best.getRoutes()) {
            JsonObject json = route(route, costs, calcPoints);
            distance += json.get("distance").getAsLong();
            time += json.get("transport_time").getAsLong();
            routes.add(json);
        }
        JsonArray unassignedIds = new JsonArray();
        for (Job job : best.getUnassignedJobs()) {
            unassignedIds.add(job.getId());
        }
        JsonObject unassigned = new JsonObject();
        unassigned.add("services", unassignedIds);
        unassigned.add("shipments", new JsonArray());

        // Without waiting or service durations, time and transport_time are always equal here; the
        // service's solution also carries totals such as completion_time and waiting_time, which
        // are left out.
        JsonObject solution = new JsonObject();
        solution.addProperty("costs", Math.round(best.getCost()));
        solution.addProperty("distance", distance);
        solution.addProperty("time", time);
        solution.addProperty("transport_time", time);
        solution.addProperty("no_vehicles", routes.size());
        solution.addProperty("no_unassigned", unassignedIds.size());
        solution.add("routes", routes);
        solution.add("unassigned", unassigned);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "finished");
        answer.add("solution", solution);
        return answer;
    }

    /** One route: start, the services in visiting order, then end when the vehicle returns. */
    private static JsonObject route(VehicleRoute route, GreatCircleCosts costs, boolean calcPoints) {
        List<TourActivity> stops = new ArrayList<>();
        stops.add(route.getStart());
        stops.addAll(route.getActivities());
        if (route.getVehicle().isReturnToDepot()) {
            stops.add(route.getEnd());
        }
        JsonArray activities = new JsonArray();
        JsonArray points = new JsonArray();
        double distance = 0;
        TourActivity previous = null;
        for (TourActivity stop : stops) {
            // Each activity here has only type, id, location_id, address, arr_time, end_time and
            // distance; the service's activities also carry fields such as waiting_time,
            // load_before and load_after.
            JsonObject activity = new JsonObject();
            if (previous == null) {
                activity.addProperty("type", "start");
            } else {
                distance += costs.getDistance(previous.getLocation(), stop.getLocation(), previous.getEndTime(), route.getVehicle());
                activity.addProperty("type", stop == route.getEnd() ? "end" : "service");
                activity.addProperty("arr_time", Math.round(stop.getArrTime()));
                if (calcPoints) {
                    points.add(leg(previous.getLocation(), stop.getLocation()));
                }
            }
            if (stop instanceof TourActivity.JobActivity) {
                activity.addProperty("id", ((TourActivity.JobActivity) stop).getJob().getId());
            }
            activity.addProperty("location_id", stop.getLocation().getId());
            activity.add("address", address(stop.getLocation()));
            if (stop != route.getEnd()) {
                activity.addProperty("end_time", Math.round(stop.getEndTime()));
            }
            activity.addProperty("distance", Math.round(distance));
            activities.add(activity);
            previous = stop;
        }
        TourActivity last = stops.get(stops.size() - 1);
        JsonObject json = new JsonObject();
        json.addProperty("vehicle_id", route.getVehicle().getId());
        json.addProperty("distance", Math.round(distance));
        json.addProperty("transport_time", Math.round(last.getArrTime() - route.getStart().getEndTime()));
        json.add("activities", activities);
        if (calcPoints) {
            json.add("points", points);
        }
        return json;
    }

    /** The straight leg between two locations as a GeoJSON LineString ([lon, lat] pairs). */
    private static JsonObject leg(Location from, Location to) {
        JsonArray coordinates = new JsonArray();
        for (Location location : new Location[]{from, to}) {
            JsonArray pair = new JsonArray();
            pair.add(location.getCoordinate().getX());
            pair.add(location.getCoordinate().getY());
            coordinates.add(pair);
        }
        JsonObject line = new JsonObject();
        line.addProperty("type", "LineString");
        line.add("coordinates", coordinates);
        return line;
    }

    private static Location location(JsonObject address) {
        return Location.Builder.newInstance()
                .setId(address.get("location_id").getAsString())
                .setCoordinate(Coordinate.newInstance(address.get("lon").getAsDouble(), address.get("lat").getAsDouble()))
                .build();
    }

    private static JsonObject address(Location location) {
        JsonObject address = new JsonObject();
        address.addProperty("location_id", location.getId());
        address.addProperty("lat", location.getCoordinate().getY());
        address.addProperty("lon", location.getCoordinate().getX());
        return address;
    }

    private static String queryParam(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name) && eq + 1 < pair.length()) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static JsonObject message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json;
    }

    private static void reply(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
