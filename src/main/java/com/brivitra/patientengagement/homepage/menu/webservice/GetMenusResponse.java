package com.brivitra.patientengagement.homepage.menu.webservice;

public interface GetMenusResponse {
}
