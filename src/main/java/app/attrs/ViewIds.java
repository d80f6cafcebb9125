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
}
