package com.brivitra.patientengagement.infectioncontrol.view;

public class VaccineDoseRow {
}
