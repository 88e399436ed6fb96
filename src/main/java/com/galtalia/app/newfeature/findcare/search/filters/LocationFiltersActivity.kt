/*
 * Lets the user pick search filters for the location search or the doctor results screen, and
 * saves them before closing. The filter list arrives in the launch intent and is shown through
 * FiltersMainAdapter. The presenter then loads the selection saved earlier for the screen's store
 * path, and onFilterDataSuccess marks it back onto the adapter's items. Apply gathers the checked
 * items and the radius progress into a FiltersDataModel for the presenter to save, and reset asks
 * the presenter for the initial filter set, which onInitialFilterDataSuccess narrows by
 * displayScreen. mPath is set once in onCreate and is the key for every load and save.
 */
package com.galtalia.app.newfeature.findcare.search.filters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtalia.app.R
import com.galtalia.app.GaltaLiaApplication
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityLocationFiltersBinding
import com.galtalia.app.intent.LocationFiltersIntent
import com.galtalia.app.model.entities.FiltersDataModel
import com.galtalia.app.model.entities.filters.Filter
import com.galtalia.app.model.entities.filters.ModuleDatum
import com.galtalia.app.model.entities.filters.SystemConfigResponse
import com.galtalia.app.newfeature.findcare.search.filters.adapters.FiltersMainAdapter

import javax.inject.Inject

class LocationFiltersActivity : BaseActivity() , LocationFiltersView{

    @Inject
    lateinit var mPresenter: LocationFiltersPresenter

    private var filtersMainAdapter: FiltersMainAdapter? = null
    private var mBinding: ActivityLocationFiltersBinding? = null
    private var mPath:String = PATH_LOCATION_FILTERS_DATA

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDisplayHomeAsUpEnabled(false)
        // Injection has to come before attachView below, because mPresenter is lateinit and throws
        // if read before it is set.
        GaltaLiaApplication.getAppComponent(this).inject(this)

        mBinding = DataBindingUtil.bind<ActivityLocationFiltersBinding>(findViewById(R.id.filters_main_container))

        setToolbar(mBinding!!.root)

        mPresenter.attachView(this)
        mBinding!!.applyFilters.setOnClickListener{
            saveFiltersData()
        }
        mBinding!!.resetFilters.setOnClickListener {
            mPresenter.getInitialFiltersData()
        }
        val locationFiltersIntent = LocationFiltersIntent(intent)
        // The launching intent must carry filters, otherwise this throws a NullPointerException.
        val filters = locationFiltersIntent.filters!!
        val str = intent?.extras?.getString("mFrom")
        // The calling screen decides which store the selected filters are kept in
        mPath = when(str){
            TAG_SCREEN_LOCATION_MFROM -> PATH_LOCATION_FILTERS_DATA
            TAG_SCREEN_DOCTOR_RESULTS_MFROM -> PATH_DOCTOR_FILTERS_DATA
            else -> ""
        }
        mBinding!!.filterRecycle.layoutManager = LinearLayoutManager(this)
        filtersMainAdapter = FiltersMainAdapter(this,mBinding!!.filterRecycle )
        mBinding!!.filterRecycle.adapter = filtersMainAdapter
        // The adapter is filled before the saved selection is requested, because
        // onFilterDataSuccess only marks items already in the adapter's dataList.
        filtersMainAdapter!!.updateData(filters)
        mPresenter.getFiltersData(mPath)

    }

    override fun onInitialFilterDataSuccess(systemConfigResponse: SystemConfigResponse) {
        val filters: ArrayList<Filter>
        if(mPath == PATH_LOCATION_FILTERS_DATA) {
            // filter builds an ArrayList, so the cast holds. For example, with displayScreens All,
            // LocationOnly and DoctorOnly, the location path keeps the first two.
            filters = systemConfigResponse.filters!!.filter {
                (it.displayScreen == "All") or (it.displayScreen == "LocationOnly")
            } as ArrayList<Filter>
        }else{
            // Every path other than the location one, the doctor path included, keeps All and
            // DoctorOnly filters.
            filters = systemConfigResponse.filters!!.filter {
                (it.displayScreen == "All") or (it.displayScreen == "DoctorOnly")
            } as ArrayList<Filter>
        }
        filtersMainAdapter!!.updateData(filters)
    }

    private fun saveFiltersData(){
        val filtersDataModel = FiltersDataModel()
        val selectedFilters = linkedMapOf<String,ArrayList<ModuleDatum>>()
        val filtersDataList = filtersMainAdapter!!.dataList
        for (filter in filtersDataList){
            // Filters without a filterType are left out of the saved selection.
            val filterType = filter.filterType?:continue
            when(filterType){
                "SingleSelection" , "MultiSelection" -> {
                   val checkedModuleData =  filter.moduleData.filter {
                        it.isChecked
                   }
                    // Entries are keyed by moduleType, so a later filter with the same moduleType
                    // replaces an earlier one, and the linked map keeps insertion order. For
                    // example, Gender with Female checked saves "Gender" -> [Female].
                    selectedFilters[filter.moduleType] = ArrayList(checkedModuleData)
                }
                "Radius" -> {
                    val moduleDatum = ModuleDatum()
                    // The radius is saved as the value of one synthetic ModuleDatum, which
                    // onFilterDataSuccess reads back into progress.
                    moduleDatum.value = filter.progress
                    val moduleDatumList = arrayListOf(moduleDatum)
                    selectedFilters[filter.moduleType] = moduleDatumList
                }
            }
        }
        filtersDataModel.selectedFilters = selectedFilters
        mPresenter.setFiltersData(filtersDataModel,mPath)

    }

    override fun getAppContextFromView(): Context {
        return activity
    }

    override fun filtersDataAddedSuccess(filtersDataModel: FiltersDataModel) {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun onFilterDataSuccess(filtersDataModel: FiltersDataModel) {
        val selectedFilters = filtersDataModel.selectedFilters
        val filtersDataList = filtersMainAdapter!!.dataList
        for (filter in filtersDataList){
            // Restoring switches on moduleType, while saving switched on filterType.
            val filterType = filter.moduleType?:continue
            when(filterType){
                MODULE_TYPE_LANGUAGE_FILTER -> {
                    // Only the first saved entry is matched, and items that don't match keep their
                    // current checked state, so this only adds checks.
                    val selectedModuleDatumList = selectedFilters[filter.moduleType] as? ArrayList<ModuleDatum> ?: arrayListOf()
                    if(selectedModuleDatumList.isNotEmpty()) {
                        for (moduleDatum in filter.moduleData){
                            if(moduleDatum.name == selectedModuleDatumList[0].name){
                                moduleDatum.isChecked = true
                            }
                        }
                    }
                }
                MODULE_TYPE_LOCATION_RADIUS ->{
                    val selectedModuleDatumList = selectedFilters[filter.moduleType] as? ArrayList<ModuleDatum> ?: arrayListOf()
                    if(selectedModuleDatumList.isNotEmpty()) {
                        filter.progress = selectedModuleDatumList[0].value
                    }
                }
                MODULE_TYPE_SORT_ORDER,MODULE_TYPE_GENDER -> {
                    val selectedModuleDatumList = selectedFilters[filter.moduleType] as? ArrayList<ModuleDatum> ?: arrayListOf()
                    if(selectedModuleDatumList.isNotEmpty()) {
                        for (moduleDatum in filter.moduleData){
                            // Selection is exclusive here. For example, with Gender items [Male,
                            // Female] and saved [Female], Male becomes unchecked and Female
                            // becomes checked.
                            moduleDatum.isChecked = moduleDatum.name == selectedModuleDatumList[0].name
                        }
                    }
                }
            }
        }
        // The items were changed in place, so the whole list is redrawn.
        filtersMainAdapter!!.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before the presenter is told it is destroyed.
        mPresenter.detachView()
        mPresenter.onDestroyed()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_location_filters
    }

    override fun getScreenName(): String {

        return getString(R.string.analytics_screen_location_filters)
    }

    private fun setToolbar(titleView: View) {
        val headerViewInterface = HeaderViewController(titleView, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
        headerViewInterface.setTitle(this, getString(R.string.label_filters)).setBackTextVisibility(View.VISIBLE)
                .setBackText(this, getString(R.string.cancel)).setBackTextDrawableLeft(this, 0)
                .setLeftActionListener(HeaderViewController.LeftActionClickListener {
                    // Cancel closes the screen without saving, so the caller gets RESULT_CANCELED.
                    setResult(RESULT_CANCELED)
                    finish()
                })
    }

    companion object {
        const val TAG_SCREEN_LOCATION_MFROM = "TAG_SCREEN_LOCATION_MFROM"
        const val TAG_SCREEN_DOCTOR_RESULTS_MFROM = "TAG_SCREEN_DOCTOR_RESULTS_MFROM"
        private const val MODULE_TYPE_GENDER = "Gender"
        private const val MODULE_TYPE_SORT_ORDER = "SortOrder"
        private const val MODULE_TYPE_LANGUAGE_FILTER = "LanguageFilter"
        private const val MODULE_TYPE_LOCATION_RADIUS = "LocationRadius"
        const val PATH_LOCATION_FILTERS_DATA = "location_filters_data"
        const val PATH_DOCTOR_FILTERS_DATA = "doctor_filters_data"
    }
}
