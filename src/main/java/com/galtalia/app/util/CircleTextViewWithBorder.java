/*
 * Declares an empty class with nothing beyond the default constructor.
 */
package com.galtalia.app.util;

public class CircleTextViewWithBorder {}
