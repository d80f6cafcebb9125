package callbacks;

import app.route.models.RouteResult;

/**
 * Receives the outcome of a route optimisation request (DirectionRequest.execute).
 */
public interface RouteCallback {

    /**
     * The server answered 200; the body may be null when it could not be read.
     */
    void onSuccess(RouteResult result);

    /**
     * The request failed, or the server answered another code (its error body is the message).
     */
    void onError(Throwable t);
}
