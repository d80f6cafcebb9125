/*
 * Gives the stop-list screen a narrow set of repository calls: adding and clearing stops,
 * refreshing a route's stop list, toggling the optimize button, and reading location, stay time,
 * subscription state and the route map. It holds no state except the repository reference, which,
 * unlike in the other view models, is final. Results of writes come back through the caller's
 * OnCompleteListener.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;
import com.dratara.maps.navigation.routeplanner.models.LatLng;
import com.dratara.maps.navigation.routeplanner.models.PlaceModel;
import com.dratara.maps.navigation.routeplanner.models.RouteModel;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class StopsViewModel extends ViewModel {

   public final DataRepositry repository;

   public StopsViewModel(DataRepositry dataRepositry) {
      Intrinsics.checkNotNullParameter(dataRepositry, "dataRepositry");
      this.repository = dataRepositry;
   }

   public final void addPlace(String currentRouteId, ArrayList<PlaceModel> placeList, OnCompleteListener<Void> valueEventListener) {
      Intrinsics.checkNotNullParameter(currentRouteId, "routeId");
      Intrinsics.checkNotNullParameter(placeList, "placeList");
      Intrinsics.checkNotNullParameter(valueEventListener, "valueEventListener");
      // Makes the same repository call as RouteViewModel.addPlaceToRoute, so both screens add
      // places the same way.
      this.repository.insertNewPlace(currentRouteId, placeList, valueEventListener);
   }

   public final void clearStops(String routeId, ArrayList<PlaceModel> stopsList, OnCompleteListener<Void> valueEventListener) {
      Intrinsics.checkNotNullParameter(routeId, "routeId");
      Intrinsics.checkNotNullParameter(stopsList, "stopsList");
      Intrinsics.checkNotNullParameter(valueEventListener, "valueEventListener");
      // The current stops list is handed over with the route id; what actually gets removed is up
      // to the repository.
      this.repository.clearStopList(routeId, stopsList, valueEventListener);
   }

   public final LatLng getCurrentLatLng() {
      return this.repository.getCurrentLocation();
   }

   public final MutableLiveData<Boolean> getRouteEditedChanges() {
      return this.repository.getOnRouteEdited();
   }

   public final int getStopStayTime() {
      return this.repository.getDefaultStopStayTime();
   }

   public final boolean isSubscribed() {
      return this.repository.isUserSubscribed();
   }

   public final void refreshStopList(RouteModel singleRoute) {
      if (singleRoute == null) {
         // A null route is ignored without any error or callback.
         return;
      }
      // No caller callback exists here, so the shared EmptyCallback fills the repository's
      // required completion argument, and nothing observes when the update ends.
      this.repository.updateStopList(singleRoute, EmptyCallback.INSTANCE);
   }

   public final void updateOptimizeButtonVisibility(boolean value) {
      this.repository.setOptimizeButtonVisibility(value);
   }

   public final HashMap<String, RouteModel> getRoutes() {
      return this.repository.getRouteList();
   }
}
