/*
 * Request body with one string that Gson sends under its annotated key, starting as an empty
 * string rather than null.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

public class GetProxyProfileRequest {
	@SerializedName("MyChartUserId")
	private String myChartUserId = "";

	public String getMyChartUserId() {
		return myChartUserId;
	}

	public void setMyChartUserId(String myChartUserId) {
		this.myChartUserId = myChartUserId;
	}
}
