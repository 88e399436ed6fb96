package com.brivitra.patientengagement.core.ui;

public interface CommunityDataSourceRefreshView {
}
