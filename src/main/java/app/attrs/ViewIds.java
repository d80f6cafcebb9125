package app.attrs;

import com.dratara.maps.navigation.routeplanner.R;

/** View ids the screens register listeners and look views up with; each equals the R.id of the same name. */
public final class ViewIds {
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnChangePlan = R.id.btnChangePlan;
    public static final int imagePreview = R.id.imagePreview;
    public static final int progressBar = R.id.progressBar;

    private ViewIds() {
    }

    // the map tab (fragment_map)
    public static final int firstStopActionButton = R.id.firstStopActionButton;
    public static final int routeInfoTextView = R.id.routeInfoTextView;
    public static final int routeNameTextView = R.id.routeNameTextView;
    public static final int routeOptionsButton = R.id.routeOptionsButton;
    public static final int routeSelectButton = R.id.routeSelectButton;
    public static final int routeTitleTextView = R.id.routeTitleTextView;
    public static final int routeToolsButton = R.id.routeToolsButton;
    public static final int routesProgressBar = R.id.routesProgressBar;
}
