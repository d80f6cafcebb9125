package routing;

import retrofit2.Call;

import app.route.models.RouteResult;

/**
 * Wrapper around the on-going direction call.
 */
public class RouteCall {

    /**
     * This is the same Call that was enqueued, so it can be cancelled or inspected.
     */
    public Call<RouteResult> call;

    public RouteCall(Call<RouteResult> call) {
        this.call = call;
    }
}
