/*
 * Lets the user choose a search location, either by typing a zip code or by using the device's
 * current location, and passes the choice back to the calling screen as a result string before
 * finishing. Typed text is checked by the presenter; a valid entry is handed to the presenter as a
 * new suggestion, and the result is set when the presenter calls addSuggestion. Recent suggestions
 * are loaded on creation and shown as a list, and tapping one only fills the text field. The
 * location callbacks clear the tapped flag and return the current-location string only when the
 * button started the lookup.
 */
package com.galtalia.app.newfeature.findcare.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.AbstractLocationActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityZipCodeSearchBinding
import com.galtalia.app.model.entities.GoogleApiCheckStatusResponse
import com.galtalia.app.model.entities.GoogleApiSearchResponse
import com.galtalia.app.model.entities.SearchQuery
import com.galtalia.app.newfeature.findcare.adapters.FindCareTypeAdapter
import com.galtalia.app.util.KeyboardUtil
import com.galtalia.app.util.StringsUtil
import com.transitionseverywhere.TransitionManager

import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

/**
 * A screen that shows zip code search functionality
 */
class ZipCodeSearchActivity : AbstractLocationActivity(), SearchView {

    val TAG = ZipCodeSearchActivity::class.java.simpleName!!

    @Inject
    lateinit var mPresenter: SearchPresenter

    /**
     * Bound in onCreate; every later access uses !!, so none of the methods below may run before
     * onCreate.
     */
    private var mBinding: ActivityZipCodeSearchBinding? = null

    //Saves currently used location
    private var mLocation: Location? = null

    //If this boolean is true means user tapped on use current location button
    //and we have to take action accordingly when we receive a lat-lng
    private var mUseCurrentLocationTapped = false

    /**
     * onCreate binds the view with id coordinatorLayout, so the layout returned here is expected
     * to contain it.
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_zip_code_search
    }

    /**
     * Clearing the flag means a later location fix will not close the screen unless the button is
     * tapped again.
     */
    override fun onLocationPermissionNeverAskedAgain() {
        unblockScreenNavigation()
        mUseCurrentLocationTapped = false
    }

    /**
     * The location is cached even when the button was not tapped, so a later tap can return at
     * once without a new lookup.
     */
    override fun onLocationSuccess(location: Location?) {
        Timber.d(TAG + " onLocationSuccess()")
        mLocation = location
        unblockScreenNavigation()
        // Only a lookup started by the current-location button ends the screen; other location
        // fixes just update the cache.
        if (mUseCurrentLocationTapped) {
            val currentLocationString = getString(R.string.current_location)
            setIntentResult(currentLocationString)
        }
        mUseCurrentLocationTapped = false
    }

    /**
     * On failure the user has to tap the button again to retry.
     */
    override fun onLocationFailed(throwable: Throwable?) {
        unblockScreenNavigation()
        mUseCurrentLocationTapped = false
    }

    override fun showGoogleApi(response: ArrayList<GoogleApiSearchResponse>) {
    }

    override fun GoogleApiCheckStatus(response: GoogleApiCheckStatusResponse) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before attachView below, because mPresenter is lateinit and would
        // throw if read uninjected.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        super.setDisplayHomeAsUpEnabled(false)
        mBinding = DataBindingUtil.bind(findViewById(R.id.coordinatorLayout))
        val view = mBinding!!.root
        setToolbar(view)
        mPresenter.attachView(this)
        // With a cached location the result is returned at once. Otherwise a lookup or permission
        // request starts, and onLocationSuccess finishes the screen later.
        mBinding!!.useCurrentLocation.setOnClickListener({
            mUseCurrentLocationTapped = true
            if (mLocation == null) {
                if (isLocationPermissionGranted) {
                    startFindingLocation()
                } else {
                    requestLocationPermission()
                }
            } else {
                val currentLocationString = getString(R.string.current_location)
                setIntentResult(currentLocationString)
            }
        })
        // Any editor action, not only Done, submits the text. Returning true consumes the event.
        mBinding!!.searchEd.setOnEditorActionListener({ v, actionId, event -> performDoneOperation(); true
        })

        mBinding!!.searchEd.addTextChangedListener(textWatcher)
        mBinding!!.okButton.setOnClickListener({ performDoneOperation() })
        // The empty query from searchQuery asks for recent suggestions, which arrive through
        // showRecentSearchSuggestion.
        mPresenter.loadRecentZipSuggestions(searchQuery)
    }

    /**
     * Does not set the result itself. Setting the result and finishing happen only through the
     * addSuggestion callback. Invalid text shows the error and disables OK.
     */
    private fun performDoneOperation() {
        val text = mBinding!!.searchEd.text.toString()
        val valid = mPresenter.validateZipCodeSearchText(text)
        if (valid) {
            KeyboardUtil.closeKeyboard(mBinding!!.searchEd)
            val searchQuery = SearchQuery(text)
            mPresenter.addZipCodeSuggestion(searchQuery)
        } else {
            toggleErrorView(true)
        }
    }

    /**
     * Replaces both the layout manager and the adapter on every call, so each new suggestion list
     * rebuilds the view.
     */
    private fun setAdapter(searchList: ArrayList<SearchQuery>) {
        mBinding!!.recentSearches.setLayoutManager(LinearLayoutManager(this))
        mBinding!!.recentSearches.setAdapter(FindCareTypeAdapter(searchList, 0, { id, any ->
            val query = any as SearchQuery

            //hide validation error view
            toggleErrorView(false)

            //replace edit text with clicked item
            mBinding!!.searchEd.removeTextChangedListener(textWatcher)
            // The watcher is detached so this programmatic text does not run onTextChanged. OK was
            // already enabled by toggleErrorView(false) above.
            mBinding!!.searchEd.setText(query.query)
            mBinding!!.searchEd.addTextChangedListener(textWatcher)

        }, false))
    }

    /**
     * Shows or hides the error with an animated transition. The message depends on the current
     * text. Text failing isValidZipCode gets error_zipcode. Well-formed text gets
     * error_zip_code_validation, the case where the presenter rejected it anyway.
     */
    override fun toggleErrorView(showView: Boolean) {
        TransitionManager.beginDelayedTransition(mBinding!!.root as ViewGroup)
        if (showView) {
            mBinding!!.errorTv.visibility = View.VISIBLE
            mBinding!!.okButton.isEnabled = false
            mBinding!!.okButton.alpha = 0.5f
        } else {
            mBinding!!.errorTv.visibility = View.GONE
            mBinding!!.okButton.isEnabled = true
            mBinding!!.okButton.alpha = 1f
        }
        mBinding!!.errorTv.text = if (!StringsUtil.isValidZipCode(mBinding!!.searchEd.text.toString()))
            getString(R.string.error_zipcode)
        else
            getString(R.string.error_zip_code_validation)
    }

    /**
     * An empty field disables OK with the same half alpha that toggleErrorView uses for the
     * disabled state.
     */
    private fun shouldEnableOkButton() {
        if (TextUtils.isEmpty(mBinding!!.searchEd.text)) {
            mBinding!!.okButton.isEnabled = false
            mBinding!!.okButton.alpha = 0.5f
        } else {
            mBinding!!.okButton.isEnabled = true
            mBinding!!.okButton.alpha = 1f
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_location_search)
    }

    override fun getAppContextFromView(): Context {
        return this
    }

    /**
     * The list must be a non-null ArrayList; otherwise the cast throws.
     */
    override fun showRecentSearchSuggestion(suggestions: List<SearchQuery>?) {
        setAdapter(suggestions as ArrayList<SearchQuery>)
    }

    /**
     * The suggestion list is ignored. Only the query text is returned, and the screen closes.
     */
    override fun addSuggestion(suggestions: List<SearchQuery>?, query: SearchQuery) {
        val searchResult = query.query
        setIntentResult(searchResult)
    }

    /**
     * This method takes search result as an argument and sets it as intent result. Also it closes
     * current screen
     * @param searchResult
     */
    private fun setIntentResult(searchResult: String) {
        // The caller receives the chosen string under the key search_query_str with RESULT_OK.
        val intent = Intent()
        intent.putExtra("search_query_str", searchResult)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * This android Text watcher is responsible for ok button state and doing validation
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Runs on every keystroke, so an error shown after a failed submit disappears as soon as
        // the user edits.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            shouldEnableOkButton()
            //toggle error if it is shown and user trying to fix it.
            toggleErrorView(false)
        }
    }

    /**
     * Builds a fresh empty query on each read.
     */
    private val searchQuery: SearchQuery
        get() = SearchQuery("")

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
                .beginSmallToolbarInit()
                .setTitle(this, getString(R.string.title_close_to))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getString(R.string.cancel))
                .setBackTextDrawableLeft(this, 0)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                    // Cancel returns RESULT_CANCELED with no data, so the caller keeps its
                    // previous location.
                    override fun onLeftActionClicked(view: View) {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                })
    }
}
