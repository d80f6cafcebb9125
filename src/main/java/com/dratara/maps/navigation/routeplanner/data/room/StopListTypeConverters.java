/*
 * Converts a list of PlaceModel stops to a JSON string and back with one static Gson instance, so
 * the whole list can be kept as a single text value.
 */
package com.dratara.maps.navigation.routeplanner.data.room;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dratara.maps.navigation.routeplanner.models.PlaceModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Keep
public class StopListTypeConverters {
    private static Gson gson = new Gson();

    public static String someObjectListToString(ArrayList<PlaceModel> someObjects) {
        return gson.toJson(someObjects);
    }

    public static ArrayList<PlaceModel> stringToSomeObjectList(String data) {
        //null values
        if (data == null) {
            return null;
        }
        // The TypeToken keeps the element type, so Gson builds PlaceModel objects; for a List
        // target Gson creates an ArrayList, which matches the declared return type.
        Type object = new TypeToken<List<PlaceModel>>() {}.getType();
        return gson.fromJson(data, object);
    }
}
