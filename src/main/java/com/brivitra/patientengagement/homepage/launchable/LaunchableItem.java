package com.brivitra.patientengagement.homepage.launchable;

public interface LaunchableItem {
}
