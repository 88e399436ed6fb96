/*
 * Shows a spinner date picker and returns the chosen date to the caller as an MM/dd/yyyy string.
 * Intent extras set the toolbar title and the optional minimum and default dates, in that same
 * format. Picking a date returns RESULT_OK with the string under "selected_item" and finishes. The
 * toolbar's Cancel action finishes with RESULT_CANCELED and no data.
 */
package com.galtalia.app.newfeature.appointments.scheduling.requestappointment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityDateOfBirthBinding
import com.galtalia.app.util.DateUtil
import com.tsongkha.spinnerdatepicker.DatePickerNew
import com.tsongkha.spinnerdatepicker.DatePickerView
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerViewBuilder

import java.util.Calendar

import org.sluhn.Android.R

class DatePickerActivity : BaseActivity() {
    private var mBinding: ActivityDateOfBirthBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds to an existing container view rather than inflating one, so if findViewById finds
        // nothing, the !! on the next line throws.
        mBinding = DataBindingUtil.bind(findViewById(R.id.container))
        setToolbar(mBinding!!.root)
        val datePickerView = SpinnerDatePickerViewBuilder()
                .context(this)
                .apply {
                    // Each bound is optional: an absent or empty extra leaves that setting unset
                    // on the builder.
                    getMinDate()?.let {
                        // Calendar.MONTH is zero-based, so a March minimum is passed to the
                        // builder as month 2.
                        minDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
                    }
                    getDefaultSelectedDate()?.let {
                        defaultDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
                    }
                }
                .callback(object : DatePickerView.OnDateSetListener {
                    override fun onDateSet(datePicker: DatePickerNew?, year: Int, month: Int, dayOfMonth: Int) {
                        val fDob = Calendar.getInstance()
                        // Calendar.set also reads the month as zero-based, so month 2, day 5
                        // formats as 03/05 followed by the year.
                        fDob.set(year, month, dayOfMonth)
                        val dob = DateUtil.formatDate(fDob.time, "MM/dd/yyyy")
                        setResultIntent(dob)
                    }
                }).build()
        mBinding!!.dateOfBirthContainer.addView(datePickerView)
        // Save only forwards to the picker's onClick, and in this class a result is set only
        // through onDateSet above.
        mBinding?.save?.setOnClickListener {
            datePickerView.onClick()
        }
    }

    /**
     * The caller reads the date under the "selected_item" key, and finishing here closes the
     * picker as soon as a date is set.
     */
    private fun setResultIntent(item: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("selected_item", item)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun getScreenName(): String {
        return getString(com.galtalia.app.R.string.analytics_screen_date_of_birth)
    }

    private fun setToolbar(view: View) {
        val controller = HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING)
        // The title comes from the "HeaderTitle" extra, and the back slot shows a Cancel label
        // with no icon.
        controller.beginSmallToolbarInit().setTitle(activity, intent.getStringExtra("HeaderTitle"))
                .setBackTextVisibility(View.VISIBLE).setBackText(activity, getString(com.galtalia.app.R.string.cancel))
                .setBackTextDrawableLeft(activity, 0).setLeftActionListener(object : HeaderViewController.LeftActionClickListener{
                    override fun onLeftActionClicked(v: View?) {
                        setResult(RESULT_CANCELED)
                        finish()
                    }

                })
    }

    override fun getLayoutResId(): Int {
        return com.galtalia.app.R.layout.activity_date_of_birth
    }

    private fun getMinDate(): Calendar? {
        // The extra must be in MM/dd/yyyy form, and the !! requires the parse to yield a date.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("MinimumDate"))) {
            val minDate = Calendar.getInstance()
            minDate.time = DateUtil.formatDateStringToDate(intent.getStringExtra("MinimumDate"), "MM/dd/yyyy")!!
            return minDate
        }
        return null
    }

    private fun getDefaultSelectedDate(): Calendar? {
        // Follows the same rules as getMinDate but reads the "DefaultDate" extra.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("DefaultDate"))) {
            val defaultDate = Calendar.getInstance()
            defaultDate.time = DateUtil.formatDateStringToDate(intent.getStringExtra("DefaultDate"), "MM/dd/yyyy")!!
            return defaultDate
        }
        return null
    }
}
