package com.brivitra.patientengagement.mychartnow.models;

public class NowContext {
}
