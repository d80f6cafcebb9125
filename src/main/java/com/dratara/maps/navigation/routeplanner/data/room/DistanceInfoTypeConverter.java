/*
 * Turns one RouteDistanceInfo into a JSON string and back, using a single static Gson instance for
 * both directions, so the object can be kept as one text value.
 */
package com.dratara.maps.navigation.routeplanner.data.room;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dratara.maps.navigation.routeplanner.models.RouteDistanceInfo;

import java.lang.reflect.Type;

@Keep
public class DistanceInfoTypeConverter {
    private static Gson gson = new Gson();

    public static String someObjectListToString(RouteDistanceInfo someObjects) {
        return gson.toJson(someObjects);
    }

    /**
     * Parses text written by someObjectListToString back into a single RouteDistanceInfo.
     */
    public static RouteDistanceInfo stringToSomeObjectList(String data) {
        Type object = new TypeToken<RouteDistanceInfo>() {}.getType();
        return gson.fromJson(data, object);
    }
}
