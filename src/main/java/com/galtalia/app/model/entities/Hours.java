/*
 * Plain holder pairing a day name with its open hours text, with getters and setters and no other
 * logic.
 */
package com.galtalia.app.model.entities;

public class Hours {

    private String dayName;

    private String openHours;

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getOpenHours() {
        return openHours;
    }

    public void setOpenHours(String openHours) {
        this.openHours = openHours;
    }
}
