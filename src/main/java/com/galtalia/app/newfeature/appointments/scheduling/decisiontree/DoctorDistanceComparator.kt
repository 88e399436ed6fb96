/*
 * Orders decision-tree answers by the distance in miles of each doctor's first address, smallest
 * distance first, using compareValues.
 */
package com.galtalia.app.newfeature.appointments.scheduling.decisiontree

import com.galtalia.app.model.entities.scheduling.decision_tree.DecisionTreeAnswerModel

class DoctorDistanceComparator : Comparator<DecisionTreeAnswerModel> {

    override fun compare(decisionTreeAnswerModel1: DecisionTreeAnswerModel, decisionTreeAnswerModel2: DecisionTreeAnswerModel): Int {
        // Only addresses[0] is compared, so every answer must have a doctor with at least one
        // address, or indexing throws.
        return compareValues(decisionTreeAnswerModel1.doctorDetails.addresses[0].distanceInMiles, decisionTreeAnswerModel2.doctorDetails.addresses[0].distanceInMiles)
    }
}
