/*
 * Holds one address record read from JSON by Gson. Gson matches each field to the key named in its
 * SerializedName annotation and writes the field directly, so parsing does not use the setters;
 * they serve code that builds or edits records by hand. A record carries street lines, city,
 * state, zip, coordinates, access and hours flags, practice image and type, a master id and name,
 * and a list of contact entries. No method checks or links values: each setter replaces one field,
 * and toString renders them all for logs.
 */
package com.galtalia.app.model.entities.scheduling.more_view;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressesItem {

    /**
     * Primitive fields like this boolean keep their Java defaults (false, 0 or 0.0) when the JSON
     * omits the key, so an absent flag cannot be told apart from an explicit false.
     */
    @SerializedName("handicapAccessible")
    private boolean handicapAccessible;

    @SerializedName("city")
    private String city;

    /**
     * Latitude and longitude are plain doubles with no range check; a record missing both reads as
     * 0.0, 0.0, which is a real point on a map rather than a marker for unknown.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("masterType")
    private String masterType;

    /**
     * locationType and schedulingType are raw ints copied from JSON; nothing in this class
     * restricts them to a known set of values.
     */
    @SerializedName("locationType")
    private int locationType;

    @SerializedName("type")
    private String type;

    @SerializedName("hasEveningHours")
    private boolean hasEveningHours;

    @SerializedName("onPublicTransportation")
    private boolean onPublicTransportation;

    @SerializedName("defaultMessageRoutingPoolId")
    private String defaultMessageRoutingPoolId;

    @SerializedName("id")
    private int id;

    @SerializedName("state")
    private String state;

    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: null, a String for text,
     * a Double for any number, a Boolean, a list or a map; check the runtime type before casting.
     */
    @SerializedName("line2")
    private Object line2;

    /**
     * calculatedMiles (double) and distanceInMiles (String) are set independently; nothing here
     * derives one from the other, so they can disagree.
     */
    @SerializedName("calculatedMiles")
    private double calculatedMiles;

    @SerializedName("line1")
    private String line1;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("zip")
    private String zip;

    @SerializedName("practiceImageUrl")
    private String practiceImageUrl;

    @SerializedName("hasWeekendHours")
    private boolean hasWeekendHours;

    @SerializedName("practiceType")
    private String practiceType;

    @SerializedName("masterId")
    private int masterId;

    @SerializedName("schedulingType")
    private int schedulingType;

    /**
     * Kept as text, so arithmetic needs a parse first; a value that is not numeric makes
     * Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("distanceInMiles")
    private String distanceInMiles;

    /**
     * Stored as a String; ordering records by this value as text puts "10" before "9", so numeric
     * ordering needs the value parsed first.
     */
    @SerializedName("sortOrder")
    private String sortOrder;

    /**
     * Null when the JSON lacks the key, not an empty list, so check for null before iterating.
     */
    @SerializedName("practiceContact")
    private List<PracticeContactItem> practiceContact;

    @SerializedName("masterName")
    private String masterName;

    public void setHandicapAccessible(boolean handicapAccessible) {
        this.handicapAccessible = handicapAccessible;
    }

    public boolean isHandicapAccessible() {
        return handicapAccessible;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setMasterType(String masterType) {
        this.masterType = masterType;
    }

    public String getMasterType() {
        return masterType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setHasEveningHours(boolean hasEveningHours) {
        this.hasEveningHours = hasEveningHours;
    }

    /**
     * Getter names such as isHasEveningHours matter only to Java callers; renaming them does not
     * affect parsing, whereas changing a SerializedName string breaks the match with the JSON key.
     */
    public boolean isHasEveningHours() {
        return hasEveningHours;
    }

    public void setOnPublicTransportation(boolean onPublicTransportation) {
        this.onPublicTransportation = onPublicTransportation;
    }

    public boolean isOnPublicTransportation() {
        return onPublicTransportation;
    }

    public void setDefaultMessageRoutingPoolId(String defaultMessageRoutingPoolId) {
        this.defaultMessageRoutingPoolId = defaultMessageRoutingPoolId;
    }

    public String getDefaultMessageRoutingPoolId() {
        return defaultMessageRoutingPoolId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setLine2(Object line2) {
        this.line2 = line2;
    }

    /**
     * Returns the raw Object Gson stored; see the field for the runtime types it may hold.
     */
    public Object getLine2() {
        return line2;
    }

    public void setCalculatedMiles(double calculatedMiles) {
        this.calculatedMiles = calculatedMiles;
    }

    public double getCalculatedMiles() {
        return calculatedMiles;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine1() {
        return line1;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getZip() {
        return zip;
    }

    public void setPracticeImageUrl(String practiceImageUrl) {
        this.practiceImageUrl = practiceImageUrl;
    }

    public String getPracticeImageUrl() {
        return practiceImageUrl;
    }

    public void setHasWeekendHours(boolean hasWeekendHours) {
        this.hasWeekendHours = hasWeekendHours;
    }

    public boolean isHasWeekendHours() {
        return hasWeekendHours;
    }

    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public int getMasterId() {
        return masterId;
    }

    public void setSchedulingType(int schedulingType) {
        this.schedulingType = schedulingType;
    }

    public int getSchedulingType() {
        return schedulingType;
    }

    public void setDistanceInMiles(String distanceInMiles) {
        this.distanceInMiles = distanceInMiles;
    }

    public String getDistanceInMiles() {
        return distanceInMiles;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setPracticeContact(List<PracticeContactItem> practiceContact) {
        this.practiceContact = practiceContact;
    }

    public List<PracticeContactItem> getPracticeContact() {
        return practiceContact;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getMasterName() {
        return masterName;
    }

    @Override
    public String toString() {
        return
                "AddressesItem{" +
                        "handicapAccessible = '" + handicapAccessible + '\'' +
                        ",city = '" + city + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",masterType = '" + masterType + '\'' +
                        ",locationType = '" + locationType + '\'' +
                        ",type = '" + type + '\'' +
                        ",hasEveningHours = '" + hasEveningHours + '\'' +
                        ",onPublicTransportation = '" + onPublicTransportation + '\'' +
                        ",defaultMessageRoutingPoolId = '" + defaultMessageRoutingPoolId + '\'' +
                        ",id = '" + id + '\'' +
                        ",state = '" + state + '\'' +
                        ",line2 = '" + line2 + '\'' +
                        ",calculatedMiles = '" + calculatedMiles + '\'' +
                        ",line1 = '" + line1 + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        ",zip = '" + zip + '\'' +
                        ",practiceImageUrl = '" + practiceImageUrl + '\'' +
                        ",hasWeekendHours = '" + hasWeekendHours + '\'' +
                        ",practiceType = '" + practiceType + '\'' +
                        ",masterId = '" + masterId + '\'' +
                        ",schedulingType = '" + schedulingType + '\'' +
                        ",distanceInMiles = '" + distanceInMiles + '\'' +
                        ",sortOrder = '" + sortOrder + '\'' +
                        ",practiceContact = '" + practiceContact + '\'' +
                        ",masterName = '" + masterName + '\'' +
                        "}";
    }
}
