package shared;

import androidx.lifecycle.ViewModel;

import com.dratara.maps.navigation.routeplanner.data.repositries.DataRepositry;

/**
 * A view model shared between screens; it holds no state of its own yet.
 */
public final class SharedViewModel extends ViewModel {

    public SharedViewModel(DataRepositry dataRepositry) {
    }
}
