/*
 * Presenter for the search screen. It fetches place results and a check status through SearchModel
 * and delivers them to showGoogleApi and GoogleApiCheckStatus. It also stores walk-in and zip code
 * searches as suggestions, and each write hands the updated list to addSuggestion together with
 * the query that was added. Loading recent suggestions is delegated to a fresh SearchPresenter2 on
 * every call, and its subscription is registered here. Input checks are pure functions on the
 * text.
 */
package com.galtalia.app.newfeature.findcare.search

import android.text.TextUtils
import com.galtalia.app.api.SimpleObserver2
import com.galtalia.app.api2.BaseNetworkSubscriber2
import com.galtalia.app.db.SearchDao
import com.galtalia.app.feature.search.SearchModel
import com.galtalia.app.model.entities.GoogleApiCheckStatusResponse
import com.galtalia.app.model.entities.GoogleApiSearchRequest
import com.galtalia.app.model.entities.GoogleApiSearchResponse
import com.galtalia.app.model.entities.SearchQuery
import com.galtalia.app.model.entities.ServerError
import com.galtalia.app.model.preference.GeneralPreferenceHelper
import com.galtalia.app.newbasemvp.BasePresenter
import com.galtalia.app.util.StringsUtil
import javax.inject.Inject

class SearchPresenter @Inject
constructor(private var mGeneralPreferenceHelper: GeneralPreferenceHelper, searchModel: SearchModel) : BasePresenter<SearchView>() {

    private var mSearchModel: SearchModel? = searchModel

    // Returns early when no view is attached. Both server-error overrides are empty, so a failed
    // request updates nothing on screen.
    fun getGoogleplaces(searchRequest: GoogleApiSearchRequest) {
        if (mvpView == null)
            return
        mvpView
        addSubscription(mSearchModel!!.getgoogleplaces(searchRequest).subscribeWith(object : BaseNetworkSubscriber2<List<GoogleApiSearchResponse>>(mvpView.appContextFromView) {
            override fun onCustomServerError2(serverError: ServerError?) {

            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {
            }

            override fun onNext(t: List<GoogleApiSearchResponse>) {
                super.onNext(t)
                // The result is copied into an ArrayList because showGoogleApi takes that type.
                mvpView.showGoogleApi(ArrayList(t))
            }
        }))

    }


    fun getGoogleApiCheck() {
        if (mvpView == null)
            return
        mvpView
        addSubscription(mSearchModel!!.getgoogleApiCheck().subscribeWith(object : BaseNetworkSubscriber2<GoogleApiCheckStatusResponse>(mvpView.appContextFromView) {
            override fun onCustomServerError2(serverError: ServerError?) {

            }

            override fun onCustomServerError(errorCode: Int, serverMessage: String?, customMessage: Int) {}
            override fun onNext(t: GoogleApiCheckStatusResponse) {
                super.onNext(t)
                // Passes the raw status response to the view unchanged.
                mvpView.GoogleApiCheckStatus(t)
            }
        }))

    }

    fun addZipCodeSuggestion(query: SearchQuery) {
        if (isViewAttached) {
            addSubscription(mSearchModel?.addZipCode(query)?.subscribeWith(object : SimpleObserver2<List<SearchQuery>>() {
                override fun onNext(suggestions: List<SearchQuery>) {
                    mvpView.addSuggestion(suggestions, query)
                }
            }))
        }
    }

    fun addSearchSuggestion(query: SearchQuery) {
        // The query is first written to SearchDao under the type "type_walkin". The model then
        // adds it, and the returned list reaches the view with the query.
        SearchDao.getInstance(mvpView.appContextFromView).insertSearchQuery(query.query, "type_walkin")
        if (isViewAttached) {
            addSubscription(mSearchModel?.addSearch(query)?.subscribeWith(object : SimpleObserver2<List<SearchQuery>>() {
                override fun onNext(suggestions: List<SearchQuery>) {
                    mvpView.addSuggestion(suggestions, query)
                }
            }))
        }
    }

    fun loadRecentSearchSuggestions() {
        if (isViewAttached) {
            // The subscription built by the helper is owned by this presenter through
            // addSubscription.
            addSubscription(SearchPresenter2().loadRecentSearchSuggestions(mSearchModel, mvpView))
        }
    }


    fun loadRecentZipSuggestions(searchQuery: SearchQuery) {
        if (isViewAttached) {
            addSubscription(SearchPresenter2().loadRecentZipCodeSearchSuggestions(searchQuery, mSearchModel, mvpView))
        }
    }

    fun validateSearchText(searchText: String?): Boolean {
        // TextUtils.isEmpty treats null and "" as empty. A text of spaces only, such as "  ",
        // returns true.
        return !(TextUtils.isEmpty(searchText))

    }

    fun validateZipCodeSearchText(searchText: String?): Boolean {
        // The emptiness check short-circuits first, so the non-null assertion is reached only with
        // a non-empty string.
        return (!(TextUtils.isEmpty(searchText)) && isZipCodeValid(searchText!!))
    }


    // All three StringsUtil checks must pass: not blank, the expected length, and the
    // valid-zip-code rule.
    private fun isZipCodeValid(zipCode: String): Boolean {
        return !StringsUtil.isBlank(zipCode) && StringsUtil.isZipCodeLengthCorrect(zipCode) &&
                StringsUtil.isValidZipCode(zipCode)
    }
}
