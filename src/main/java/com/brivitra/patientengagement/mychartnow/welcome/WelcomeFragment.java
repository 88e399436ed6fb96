package com.brivitra.patientengagement.mychartnow.welcome;

public interface WelcomeFragment {
}
