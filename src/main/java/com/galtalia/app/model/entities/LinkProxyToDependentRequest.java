/*
 * Request body that Gson serializes with a patient id string, which starts empty rather than null,
 * and a dependent profile id that defaults to 0 as a primitive long.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

public class LinkProxyToDependentRequest {
	@SerializedName("EpicPatientId")
	private String epicPatientId = "";

	@SerializedName("DependentProfileId")
	private long dependentProfileId;

	public long getDependentProfileId() {
		return dependentProfileId;
	}

	public void setDependentProfileId(long dependentProfileId) {
		this.dependentProfileId = dependentProfileId;
	}

	public String getEpicPatientId() {
		return epicPatientId;
	}

	public void setEpicPatientId(String epicPatientId) {
		this.epicPatientId = epicPatientId;
	}
}
