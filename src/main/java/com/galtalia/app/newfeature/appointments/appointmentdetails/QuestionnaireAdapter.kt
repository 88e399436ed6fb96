/*
 * Binds a list of strings into view_questionnaire rows, one row per entry, and sets each row's
 * text to its string. Click handling goes to the optional listener passed to BindingAdapter.
 */
package com.galtalia.app.newfeature.appointments.appointmentdetails

import android.content.Context
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ViewQuestionnaireBinding
import java.util.ArrayList

class QuestionnaireAdapter(
    private val mContext: Context?, private val questionAnsList: ArrayList<String>,
    clickListener: BindingItemClickListener<String>?
) : BindingAdapter<ViewQuestionnaireBinding, String>(R.layout.view_questionnaire, clickListener) {

    override fun updateBinding(binding: ViewQuestionnaireBinding?, item: String?, position: Int) {
        binding?.text?.text = item
    }

    override fun getItemAt(position: Int): String {
        // Throws IndexOutOfBoundsException for a position outside the list, so positions must stay
        // below getItemCount.
        return questionAnsList[position]
    }

    override fun getItemCount(): Int {
        return questionAnsList.size
    }
}
