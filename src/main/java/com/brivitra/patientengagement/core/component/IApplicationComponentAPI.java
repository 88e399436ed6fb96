package com.brivitra.patientengagement.core.component;

public interface IApplicationComponentAPI {
}
