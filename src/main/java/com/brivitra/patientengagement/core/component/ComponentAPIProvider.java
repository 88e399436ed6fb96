package com.brivitra.patientengagement.core.component;

public class ComponentAPIProvider {
}
