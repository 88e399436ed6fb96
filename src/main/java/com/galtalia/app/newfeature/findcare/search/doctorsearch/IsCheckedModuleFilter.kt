/*
 * Rx filter predicate that passes only ModuleDatum items whose isChecked is true.
 */
package com.galtalia.app.newfeature.findcare.search.doctorsearch

import com.galtalia.app.model.entities.filters.ModuleDatum
import rx.functions.Func1

internal object IsCheckedModuleFilter : Func1<ModuleDatum, Boolean> {
    override fun call(datum: ModuleDatum): Boolean {
        return datum.isChecked
    }
}
