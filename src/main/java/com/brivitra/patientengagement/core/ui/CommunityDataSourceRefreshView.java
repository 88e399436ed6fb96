package com.brivitra.patientengagement.core.ui;

public interface CommunityDataSourceRefreshView {

    /**
     * Told when the user taps the banner that offers to refresh data from other organizations.
     */
    interface IOnRefreshBannerTappedDelegate {
        void launchRefreshView();
    }
}
