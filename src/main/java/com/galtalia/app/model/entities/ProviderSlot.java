/*
 * Describes one appointment slot as mapped by Gson: its id, patient type, start time in UTC and in
 * local time with its timezone, length, accepted visit reasons and booking form URL. It is a plain
 * holder with getters, setters and a toString, and unlike the Parcelable entities beside it, it
 * cannot be put in a parcel.
 */
package com.galtalia.app.model.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProviderSlot {

	/**
	 * A boxed Long, so it stays null when the JSON has no id.
	 */
	@SerializedName("id")
	private Long slotId;

	@SerializedName("typeOfPatient")
	private String typeOfPatient;

	@SerializedName("utcStartsAt")
	private String utcStartTime;

	@SerializedName("timezone")
	private String timezone;

	@SerializedName("localStartsAt")
	private String localStartTime;

	/**
	 * A plain int whose unit the code never states. It stays 0 when the key is absent.
	 */
	@SerializedName("length")
	private int length;

	/**
	 * Stays null, not empty, when the JSON omits acceptedReasonsForVisit, so code that iterates it
	 * needs a null check.
	 */
	@SerializedName("acceptedReasonsForVisit")
	private List<ProviderVisitReason> providerVisitReasons = null;

	@SerializedName("bookingFormUrl")
	private String bookingLink;

	public Long getSlotId() {
		return slotId;
	}

	public void setSlotId(Long slotId) {
		this.slotId = slotId;
	}

	public String getTypeOfPatient() {
		return typeOfPatient;
	}

	public void setTypeOfPatient(String typeOfPatient) {
		this.typeOfPatient = typeOfPatient;
	}

	public String getUtcStartTime() {
		return utcStartTime;
	}

	public void setUtcStartTime(String utcStartTime) {
		this.utcStartTime = utcStartTime;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public String getLocalStartTime() {
		return localStartTime;
	}

	public void setLocalStartTime(String localStartTime) {
		this.localStartTime = localStartTime;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public List<ProviderVisitReason> getProviderVisitReasons() {
		return providerVisitReasons;
	}

	public void setProviderVisitReasons(List<ProviderVisitReason> providerVisitReasons) {
		this.providerVisitReasons = providerVisitReasons;
	}

	public String getBookingLink() {
		return bookingLink;
	}

	public void setBookingLink(String bookingLink) {
		this.bookingLink = bookingLink;
	}

	/**
	 * Quotes each string field and prints the reasons list through the list's own toString, so
	 * null fields appear as the text null.
	 */
	@Override
	public String toString() {
		return "ProviderSlot{" +
				"slotId=" + slotId +
				", typeOfPatient='" + typeOfPatient + '\'' +
				", utcStartTime='" + utcStartTime + '\'' +
				", timezone='" + timezone + '\'' +
				", localStartTime='" + localStartTime + '\'' +
				", length=" + length +
				", providerVisitReasons=" + providerVisitReasons +
				", bookingLink='" + bookingLink + '\'' +
				'}';
	}
}
