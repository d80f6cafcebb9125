/*
 * Retrofit call that POSTs a ready-made request body to /api/1/vrp with key as a query parameter
 * and converts the response to RouteResult.
 */
package com.dratara.maps.navigation.routeplanner.graphhopper.network;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.route.models.RouteResult;

public interface DirectionService {
    @POST("/api/1/vrp")
    Call<RouteResult> getDirection(@Query("key") String key, @Body RequestBody routeRequest);
}
