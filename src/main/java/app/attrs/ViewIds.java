/*
 * Gathers layout view ids as int constants so screens can write ViewIds.x instead of R.id.x.
 * Nothing else is stored or computed here. MapFragment, for one, finds its route buttons and its
 * loading spinner through these constants.
 */
package app.attrs;

import com.dratara.maps.navigation.routeplanner.R;

/** View ids the screens register listeners and look views up with; each equals the R.id of the same name. */
public final class ViewIds {
    /**
     * These four ids are not tied to one screen by any comment here.
     */
    public static final int btnCancel = R.id.btnCancel;
    public static final int btnChangePlan = R.id.btnChangePlan;
    public static final int imagePreview = R.id.imagePreview;
    public static final int progressBar = R.id.progressBar;

    /**
     * The private constructor means the class is never instantiated; it only carries static
     * constants.
     */
    private ViewIds() {
    }

    // sign-in: fragment_login_with_email, dialog_forgot_password (and btnBack, below)
    public static final int btnForgotPassword = R.id.btnForgotPassword;
    public static final int btnLoginWithEmail = R.id.btnLoginWithEmail;
    public static final int btnSend = R.id.btnSend;
    public static final int etEmail = R.id.etEmail;
    public static final int etPassword = R.id.etPassword;
    public static final int etRenameRoute = R.id.etRenameRoute;
    public static final int rootLayout = R.id.rootLayout;
    public static final int scrollView = R.id.scrollView;

    // settings screen (SettingActivity and its dialogs)
    public static final int btnBack = R.id.btnBack;
    public static final int rbCar = R.id.rbCar;
    public static final int rbBike = R.id.rbBike;
    public static final int rbKilometers = R.id.rbKilometers;
    public static final int rbMile = R.id.rbMile;
    public static final int rbDefault = R.id.rbDefault;
    public static final int rbSatellite = R.id.rbSatellite;
    public static final int rbTerrain = R.id.rbTerrain;
    public static final int rbNight = R.id.rbNight;
    public static final int rbGoogleMaps = R.id.rbGoogleMaps;
    public static final int rbWaze = R.id.rbWaze;
    public static final int rbOthers = R.id.rbOthers;
    public static final int rbYes = R.id.rbYes;
    public static final int rbNo = R.id.rbNo;
    public static final int etTime = R.id.etTime;
    public static final int btnSetTime = R.id.btnSetTime;

    // the map tab (fragment_map)
    public static final int firstStopActionButton = R.id.firstStopActionButton;
    public static final int routeInfoTextView = R.id.routeInfoTextView;
    public static final int routeNameTextView = R.id.routeNameTextView;
    public static final int routeOptionsButton = R.id.routeOptionsButton;
    public static final int routeOptionsLabel = R.id.routeOptionsLabel;
    public static final int routeSelectButton = R.id.routeSelectButton;
    public static final int routeTitleTextView = R.id.routeTitleTextView;
    public static final int routeToolsButton = R.id.routeToolsButton;
    public static final int routeToolsLabel = R.id.routeToolsLabel;
    /**
     * Set visible when the map tab starts loading routes; onRoutesLoaded sets it to GONE once they
     * arrive.
     */
    public static final int routesProgressBar = R.id.routesProgressBar;
}
