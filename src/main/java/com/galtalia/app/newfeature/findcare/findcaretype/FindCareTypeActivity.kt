/*
 * Lets the user pick one entry from either a location-type list or a doctor-speciality list and
 * hands the choice back to the calling screen as an activity result. The screen name from the
 * launching intent decides which list the presenter loads. The presenter then calls
 * showSpecialitiesTypes, which fills the RecyclerView. Tapping a row finishes with RESULT_OK and
 * the chosen item, while the toolbar's Cancel action finishes with RESULT_CANCELED.
 */
package com.galtalia.app.newfeature.findcare.findcaretype

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ActivityLocationTypeBinding
import com.galtalia.app.intent.FindCareTypeIntent
import com.galtalia.app.model.entities.FindCareTypeResponse
import com.galtalia.app.newfeature.findcare.adapters.FindCareTypeAdapter
import javax.inject.Inject

class FindCareTypeActivity : BaseActivity(), FindCareTypeView {

    @Inject
    lateinit var mPresenter: FindCareTypePresenter

    /**
     * Used both as the toolbar title and as the list selector: only an exact, case-sensitive match
     * with LOCATION_TYPES loads location types, and any other value, including null, loads
     * specialities.
     */
    private var mScreenName: String? = null
    private var mBinding: ActivityLocationTypeBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before mPresenter is touched on the attachView line below, or the
        // lateinit field throws.
        GaltaLiaApplication.getAppComponent(this).inject(this)
        setDisplayHomeAsUpEnabled(false)
        mScreenName = FindCareTypeIntent(intent).typeScreen
        mBinding = DataBindingUtil.bind(findViewById(R.id.coordinatorLayout))

        setToolbar(mBinding!!.root)
        // The view is attached before the fetch because both presenter fetch methods do nothing
        // while no view is attached.
        mPresenter.attachView(this)
        if (mScreenName.equals(LOCATION_TYPES, ignoreCase = false)) {
            mPresenter.getLocationTypes()
        } else {
            // Only the speciality list replaces the header text; the location-type list keeps
            // whatever the layout defines.
            mBinding!!.findCareHeaderType.text = getString(R.string.top_doctor_types)
            mPresenter.getSpecialities()
        }

        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mBinding!!.findCareTypeRv.layoutManager = LinearLayoutManager(this)
        mBinding!!.findCareTypeRv.setHasFixedSize(true)
        mBinding!!.findCareTypeRv.itemAnimator = DefaultItemAnimator()
    }

    override fun getLayoutResId(): Int
        = R.layout.activity_location_type

    override fun getScreenName(): String {
        return getString(R.string.analytics_screen_location_type)
    }

    /**
     * Navigation stays blocked from here until hideLoading runs, so every showLoading needs a
     * matching hideLoading.
     */
    override fun showLoading() {
        blockScreenNavigation()
        mBinding?.genericLoadingScreen?.start()
    }

    override fun hideLoading() {
        unblockScreenNavigation()
        mBinding?.genericLoadingScreen?.stop()
    }

    override fun getAppContextFromView(): Context {
        return this
    }

    /**
     * Both lists return their choice under the same "location_type_extra" key, so the caller reads
     * one key whichever list was shown. The item is cast to String before it is stored.
     */
    private fun setResultIntent(type: Any?) {
        val resultIntent = Intent()
        resultIntent.putExtra("location_type_extra", type as String)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Serves both location types and specialities. Top items come first and other items follow,
     * and the top count tells the adapter where the top section ends. For example, 3 top and 5
     * other items give 8 rows, with rows 0 to 2 in the top section.
     */
    override fun showSpecialitiesTypes(findCareTypeResponse: FindCareTypeResponse) {
        val list = ArrayList<Any>()
        list.addAll(findCareTypeResponse.topList)
        list.addAll(findCareTypeResponse.otherList)
        val adapter = FindCareTypeAdapter(list, findCareTypeResponse.topList.size, object : BindingItemClickListener<Any> {
            override fun onItemClick(pos: Int, type: Any?) {
                setResultIntent(type)
            }
        }, true)
        mBinding!!.findCareTypeRv.adapter = adapter
    }

    /**
     * The view is detached before onDestroyed, so a late presenter callback does not reach this
     * finished activity through the view.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    /**
     * The title comes from the intent's screen name, and the left "Cancel" action closes the
     * screen without returning a choice.
     */
    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit().setTitle(this, mScreenName).setBackTextVisibility(View.VISIBLE).setBackText(this, resources.getString(R.string.cancel)).setBackTextDrawableLeft(this, 0).setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
            override fun onLeftActionClicked(view: View?) {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
    }

    companion object {

        private val LOCATION_TYPES = "Location Types"
    }
}
