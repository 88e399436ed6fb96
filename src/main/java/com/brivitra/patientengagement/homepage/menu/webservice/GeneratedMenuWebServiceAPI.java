package com.brivitra.patientengagement.homepage.menu.webservice;

public class GeneratedMenuWebServiceAPI {
}
