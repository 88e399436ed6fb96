/*
 * Lets the user choose a search location, either by typing a place name and picking from
 * autocomplete suggestions or by using the device's current location, and hands the choice back to
 * the calling activity as its result. Each text change reschedules a runnable 500 ms ahead. When
 * it fires, valid and changed text goes to GetPlacesAsync, or to the presenter's backend places
 * request when the status is not 1 or the async lookup fails. Both sources fill the same
 * suggestion list. Picking a suggestion or a recent search goes through
 * mPresenter.addSearchSuggestion, and its addSuggestion callback finishes the activity. Location
 * taps go through the base class's permission and location callbacks, guarded by
 * mUseCurrentLocationTapped.
 */
package com.galtalia.app.newfeature.findcare.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.AutocompletePrediction
import com.google.android.gms.location.places.GeoDataClient
import com.google.android.gms.location.places.Places
import com.google.android.material.snackbar.Snackbar
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.AbstractLocationActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ActivityNewSearchBinding
import com.galtalia.app.db.SearchDao
import com.galtalia.app.model.entities.GoogleApiCheckStatusResponse
import com.galtalia.app.model.entities.GoogleApiSearchRequest
import com.galtalia.app.model.entities.GoogleApiSearchResponse
import com.galtalia.app.model.entities.SearchQuery
import com.galtalia.app.model.event.LocationUpdateEvent
import com.galtalia.app.newfeature.findcare.adapters.FindCareTypeAdapter
import com.galtalia.app.newfeature.findcare.adapters.SearchSuggestionAdapter
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.GetPlacesAsync
import com.galtalia.app.util.KeyboardUtil
import java.util.Calendar
import javax.inject.Inject

class SearchActivity : AbstractLocationActivity(), SearchView, GoogleApiClient.OnConnectionFailedListener {

    val TAG: String = SearchActivity::class.java.simpleName
    /**
     * Text of the last validated query. checkPerformSearch compares against it so the same text is
     * not looked up twice in a row.
     */
    private var lastSearchedText: String? = null

    companion object {
        /**
         * Request code for the app settings screen, matched again in onActivityResult.
         */
        private const val APPLICATION_SETTINGS = 111
    }

    @Inject
    lateinit var mPresenter: SearchPresenter

    /**
     * Fix cached by onLocationSuccess. When it is non-null, the current-location button returns it
     * at once without a new lookup.
     */
    private var mLocation: Location ? = null
    /**
     * Set only by the button tap and cleared by every location callback. Location results that
     * arrive without a tap therefore neither post events nor finish the activity.
     */
    private var mUseCurrentLocationTapped = false

    private var mBinding: ActivityNewSearchBinding? = null
    private var mGoogleApiClient: GeoDataClient? = null
    /**
     * Status reported by GoogleApiCheckStatus. A value of 1 selects the GetPlacesAsync path, and
     * the initial 1 means that path is used until the presenter's check answers.
     */
    private var mGoogleApiStatus: Int = 1
    override fun getLayoutResId(): Int = R.layout.activity_new_search

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (mBinding?.searchEd?.text.toString().isEmpty()) {
                mBinding?.searchSuggestions?.visibility
            } else {
                mBinding?.searchSuggestions?.visibility
            }
            // Every edit restarts the debounce, so a burst of typing causes at most one lookup.
            performGooglePlacesSearch()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Created while the activity is constructed on the main thread, so the runnable also runs
     * there and may touch views.
     */
    internal var handler = Handler()
    internal var runnable: Runnable = object : Runnable {
        override fun run() {

            // Reads the field when the runnable fires, not when it was scheduled, so only the text
            // after the last pause is searched.
            var s = mBinding!!.searchEd.text.toString()
            var z : Boolean

            if (mPresenter.validateSearchText(s)) {
                z = checkPerformSearch()
                // Updated after checkPerformSearch, so the check compares against the previous
                // query. Example: search "oak", then type and delete a letter, leaving "oak". The
                // check returns false and nothing is requested.
                lastSearchedText = s

                if (z) {
                    // Google Places is used when available, otherwise the backend places lookup
                    if (mGoogleApiStatus == 1) {
                        GetPlacesAsync(activity, mGoogleApiClient, s, null, object: GetPlacesAsync.PlacesListener {
                            override fun parseData(autoComplete: ArrayList<AutocompletePrediction>?) {

                            }
                            // Falls back to the backend request with the same text, a UTC
                            // timestamp and the platform string; its results come back through
                            // showGoogleApi.
                            override fun onError() {
                                val cal = Calendar.getInstance()
                                val dateStr = DateUtil.getLocalToUTCDate(cal.time, "yyyy-MM-dd'T'HH:mm:ss")
                                val googleApiSearchRequest = GoogleApiSearchRequest(s, dateStr, "Android")
                                mPresenter.getGoogleplaces(googleApiSearchRequest)
                            }
                            override fun parseAddressData(address: ArrayList<String>?) {
                                // Plain address strings become suggestion rows in
                                // setAddressAdapter.
                                setAddressAdapter(address)
                            }
                        }).execute()
                    } else {
                        val cal = Calendar.getInstance()
                        val dateStr = DateUtil.getLocalToUTCDate(cal.time, "yyyy-MM-dd'T'HH:mm:ss")
                        val googleApiSearchRequest = GoogleApiSearchRequest(s, dateStr, "Android")
                        mPresenter.getGoogleplaces(googleApiSearchRequest)
                    }
                }

            } else {
                // Text that fails validation hides both suggestions and the error, and leaves
                // lastSearchedText unchanged.
                mBinding!!.searchSuggestions.visibility = View.GONE
                toggleErrorView(false);

            }
        }
    }

    override fun GoogleApiCheckStatus(response: GoogleApiCheckStatusResponse) {
        // Affects only runnable runs that happen after this reply arrives.
        mGoogleApiStatus = response.status
    }

    override fun onLocationPermissionNeverAskedAgain() {
        unblockScreenNavigation()
        // Only a tap-initiated request reports the failure on mRxBus, as an event with a null
        // location. The snackbar then offers the settings page, where permission can be granted by
        // hand.
        if (mUseCurrentLocationTapped) {
            val errorEvent = LocationUpdateEvent(null)
            mRxBus.send(errorEvent)
        }
        mUseCurrentLocationTapped = false
        Snackbar.make(findViewById(R.id.nested_scroll),
                getString(R.string.permission_location_denied), Snackbar.LENGTH_LONG).setActionTextColor(ContextCompat.getColor(this, R.color.white)).setAction(getString(R.string.label_open_settings)) { openSystemSettings() }.show()

    }
    private fun openSystemSettings() {
        val settingsIntent = Intent()

        // Opens this app's details page through a "package:" URI. Its return arrives in
        // onActivityResult with APPLICATION_SETTINGS.
        settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName,
                null)
        settingsIntent.data = uri

        startActivityForResult(settingsIntent, APPLICATION_SETTINGS)
    }

    override fun onLocationSuccess(location: Location?) {
        if (mUseCurrentLocationTapped) {
            val onSuccessEvent = LocationUpdateEvent(location)
            mRxBus.send(onSuccessEvent)
        }
        // The fix is cached even without a tap, so a later tap can return it without another
        // lookup.
        mLocation = location
        unblockScreenNavigation()
        // The flag is read before being cleared below. Clearing it earlier would drop the result
        // and leave the activity open.
        if (mUseCurrentLocationTapped) {
            setIntentResult(getString(R.string.current_location), location)
        }
        mUseCurrentLocationTapped = false
    }

    override fun onLocationFailed(throwable: Throwable?) {
        unblockScreenNavigation()
        if (mUseCurrentLocationTapped) {
            val errorEvent = LocationUpdateEvent(null)
            mRxBus.send(errorEvent)
        }
        mUseCurrentLocationTapped = false
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    override fun onDestroy() {
        // Drops any pending search before teardown, so a delayed runnable cannot run after the
        // presenter is detached.
        handler.removeCallbacks(runnable)
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede attachView, because mPresenter is lateinit and would throw if
        // used first.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        setDisplayHomeAsUpEnabled(false)
        // Binds the already-inflated layout from getLayoutResId instead of inflating a new one.
        // Every later mBinding!! relies on this step.
        mBinding  = DataBindingUtil.bind<ActivityNewSearchBinding>(findViewById<View>(R.id.coordinatorLayout))
        val rootView : View? = mBinding!!.root
        setToolbar(rootView!!)
        mPresenter.attachView(this);
        // Starts the status check; its reply lands in GoogleApiCheckStatus.
        mPresenter.getGoogleApiCheck()

        // Query current location
        mBinding!!.apply {
            useCurrentLocation.setOnClickListener {
                mUseCurrentLocationTapped = true
                // Uses the cached fix when present. Otherwise it locates or asks for permission
                // first, and the result arrives in onLocationSuccess or one of the failure
                // callbacks.
                if (mLocation == null) {
                    val permission = isLocationPermissionGranted()
                    if (permission) {
                        startFindingLocation()
                    } else {
                        requestLocationPermission()
                    }
                } else {
                    setIntentResult(getString(R.string.current_location), mLocation)
                }
            }
        }

        mBinding!!.searchEd.addTextChangedListener(textWatcher)
        mPresenter.loadRecentSearchSuggestions()

        mBinding!!.searchSuggestions.layoutManager = LinearLayoutManager(this)
        mGoogleApiClient = Places.getGeoDataClient(this);
    }

    /**
     * Returns true when nothing has been searched yet or the text differs. Example:
     * lastSearchedText null gives true; "elm" against "elm" gives false; "elms" against "elm"
     * gives true.
     */
    private fun checkPerformSearch() : Boolean {
        var z  = true
        val s = mBinding!!.searchEd.text.toString()
        if (!TextUtils.isEmpty(lastSearchedText)) {

            //perform search if new query string
            z = s != lastSearchedText
        }
        return z
    }

    private fun setAddressAdapter(autoComplete: ArrayList<String>?) {
        val address: ArrayList<GoogleApiSearchResponse> = ArrayList<GoogleApiSearchResponse>()
        address.clear()
        // A null or empty input still makes the list visible and swaps in an empty adapter,
        // clearing old suggestions.
        if (autoComplete != null && autoComplete.size > 0) {
            for (result: String in autoComplete) {
                address.add(GoogleApiSearchResponse(result))
            }
        }
        mBinding!!.searchSuggestions.visibility = View.VISIBLE;
        mBinding!!.searchSuggestions.adapter = SearchSuggestionAdapter(address, 0, object : BindingItemClickListener<GoogleApiSearchResponse> {
            override fun onItemClick(position: Int, model: GoogleApiSearchResponse?) {
                toggleErrorView(false);
                KeyboardUtil.closeKeyboard(mBinding!!.searchEd)
                // The chosen prediction's text goes to the presenter, which answers through
                // addSuggestion and so closes the activity.
                val suggestion = SearchQuery(model!!.prediction.toString())
                mPresenter.addSearchSuggestion(suggestion)
            }
        }, false)
        mBinding!!.searchSuggestions.adapter?.notifyDataSetChanged();

    }


    override fun showGoogleApi(response: ArrayList<GoogleApiSearchResponse>) {
        val address: ArrayList<GoogleApiSearchResponse> = response;

        // An empty backend response leaves the previous adapter and visibility as they were,
        // unlike setAddressAdapter.
        if(response.size > 0) {
            mBinding!!.searchSuggestions.visibility = View.VISIBLE;
            mBinding!!.searchSuggestions.adapter = SearchSuggestionAdapter(address, 0, object : BindingItemClickListener<GoogleApiSearchResponse> {
                override fun onItemClick(position: Int, model: GoogleApiSearchResponse?) {
                    toggleErrorView(false);
                    KeyboardUtil.closeKeyboard(mBinding!!.searchEd)
                    val suggestion = SearchQuery(model!!.prediction.toString())
                    mPresenter.addSearchSuggestion(suggestion)
                }
            }, false);
            mBinding!!.searchSuggestions.adapter?.notifyDataSetChanged();
        }
    }

    // Debounces the places lookup while the user is typing
    private fun performGooglePlacesSearch() {
        // Removing before posting keeps at most one search pending. Example: keystrokes at 0, 200
        // and 400 ms give a single run at 900 ms.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 500)
    }

    private fun setRecentSearchAdapter(searchList: ArrayList<SearchQuery>) {
        mBinding!!.recentSearches.layoutManager = LinearLayoutManager(this)
        mBinding!!.recentSearches.adapter = FindCareTypeAdapter(searchList, 0, object : BindingItemClickListener<Any> {
            override fun onItemClick(position: Int, model: Any?) {
                toggleErrorView(false);
                KeyboardUtil.closeKeyboard(mBinding!!.searchEd)
                // Items in this list are treated as SearchQuery. A fresh SearchQuery with the same
                // text is then stored through the presenter, like a typed pick.
                model as SearchQuery
                val suggestion = SearchQuery(model.query)
                mPresenter.addSearchSuggestion(suggestion)
            }
        }, false)
    }

    override fun toggleErrorView(showView: Boolean) {
       // Showing the error hides the suggestions; hiding the error leaves the suggestion list's
       // visibility untouched.
       if (showView) {
           mBinding!!.searchSuggestions.visibility = View.GONE;
           mBinding!!.errorTv.visibility = View.VISIBLE;
       } else {
           mBinding!!.errorTv.visibility = View.GONE;
       }
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_location_search)
    }

    override fun getAppContextFromView(): Context = this

    override fun showRecentSearchSuggestion(suggestions: List<SearchQuery>?) {

        // The list comes from SearchDao.recentSearches, not from the suggestions argument. The
        // cast requires that value to be an ArrayList.
        val searchDao = SearchDao.getInstance(this)
        val list = searchDao.recentSearches as ArrayList<SearchQuery>
        setRecentSearchAdapter(list)
    }

    override fun addSuggestion(suggestions: List<SearchQuery>?, query: SearchQuery) {
        // Called after the presenter stores a pick. The activity returns the query text with a
        // null location, whereas the current-location path passes a Location.
        setIntentResult(query.query, null)
    }

    private fun setIntentResult(searchResult: String, location: Location?) {
        val intent = Intent()
        // The caller reads these two extra keys from the OK result before this activity finishes.
        intent.putExtra("search_query_str", searchResult)
        intent.putExtra("search_query_object", location)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setToolbar(view: View) {
        val headerController: HeaderViewController = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        headerController.beginSmallToolbarInit()
                .setTitle(this, getString(R.string.title_close_to))
                .setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getString(R.string.cancel))
                .setBackTextDrawableLeft(this, 0)
                .setLeftActionListener(object : HeaderViewController.LeftActionClickListener{
                    override fun onLeftActionClicked(view: View?) {
                        // Cancel returns RESULT_CANCELED with no extras.
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from the settings page, location is started only if permission is now granted.
        // The flag was cleared earlier, so the new fix is only cached, and a following tap returns
        // it at once.
        if(requestCode == APPLICATION_SETTINGS && resultCode == Activity.RESULT_CANCELED) {
            if(isLocationPermissionGranted()){
                startFindingLocation()
            }
        }
    }
}
