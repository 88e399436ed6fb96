/*
 * Declares an empty public class with no fields or methods.
 */
package com.galtalia.app;

public class DataBindingInfo {
}
