package com.brivitra.patientengagement.homepage.menu.webservice.items;

public class MenuGroup {
}
