/*
 * Lets the user pick a card expiry from a spinner date picker placed in the date-of-birth layout,
 * and returns the formatted value to the caller as an activity result. onCreate binds the layout
 * and sets up the toolbar. It then builds the picker, bounded from today to ten years ahead and
 * opened on the incoming string, and wires the save button to it. A confirmed date goes through
 * setResultIntent with RESULT_OK. The toolbar's cancel action returns RESULT_CANCELED, and both
 * paths finish the activity.
 */
package com.galtalia.app.newfeature.createaccount

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.galtalia.app.baseui.BaseActivity
import com.galtalia.app.baseui.HeaderViewController
import com.galtalia.app.databinding.ActivityDateOfBirthBinding
import com.galtalia.app.intent.DateOfBirthIntent
import com.galtalia.app.util.DateUtil
import com.tsongkha.spinnerdatepicker.DatePickerNew
import com.tsongkha.spinnerdatepicker.DatePickerView
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerViewBuilder

import java.util.Calendar
import java.util.Date

import org.sluhn.Android.R

class CreditCardExpiryActivity : BaseActivity() {
    private var mBinding: ActivityDateOfBirthBinding? = null

    override fun getScreenName(): String {
        return getString(com.galtalia.app.R.string.analytics_screen_credit_card_expiry)
    }

    override fun getLayoutResId(): Int {
        return com.galtalia.app.R.layout.activity_date_of_birth
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.bind(findViewById(R.id.container))

        // Wraps the launching intent; its date-of-birth string is used here as the previously
        // chosen expiry.
        val intent: DateOfBirthIntent = DateOfBirthIntent(getIntent())

        setToolbar(mBinding!!.getRoot())

        // Upper bound offset; for example, opened in year Y, the latest selectable year is Y + 10.
        val maxYear: Int = 10

        val maxDate: Calendar = Calendar.getInstance()
        maxDate.add(Calendar.YEAR, maxYear)

        // Lower bound is the current moment, so no past date can be picked.
        val minDate: Calendar = Calendar.getInstance()

        val defaultDate: Calendar = Calendar.getInstance()

        // With no incoming value the picker opens on today; otherwise it opens on the date parsed
        // by DateUtil's default parser.
        if (!TextUtils.isEmpty(intent.getDateOfBirth())) {
            val date: Date? = DateUtil.formatDateStringToDate(intent.getDateOfBirth())

            defaultDate.setTime(date)
        }

        // The Calendar fields are read into ints when these arguments are evaluated, so reusing
        // maxDate as scratch in onDateSet does not move the limits. maxDate is passed twice, first
        // with month 11 (December) and then with the current month.
        val dateDialog: DatePickerView = SpinnerDatePickerViewBuilder()
            .maxDate(maxDate.get(Calendar.YEAR), 11, maxDate.get(Calendar.DAY_OF_MONTH))
            .minDate(minDate.get(Calendar.YEAR), minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH))
            .context(this)
            .callback(object : DatePickerView.OnDateSetListener {
                override fun onDateSet(view: DatePickerNew?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                    // set(year, month, day) keeps the current hour, minute and second; only the
                    // date part comes from the picker.
                    maxDate.set(year, monthOfYear, dayOfMonth)
                    val selectedDate: String = DateUtil.formatCardExpiryDate(maxDate.getTime())

                    setResultIntent(selectedDate)
                }
            })
            .defaultDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH))
            .maxDate(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH))
            .hideDate()
            .build()


        mBinding!!.dateOfBirthContainer.addView(dateDialog as View)

        val valueView: TextView? = mBinding?.save

        if (valueView != null) {
            // Save only delegates to the picker's onClick; a result is produced solely from
            // onDateSet.
            valueView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dateDialog.onClick()
                }
            })
        }


    }

    /**
     * The cast needs a non-null String; the value travels under the key selected_item.
     */
    private fun setResultIntent(selectedDate: Any?) {
        val intent: Intent = Intent()
        intent.putExtra("selected_item", selectedDate as String)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun setToolbar(view: View) {
        HeaderViewController(view, HeaderViewController.TOOLBAR_COMPLEX_COLLAPSING).beginSmallToolbarInit()
            .setTitle(getActivity(), getString(com.galtalia.app.R.string.label_expiration_month_year))
            .setBackTextVisibility(View.VISIBLE)
            .setBackText(getActivity(), getString(com.galtalia.app.R.string.cancel))
            .setBackTextDrawableLeft(getActivity(), 0)
            .setLeftActionListener(object : HeaderViewController.LeftActionClickListener {
                // Cancel returns RESULT_CANCELED with no data.
                override fun onLeftActionClicked(view: View?) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            })
    }
}
