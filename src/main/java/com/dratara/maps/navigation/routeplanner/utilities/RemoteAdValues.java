package com.dratara.maps.navigation.routeplanner.utilities;

import androidx.annotation.Keep;

/**
 * The ad and subscription flags kept as JSON under RemoteConfigUtil.AD_SETTING.
 */
@Keep
public final class RemoteAdValues {

    private final boolean showSubscriptionBtnInDrawer;
    private final boolean showSubscriptionDialogOnStartBtn;
    private final boolean showSubscriptionDialogOnStartBtnAfterTen;
    private final boolean showSubscriptionDialogOnOptimizeBtnAfterTen;

    /**
     * Default-argument form: each set bit of defaults (bit 0 for the first flag) gives that flag
     * its default, false, in place of the value passed. marker carries nothing.
     */
    public RemoteAdValues(boolean showSubscriptionBtnInDrawer, boolean showSubscriptionDialogOnStartBtn, boolean showSubscriptionDialogOnStartBtnAfterTen, boolean showSubscriptionDialogOnOptimizeBtnAfterTen, int defaults, Object marker) {
        this.showSubscriptionBtnInDrawer = (defaults & 1) == 0 && showSubscriptionBtnInDrawer;
        this.showSubscriptionDialogOnStartBtn = (defaults & 2) == 0 && showSubscriptionDialogOnStartBtn;
        this.showSubscriptionDialogOnStartBtnAfterTen = (defaults & 4) == 0 && showSubscriptionDialogOnStartBtnAfterTen;
        this.showSubscriptionDialogOnOptimizeBtnAfterTen = (defaults & 8) == 0 && showSubscriptionDialogOnOptimizeBtnAfterTen;
    }

    public final boolean getShowSubscriptionBtnInDrawer() {
        return this.showSubscriptionBtnInDrawer;
    }

    public final boolean isShowSubscriptionDialogOnStartBtn() {
        return this.showSubscriptionDialogOnStartBtn;
    }

    public final boolean isShowSubscriptionDialogOnStartBtnAfterTen() {
        return this.showSubscriptionDialogOnStartBtnAfterTen;
    }

    public final boolean isShowSubscriptionDialogOnOptimizeBtnAfterTen() {
        return this.showSubscriptionDialogOnOptimizeBtnAfterTen;
    }
}
