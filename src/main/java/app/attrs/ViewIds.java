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

    // sign-in: fragment_login_with_email, dialog_forgot_password
    public static final int btnBack = R.id.btnBack;
    public static final int btnForgotPassword = R.id.btnForgotPassword;
    public static final int btnLoginWithEmail = R.id.btnLoginWithEmail;
    public static final int btnSend = R.id.btnSend;
    public static final int etEmail = R.id.etEmail;
    public static final int etPassword = R.id.etPassword;
    public static final int etRenameRoute = R.id.etRenameRoute;
    public static final int rootLayout = R.id.rootLayout;
    public static final int scrollView = R.id.scrollView;
}
