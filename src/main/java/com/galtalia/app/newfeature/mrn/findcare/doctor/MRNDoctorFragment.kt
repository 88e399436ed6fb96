/*
 * Declares MRNDoctorFragment as a bare class with no members or supertype.
 */
package com.galtalia.app.newfeature.mrn.findcare.doctor

class MRNDoctorFragment
