/*
 * Writes each settings change into one of the repository's observable streams with setValue, so
 * calls must run on the main thread. Observers holding the same objects, such as those returned by
 * RouteViewModel's change getters, receive each new value, and this class does nothing more with
 * it.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends ViewModel {

   public DataRepositry repository;

   public SettingsViewModel(DataRepositry dataRepositry) {
      Intrinsics.checkNotNullParameter(dataRepositry, "dataRepositry");
      this.repository = dataRepositry;
   }

   public final void setDistanceUnit(String selectedDistUnit) {
      Intrinsics.checkNotNullParameter(selectedDistUnit, "unit");
      repository.getOnDistanceUnitChange().setValue(selectedDistUnit);
   }

   public final void setMapType(String selectedMapType) {
      Intrinsics.checkNotNullParameter(selectedMapType, "mapType");
      repository.getOnMapTypeChange().setValue(selectedMapType);
   }

   public final void setMapTrafficVisibility(boolean showTraffic) {
      repository.getOnMapTrafficVisibilityChange().setValue(showTraffic);
   }
}
