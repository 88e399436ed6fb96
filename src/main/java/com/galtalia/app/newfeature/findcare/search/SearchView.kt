/*
 * Callbacks the search presenter uses to deliver stored suggestions, recent suggestions, place
 * results and the check status.
 */
package com.galtalia.app.newfeature.findcare.search

import com.galtalia.app.model.entities.GoogleApiCheckStatusResponse
import com.galtalia.app.model.entities.GoogleApiSearchResponse
import com.galtalia.app.model.entities.SearchQuery
import com.galtalia.app.newbasemvp.GaltaLiaContextView
import java.util.ArrayList

interface SearchView : GaltaLiaContextView {

    /**
     * suggestions is the list the model returns after storing query.
     */
    fun addSuggestion(suggestions: List<SearchQuery>?, query: SearchQuery)


    fun showRecentSearchSuggestion(suggestions: List<SearchQuery>?)

    fun showGoogleApi(response: ArrayList<GoogleApiSearchResponse>)

    fun GoogleApiCheckStatus(response: GoogleApiCheckStatusResponse)

    fun toggleErrorView(showView: Boolean)
}
