/*
 * Static helpers for the signed-in user's routes in Firebase Realtime Database, with each route
 * stored at Routes/<uid>/<routeId>. Some methods replace a route's whole stopsList: they queue a
 * remove and then a set on that path. Others patch single fields with setValue on a child or with
 * updateChildren. Callers get results through an OnCompleteListener, a one-time ValueEventListener
 * read attached after the write, or Kotlin function callbacks. Several writes report nothing back.
 * Two methods only format values: a distance in the preferred unit and a default route name.
 */
package com.dratara.maps.navigation.routeplanner.data.firebase;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.dratara.maps.navigation.routeplanner.R;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;
import com.dratara.maps.navigation.routeplanner.models.RouteDistanceInfo;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import util.DistanceUtils;

@Keep
public final class FirebaseUtility {

    /**
     * Created eagerly. The private constructor below keeps this the only instance.
     */
    public final static FirebaseUtility INSTANCE = new FirebaseUtility();

    private FirebaseUtility() {
    }

    /**
     * Only the exact stored preference "Kilometers" picks kilometres. A missing, empty or other
     * value falls to miles. The text joins the double straight to the unit with no space, so 12.5
     * gives "12.5km" and a whole 3.0 gives "3.0Miles".
     */
    public final RouteDistanceInfo calculateTotallRouteDistance(final Context context,final long distanceInMeters){
        RouteDistanceInfo distanceInfo = new RouteDistanceInfo();
        double distance = 0.0;
        String distanceUnit = "";
        if ("Kilometers".equals(PreferenceManager.getDefaultSharedPreferences(context).getString(context != null ? context.getString(R.string.pref_distance_unit) : null, ""))) {
            distance = DistanceUtils.toKilometers(distanceInMeters);
            distanceUnit = "km";
        } else {
            distance = DistanceUtils.toMiles(distanceInMeters);
            distanceUnit = "Miles";
        }
        distanceInfo.setText(distance+distanceUnit);
        distanceInfo.setValue(distance);
        return distanceInfo;
    }

    /**
     * The remove and the set are queued in order on the same path, so the node ends as the given
     * list. onComplete is tied only to the set, not to the remove. The body matches deleteStop
     * line for line.
     */
    public final void clearStopList(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final ArrayList<PlaceModel> stopsList, final OnCompleteListener<Void> onComplete) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference listRef = myRef.child("/" + routeId + "/stopsList/");
        listRef.removeValue();
        listRef.setValue(stopsList).addOnCompleteListener(onComplete);
    }

    /**
     * The push key is made on the client and stored as the new route's own routeId. The one-time
     * read is attached after the write, so the listener receives the new route.
     */
    public final void createNewRoute(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String name, final ValueEventListener valueEventListener){
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        String key = myRef.push().getKey();
        DatabaseReference routeRef = myRef.child("/" + key + "/");
        String routeId = key;
        routeRef.setValue(new RouteModel(routeId,name));
        routeRef.addListenerForSingleValueEvent(valueEventListener);
    }

    /**
     * Removes the whole route node, its stopsList included. onComplete fires on success or
     * failure.
     */
    public final void deleteRoute(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final OnCompleteListener<Void> onComplete) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference routeRef = myRef.child("/" + routeId);
        routeRef.removeValue().addOnCompleteListener(onComplete);
    }

    public final void deleteStop(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final ArrayList<PlaceModel> stopsList, final OnCompleteListener<Void> onComplete) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference listRef = myRef.child("/" + routeId + "/stopsList/");
        listRef.removeValue();
        listRef.setValue(stopsList).addOnCompleteListener(onComplete);
    }

    /**
     * The listener receives the copy made by DuplicateRouteListener, not the original route, or an
     * empty snapshot if the route does not exist.
     */
    public final void duplicateRoute(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final ValueEventListener valueEventListener) {
        DatabaseReference fromReference = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        Query routeQuery = fromReference.child("/" + routeId);
        // Reads the route once and writes a copy of it under a new key
        routeQuery.addListenerForSingleValueEvent(new DuplicateRouteListener(firebaseDatabase, auth, valueEventListener));
    }

    public final String getDefaultRouteName() {
        // Calendar.MONTH counts from zero, hence the +1. The parts are day/month/year with no zero
        // padding.
        return ("Route " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + '/' + (Calendar.getInstance().get(Calendar.MONTH)+1) + '/' + Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * One read of the whole user node. Each child of the snapshot is a route keyed by its id.
     */
    public final void getRoutesAgaintUser(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final ValueEventListener valueEventListener) {
        Query myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        myRef.addListenerForSingleValueEvent(valueEventListener);
    }

    /**
     * Copies twelve fields of each stop into a fresh PlaceModel, so only those fields reach the
     * database. Any other PlaceModel fields are stored with their defaults. The rebuilt list then
     * replaces stopsList whole, and onComplete follows the set.
     */
    public final void insertNewPlaceInRoute(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final ArrayList<PlaceModel> placeList, final OnCompleteListener<Void> onComplete) {
        ArrayList<PlaceModel> list = new ArrayList<>();
        for (PlaceModel l : placeList) {
            PlaceModel p = new PlaceModel();
            p.setStopNotes(l.getStopNotes());
            p.setStopStatus(l.getStopStatus());
            p.setASAP(l.isASAP());
            p.setCompletedStop(l.isCompletedStop());
            p.setPlaceAddress(l.getPlaceAddress());
            p.setPlaceLatLng(l.getPlaceLatLng());
            p.setPlaceName(l.getPlaceName());
            p.setPlaceType(l.getPlaceType());
            p.setStopDuration(l.getStopDuration());
            p.setStopIcon(l.getStopIcon());
            p.setStopStayTime(l.getStopStayTime());
            p.setUserSelectedArrivalTime(l.getUserSelectedArrivalTime());
            list.add(p);
        }
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference listRef = myRef.child("/" + routeId + "/stopsList/");
        listRef.removeValue();
        listRef.setValue(list).addOnCompleteListener(onComplete);
    }

    /**
     * Writes under the shared route's own routeId, so an existing route with that id is
     * overwritten whole. Nothing reports completion.
     */
    public final void insertSharedRouteInFirebaseDb(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final RouteModel sharedRoute) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/" + sharedRoute.getRouteId() + "/");
        myRef.setValue(sharedRoute);
    }

    /**
     * Removes every route of the user at once. Success goes through RemoveDataSuccessCallback to
     * onSuccess. Failure passes only the exception's message, which may be null.
     */
    public final void removeAllDataFromServerAgainstUser(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, Function0<Unit> onSuccess, Function1<? super String, Unit> onFailure) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        Task<Void> removeTask = myRef.removeValue();
        Function1 successCallback = new RemoveDataSuccessCallback(onSuccess);
        removeTask.addOnSuccessListener(result -> successCallback.invoke(result))
                .addOnFailureListener(e -> onFailure.invoke(e.getMessage()));
    }

    /**
     * Only the routeName child is replaced. onComplete is handed the task, whether it succeeded or
     * failed.
     */
    public final void renameRoute(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final String updatedRouteName, final Function1<? super Task<Void>, Unit> onComplete) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference routeRef = myRef.child("/" + routeId + "/");
        routeRef.child("routeName").setValue(updatedRouteName).addOnCompleteListener(task -> onComplete.invoke(task));
    }

    /**
     * updateChildren touches only destinationLatLng and leaves the route's other children as they
     * are.
     */
    public final void updateRouteDestLocInFirebase(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final LatLng destLocation) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference routeRef = myRef.child("/" + routeId + "/");
        Map<String, Object> map = new HashMap<>();
        map.put("destinationLatLng", destLocation);
        routeRef.updateChildren(map);
    }

    /**
     * Replaces the whole routeDistanceInfo object of the route.
     */
    public final void updateRouteDistance(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final RouteDistanceInfo distanceInfo) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference routeRef = myRef.child("/" + routeId + "/");
        routeRef.child("routeDistanceInfo").setValue(distanceInfo);
    }

    /**
     * Same patch as the destination update, but on homeLatLng.
     */
    public final void updateRouteHomeLocInFirebase(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final LatLng homeLatLng) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");

        DatabaseReference routeRef = myRef.child("/" + routeId + "/");

        Map<String, Object> map = new HashMap<>();
        map.put("homeLatLng", homeLatLng);
        routeRef.updateChildren(map);
    }

    /**
     * Both string fields go in one updateChildren call, so they change together. They are distinct
     * from the routeDistanceInfo object written elsewhere.
     */
    public final void updateRouteTimeAndDistanceOnFirebase(final Activity activity, final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final String routeTime, final String routeDistance) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");

        DatabaseReference routeRef = myRef.child("/" + routeId);
        Map<String, Object> map = new HashMap<>();
        map.put("routeTime", routeTime);
        map.put("routeDistance", routeDistance);
        routeRef.updateChildren(map);
    }

    /**
     * Two separate setValue writes, so each field is updated as its own write.
     */
    public final void updateRouteTimeDistance(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final String time, final RouteDistanceInfo distance) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference routeRef = myRef.child("/" + routeId + "/");

        routeRef.child("routeTime").setValue(time);
        routeRef.child("routeDistanceInfo").setValue(distance);
    }

    /**
     * Unlike insertNewPlaceInRoute, the caller's stop objects are written as they are, without the
     * field copy. The listener's one-time read is attached after the write.
     */
    public final void updateStopInFirebase(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final ArrayList<PlaceModel> stopsList, final ValueEventListener valueEventListener) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/" + routeId + "/" + "stopsList/");
        myRef.removeValue();
        myRef.setValue(stopsList);
        myRef.addListenerForSingleValueEvent(valueEventListener);
    }

    /**
     * Same twelve-field copy and whole-list replace as insertNewPlaceInRoute, but with no
     * completion callback.
     */
    public final void updateStopList(final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final ArrayList<PlaceModel> stopsList) {
        ArrayList<PlaceModel> list = new ArrayList<>();
        for (PlaceModel l : stopsList) {
            PlaceModel p = new PlaceModel();
            p.setStopNotes(l.getStopNotes());
            p.setStopStatus(l.getStopStatus());
            p.setASAP(l.isASAP());
            p.setCompletedStop(l.isCompletedStop());
            p.setPlaceAddress(l.getPlaceAddress());
            p.setPlaceLatLng(l.getPlaceLatLng());
            p.setPlaceName(l.getPlaceName());
            p.setPlaceType(l.getPlaceType());
            p.setStopDuration(l.getStopDuration());
            p.setStopIcon(l.getStopIcon());
            p.setStopStayTime(l.getStopStayTime());
            p.setUserSelectedArrivalTime(l.getUserSelectedArrivalTime());
            list.add(p);
        }
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference listRef = myRef.child("/" + routeId + "/stopsList/");
        listRef.removeValue();
        listRef.setValue(list);
    }

    /**
     * Same remove, set and then read as updateStopInFirebase, with the path built in two steps.
     */
    public final void updateStopListOnFirebase(final Activity activity, final FirebaseAuth auth, final FirebaseDatabase firebaseDatabase, final String routeId, final ArrayList<PlaceModel> stops, final ValueEventListener valueEventListener) {
        DatabaseReference myRef = firebaseDatabase.getReference().child("Routes/" + auth.getUid() + "/");
        DatabaseReference listRef = myRef.child("/" + routeId + "/stopsList/");
        listRef.removeValue();
        listRef.setValue(stops);
        listRef.addListenerForSingleValueEvent(valueEventListener);
    }
}
