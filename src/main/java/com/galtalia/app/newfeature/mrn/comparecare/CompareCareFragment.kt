/*
 * Declares an empty class with no members, constructor or supertype.
 */
package com.galtalia.app.newfeature.mrn.comparecare

class CompareCareFragment
