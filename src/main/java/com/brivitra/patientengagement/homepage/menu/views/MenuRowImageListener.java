package com.brivitra.patientengagement.homepage.menu.views;

public class MenuRowImageListener {
}
