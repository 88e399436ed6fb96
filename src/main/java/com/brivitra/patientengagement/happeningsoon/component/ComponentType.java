/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.brivitra.patientengagement.happeningsoon.component;

public class ComponentType {
}
