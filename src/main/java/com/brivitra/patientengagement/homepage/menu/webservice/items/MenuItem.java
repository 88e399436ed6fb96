package com.brivitra.patientengagement.homepage.menu.webservice.items;

public interface MenuItem {
}
