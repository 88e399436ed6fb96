package com.brivitra.patientengagement.homepage;

/**
 * The app's screen that hosts the home page and opens what the home page asks for.
 */
public interface HomePageNavigator {
}
