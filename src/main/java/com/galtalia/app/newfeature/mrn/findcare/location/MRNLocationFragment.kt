/*
 * Declares MRNLocationFragment as a bare class with no members or supertype.
 */
package com.galtalia.app.newfeature.mrn.findcare.location

class MRNLocationFragment
