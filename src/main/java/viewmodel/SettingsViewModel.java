package viewmodel;

import androidx.lifecycle.ViewModel;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

import zb.Intrinsics;

/**
 * Each setter hands its value to the repository's shared LiveData, the same objects RouteViewModel
 * exposes for distance unit, map type and traffic when both view models hold one repository.
 */
public final class SettingsViewModel extends ViewModel {

   public DataRepositry repository;

   public SettingsViewModel(DataRepositry dataRepositry) {
      Intrinsics.f(dataRepositry, "dataRepositry");
      this.repository = dataRepositry;
   }

   public final void setDistanceUnit(String selectedDistUnit) {
      Intrinsics.f(selectedDistUnit, "unit");
      repository.getOnDistanceUnitChange().n(selectedDistUnit);
   }

   public final void setMapType(String selectedMapType) {
      Intrinsics.f(selectedMapType, "mapType");
      repository.getOnMapTypeChange().n(selectedMapType);
   }

   public final void setMapTrafficVisibility(boolean showTraffic) {
      repository.getOnMapTrafficVisibilityChange().n(Boolean.valueOf(showTraffic));
   }
}
