package com.brivitra.patientengagement.homepage;

public interface HomePageNavigator {
}
