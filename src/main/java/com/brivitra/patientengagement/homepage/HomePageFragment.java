package com.brivitra.patientengagement.homepage;

public class HomePageFragment {
}
