/*
 * Lets the user pick a date of birth from an inline spinner picker and returns it to the caller as
 * a formatted string under selected_item. onCreate binds the layout and sets up the toolbar. It
 * takes the selectable range from the intent plus a fixed 110-year lookback, and opens the picker
 * on the incoming date or on 1 January 2000. The onDateSet callback formats the choice with the
 * same pattern choice used for parsing. It accepts the choice only when DateUtils.daysBetween
 * reports at least one day before now; otherwise a Snackbar is shown. The save button forwards to
 * the picker, and cancel finishes with RESULT_CANCELED.
 */
package com.galtalia.app.newfeature.createaccount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.snackbar.Snackbar
import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityDateOfBirthBinding
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.util.DateUtil
import com.galtalia.app.util.StringsUtil
import com.tsongkha.spinnerdatepicker.DatePickerNew
import com.tsongkha.spinnerdatepicker.DatePickerView
import com.tsongkha.spinnerdatepicker.DateUtils
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerViewBuilder

import java.util.Calendar
import java.util.Date

import org.sluhn.Android.R

class DateOfBirthActivity : BaseActivity() {
    private var mBinding: ActivityDateOfBirthBinding? = null

    override fun getScreenName(): String {
        return getString(com.galtalia.app.R.string.analytics_screen_date_of_birth)
    }

    override fun getLayoutResId(): Int {
        return com.galtalia.app.R.layout.activity_date_of_birth
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.bind(findViewById(R.id.container))

        val intent: DateOfBirthIntent = DateOfBirthIntent(getIntent())

        setToolbar(mBinding!!.getRoot())

        // The upper bound is today shifted by the caller's getMaxYears; for example, 0 gives today
        // and -18 gives this day 18 years ago.
        val maxDate: Calendar = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, intent.getMaxYears())

        val minDate: Calendar = Calendar.getInstance()
        // The lower bound is this day 110 years ago.
        minDate.add(Calendar.YEAR, -110)

        val defaultDate: Calendar = Calendar.getInstance()

        if (!TextUtils.isEmpty(intent.getDateOfBirth())) {
            val date: Date?
            if (StringsUtil.isBlank(intent.getDateOfBirthFormat())) {
                date = DateUtil.formatDateStringToDate(intent.getDateOfBirth())
            } else {
                date = DateUtil.formatDateStringToDate(
                    intent.getDateOfBirth(),
                    "MMMM dd, yyyy"
                )
            }

            defaultDate.setTime(date)
        } else {
            // The month, year and day are set on a Calendar of now, so the time of day stays at
            // the current time.
            defaultDate.set(Calendar.MONTH, Calendar.JANUARY) //zero index
            defaultDate.set(Calendar.YEAR, 2000)
            defaultDate.set(Calendar.DAY_OF_MONTH, 1)
        }

        val dateDialog: DatePickerView
        val builder: SpinnerDatePickerViewBuilder = SpinnerDatePickerViewBuilder()
            .maxDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
            .minDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH))
            .context(this)
            .callback(object : DatePickerView.OnDateSetListener {
                override fun onDateSet(view: DatePickerNew?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // maxDate is reused to hold the selection, because its bounds were already
                    // handed to the builder as ints. set(year, month, day) keeps the current time
                    // of day, so the comparison below is against now at that same time.
                    maxDate.set(year, monthOfYear, dayOfMonth)
                    val selectedDate: String?

                    if (StringsUtil.isBlank(intent.getDateOfBirthFormat())) {
                        // Mirrors the parsing choice above: default format when no format was
                        // given, otherwise MMMM dd, yyyy.
                        selectedDate = DateUtil.formatDate(maxDate.getTime())
                    } else {
                        selectedDate = DateUtil.formatDate(
                            maxDate.getTime(),
                            "MMMM dd, yyyy"
                        )
                    }
                    if (DateUtils.daysBetween(maxDate, Calendar.getInstance()) >= 1L) {
                        //date must be prior to the current date
                        setResultIntent(selectedDate)
                    } else {
                        // On a rejected date the activity stays open, so the user can pick again.
                        Snackbar.make(
                            mBinding!!.getRoot(),
                            getString(com.galtalia.app.R.string.error_dob_current),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            })
            .defaultDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH))


        // Built apart from the chain, this picker has no hideDate call and sets maxDate only once.
        dateDialog = builder.build()


        mBinding!!.dateOfBirthContainer.addView(dateDialog as View)


        val valueView: TextView? = mBinding?.save

        if (valueView != null) {
            // Save only delegates to the picker's onClick; results come solely from onDateSet.
            valueView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dateDialog.onClick()
                }
            })
        }


    }

    /**
     * The cast needs a non-null String, so both formatDate calls must return a value here.
     */
    private fun setResultIntent(selectedDate: Any?) {
        val intent: Intent = Intent()
        intent.putExtra("selected_item", selectedDate as String)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
            .setTitle(getActivity(), getString(com.galtalia.app.R.string.signup_date_of_birth))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(getActivity(), getString(com.galtalia.app.R.string.cancel))
            .setBackTextDrawableLeft(getActivity(), 0)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                override fun onLeftActionClicked(view: View?) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            })
    }
}
