package com.galtalia.app.newfeature.findcare.search.doctorsearch

/**
 * changeType defaults to -1, which matches none of the constants below. 3 is the sum of the
 * location (1) and doctor (2) values.
 */
class FavouritesChangeEvent(var changeType: Int = -1) {

    companion object {
        /**
         * should only consider doctor favourites
         */
        const val FAVOURITE_CHANGE_DOCTORS = 2

        /**
         * should only consider location favourites
         */
        const val FAVOURITE_CHANGE_LOCATIONS = 1

        /**
         * should consider both doctor and location favourites
         */
        const val FAVOURITE_CHANGE_BOTH_DOCTORS_LOCATIONS = 3
    }
}
