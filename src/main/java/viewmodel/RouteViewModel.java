/*
 * Connects route screens to the shared DataRepositry: most methods check their non-null parameters
 * and forward to one repository call, passing the caller's listener or callback through so that
 * results arrive asynchronously. Some state lives here as four MutableLiveData fields created
 * empty in the constructor. Other observable streams, such as route edits, distance unit, map
 * type, traffic and subscription flags, are owned by the repository and returned as they are, so
 * every holder of the same repository sees the same objects. Settings such as map type, stay time
 * and the sync flag are read and written straight through the repository, and this class keeps no
 * copy.
 */
package viewmodel;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;
import com.dratara.maps.navigation.routeplanner.models.LatLng;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;
import com.dratara.maps.navigation.routeplanner.models.RouteDistanceInfo;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;

import app.route.models.Destination;
import app.route.models.VehicleStop;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import com.google.firebase.database.ValueEventListener;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Main view model for route planning, routing and map state.
 */
public final class RouteViewModel extends ViewModel {

   /**
    * Public and non-final, so it can be replaced after construction; each method reads it at call
    * time.
    */
   public DataRepositry repository;

   /**
    * Owned by this view model and separate from the repository's indicator returned by
    * getOptimizeButtonChanges, so writing one leaves the other unchanged.
    */
   public final MutableLiveData<Boolean> optimizeButtonIndicator;

   /**
    * Never written in this class, and separate from getRouteEditedChanges, which returns the
    * repository's stream.
    */
   public final MutableLiveData<Boolean> routeEdited;

   /**
    * Never written in this class; updateSelectedRoute changes the repository's selection, not this
    * field.
    */
   public final MutableLiveData<RouteModel> selectedRouteLive;

   /**
    * Only triggerRatingPrompt writes it, always with true, and nothing here clears it, so an
    * observer that registers later still receives true.
    */
   public final MutableLiveData<Boolean> ratingPrompt;

   public RouteViewModel(DataRepositry dataRepositry) {
      Intrinsics.checkNotNullParameter(dataRepositry, "dataRepositry");
      this.repository = dataRepositry;
      // Each MutableLiveData is created with no value, so getValue returns null and observers are
      // not called until something sets it.
      this.optimizeButtonIndicator = new MutableLiveData<>();
      this.selectedRouteLive = new MutableLiveData<>();
      this.routeEdited = new MutableLiveData<>();
      this.ratingPrompt = new MutableLiveData<>();
   }

   public final void addPlaceToRoute(
           String currentRouteId,
           ArrayList<PlaceModel> placeList,
           OnCompleteListener<Void> valueEventListener
   ) {
      Intrinsics.checkNotNullParameter(currentRouteId, "routeId");
      Intrinsics.checkNotNullParameter(placeList, "placeList");
      Intrinsics.checkNotNullParameter(valueEventListener, "valueEventListener");
      // Makes the same repository call as StopsViewModel.addPlace; the OnCompleteListener receives
      // the completion of the write.
      repository.insertNewPlace(currentRouteId, placeList, valueEventListener);
   }

   public final void persistDefaultSettings() {
      repository.saveDefaultSettings();
   }

   public final void applyRouteDistance(String selectedRouteId, RouteDistanceInfo routeDistance) {
      Intrinsics.checkNotNullParameter(selectedRouteId, "routeId");
      // routeDistance is not null-checked and reaches the repository as given.
      repository.updateRouteDistance(selectedRouteId, routeDistance);
   }

   public final void applyRouteTimeDistance(
           String selectedRouteId,
           String materialRouteId,
           RouteDistanceInfo routeDistance
   ) {
      Intrinsics.checkNotNullParameter(selectedRouteId, "routeId");
      repository.updateRouteTimeDistance(selectedRouteId, materialRouteId, routeDistance);
   }

   public final void copyRoute(String currentRouteId, ValueEventListener valueEventListener) {
      Intrinsics.checkNotNullParameter(currentRouteId, "routeId");
      Intrinsics.checkNotNullParameter(valueEventListener, "valueEventListener");
      // The copy's result comes back through the ValueEventListener, not as a return value.
      repository.duplicateRoute(currentRouteId, valueEventListener);
   }

   public final void createRoute(ValueEventListener valueEventListener, String routeName) {
      Intrinsics.checkNotNullParameter(valueEventListener, "valueEventListener");
      // Only the listener is checked; routeName may be null and goes to the repository as given.
      repository.createNewRoute(valueEventListener, routeName);
   }

   public final FirebaseUser getSignedInUser() {
      return repository.getCurrentUser();
   }

   public final String getDefaultRouteName() {
      return repository.getDefaultRouteName();
   }

   public final int getStopStayTime() {
      return repository.getDefaultStopStayTime();
   }

   public final String readSavedMapType() {
      return repository.getSavedMapType();
   }

   public final String readSavedNavMapType() {
      return repository.getSavedNavMapType();
   }

   public final String readSavedVehicleType() {
      return repository.getSavedVehicleType();
   }

   /**
    * Returns nothing, so whatever the repository loads must be read from it by other means.
    */
   public final void loadStopListLocally(String routeID) {
      repository.getStopListFromLocalDB(routeID);
   }

   public final HashMap<String, RouteModel> getRoutes() {
      return repository.getRouteList();
   }

   public final void loadRoutesForUser(ValueEventListener valueEventListener) {
      Intrinsics.checkNotNullParameter(valueEventListener, "valueEventListener");
      repository.getRoutesAgaintUser(valueEventListener);
   }

   public final RouteModel getSelectedRouteModel() {
      return repository.getSelectedRoute();
   }

   public final void removeRoute(String routeId, OnCompleteListener<Void> valueEventListener) {
      Intrinsics.checkNotNullParameter(routeId, "routeId");
      Intrinsics.checkNotNullParameter(valueEventListener, "valueEventListener");
      repository.deleteRoute(routeId, valueEventListener);
   }

   public final void optimizeRoute(
           VehicleStop currentStop,
           Destination destination,
           Function1<Object, Unit> onSuccess,
           Function1<? super Throwable, Unit> onFailure
   ) {
      Intrinsics.checkNotNullParameter(currentStop, "currentStop");
      Intrinsics.checkNotNullParameter(destination, "destination");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      // onSuccess receives an untyped Object, so callers must cast it to whatever the repository
      // delivers.
      repository.optimizeRoute(currentStop, destination, onSuccess, onFailure);
   }

   public final void renameRoute(
           String currentRouteId,
           String newRouteName,
           Function1<? super Task<Void>, Unit> onComplete
   ) {
      Intrinsics.checkNotNullParameter(currentRouteId, "routeId");
      Intrinsics.checkNotNullParameter(newRouteName, "newRouteName");
      Intrinsics.checkNotNullParameter(onComplete, "onComplete");
      repository.renameRoute(currentRouteId, newRouteName, onComplete);
   }

   public final void saveSharedRoute(RouteModel route) {
      // The check reports this parameter as "sharedRoute" in its message.
      Intrinsics.checkNotNullParameter(route, "sharedRoute");
      repository.insertSharedRouteInFirebaseDb(route);
   }

   public final void shareRouteLink(RouteModel currentRoute, Function1<? super Uri, Unit> onGetLink) {
      // Only the callback is checked; currentRoute may be null here and is passed on as given.
      Intrinsics.checkNotNullParameter(onGetLink, "onGetLink");
      repository.shareRoute(currentRoute, onGetLink);
   }

   public final void signOutUser() {
      repository.signOut();
   }

   public final MutableLiveData<Boolean> getOptimizeButtonIndicator() {
      return this.optimizeButtonIndicator;
   }

   public final MutableLiveData<Boolean> getRouteEdited() {
      return this.routeEdited;
   }

   public final MutableLiveData<Boolean> getRouteEditedChanges() {
      // Returns the repository's stream, not the routeEdited field, so values set on
      // getRouteEdited never show up here.
      return this.repository.getOnRouteEdited();
   }

   public final MutableLiveData<RouteModel> getSelectedRouteLive() {
      return this.selectedRouteLive;
   }

   public final MutableLiveData<Boolean> getRatingPrompt() {
      return this.ratingPrompt;
   }

   public final void refreshStopList(RouteModel singleRoute, final Function0<Unit> onUpdated) {
      Intrinsics.checkNotNullParameter(onUpdated, "onUpdated");
      // The callback is checked before this test, so a null callback throws even when the route is
      // null; a null route returns without calling the repository, and onUpdated then never runs.
      if (singleRoute == null) {
         return;
      }
      repository.updateStopList(singleRoute, onUpdated);
   }

   public final void removeAllDataFromServer(
           final Function0<Unit> onSuccessCallback,
           final Function1<? super String, Unit> onFailureCallback
   ) {
      Intrinsics.checkNotNullParameter(onSuccessCallback, "onSuccess");
      Intrinsics.checkNotNullParameter(onFailureCallback, "onFailure");
      repository.removeAllDataFromServerAgainstUser(onSuccessCallback, onFailureCallback);
   }

   public final LatLng getCurrentLatLng() {
      return repository.getCurrentLocation();
   }

   public final boolean hasDefaultSettings() {
      return repository.hasSetDefaultSettings();
   }

   public final void updateDataSync(boolean value) {
      repository.setDataSync(value);
   }

   public final boolean isDataSynced() {
      return repository.isDataSync();
   }

   public final void setOptimizeButtonIndicator(boolean value) {
      // setValue is allowed only on the main thread, and it writes this class's own field, not the
      // repository's indicator.
      optimizeButtonIndicator.setValue(value);
   }

   public final void updateCurrentLocation(double latitude, double longitude) {
      repository.setCurrentLocation(latitude, longitude);
   }

   public final void updateUserSubscription(boolean value) {
      repository.setUserSubscribed(value);
   }

   public final void updateOptimizeButtonVisibility(boolean value) {
      repository.setOptimizeButtonVisibility(value);
   }

   public final void updateSelectedRoute(RouteModel routeModel) {
      // Sets the repository's selection; selectedRouteLive is not updated by this call.
      repository.setSelectedRoute(routeModel);
   }

   public final MutableLiveData<String> getDistanceUnitChanges() {
      return repository.getOnDistanceUnitChange();
   }

   public final MutableLiveData<String> getMapTypeChanges() {
      return repository.getOnMapTypeChange();
   }

   public final MutableLiveData<Boolean> getTrafficVisibilityChanges() {
      return repository.getOnMapTrafficVisibilityChange();
   }

   public final MutableLiveData<Boolean> getOptimizeButtonChanges() {
      // Repository-owned counterpart of optimizeButtonIndicator; setOptimizeButtonIndicator does
      // not write to it.
      return repository.getOptimizeButtonIndicator();
   }

   public final boolean hasUserRated() {
      return repository.isUserGaveRating();
   }

   public final boolean isSubscribed() {
      return repository.isUserSubscribed();
   }

   public final void triggerRatingPrompt() {
      // Uses setValue, so it must be called on the main thread.
      ratingPrompt.setValue(Boolean.TRUE);
   }

   public final void setUserGaveRating() {
      repository.setUserGaveRating();
   }

   public final MutableLiveData<Boolean> observeUserSubscription() {
      return repository.getUserSubscribedObserver();
   }

   public final MutableLiveData<Boolean> getShowSubscriptionButtonInDrawer() {
      // This getter and the three after it return repository-owned subscription streams as they
      // are, so all screens sharing the repository observe the same flags.
      return repository.getShowSubscriptionBtnInDrawer();
   }

   public final MutableLiveData<Boolean> getShowSubscriptionDialogOnStart() {
      return repository.isShowSubscriptionDialogOnStartBtn();
   }

   public final MutableLiveData<Boolean> getShowSubscriptionDialogOnStartAfterTen() {
      return repository.isShowSubscriptionDialogOnStartBtnAfterTen();
   }

   public final MutableLiveData<Boolean> getShowSubscriptionDialogOnOptimizeAfterTen() {
      return repository.isShowSubscriptionDialogOnOptimizeBtnAfterTen();
   }
}
