/*
 * Turns the outcome of an asynchronous route request into calls on a RouteCallback: HTTP 200
 * passes the parsed body to onSuccess, while any other status or a transport failure reaches
 * onError.
 */
package routing;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.route.models.RouteResult;

import callbacks.RouteCallback;

/**
 * Internal implementation of [Callback] class to handle error & response.
 */
public final class DirectionCallback implements Callback<RouteResult> {

    public final RouteCallback callback;

    public DirectionCallback(RouteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<RouteResult> call, Throwable t) {
        // A null callback means failures are dropped without notice.
        if (this.callback != null) {
            this.callback.onError(t);
        }

    }

    @Override
    public void onResponse(Call<RouteResult> call, Response<RouteResult> response) {
        // Only 200 counts as success, so other 2xx codes such as 201 take the error path.
        if (response.code() == 200) {
            if (this.callback != null) {
                this.callback.onSuccess(response.body());
            }
        } else if (this.callback != null) {
            ResponseBody errorBody = response.errorBody();
            Reader reader;
            String message;
            // The error body's text becomes the Throwable message, and with no body the message is
            // null.
            if (errorBody != null && (reader = errorBody.charStream()) != null) {
                message = TextStreamsKt.readText(reader);
            } else {
                message = null;
            }
            this.callback.onError(new Throwable(message));
        }

    }
}
