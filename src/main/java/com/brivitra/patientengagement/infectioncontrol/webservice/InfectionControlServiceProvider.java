package com.brivitra.patientengagement.infectioncontrol.webservice;

public class InfectionControlServiceProvider {
}
