/*
 * Modal dialog that shows a title and a message with two buttons, and forwards button taps to a
 * listener set by the caller. newInstance stores the title and message in the arguments bundle.
 * onCreateView inflates the binding, and onViewCreated copies the arguments into the views and
 * wires the buttons. onResume sizes the window to 85% of the screen width, centres it and makes it
 * non-cancelable. The listener must be set through setDialogClickListener; without it taps do
 * nothing, and the dialog never dismisses itself.
 */
package com.galtalia.app.newfeature.home

import android.app.DialogFragment
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galtalia.app.R
import com.galtalia.app.databinding.DialogDoctorLocationBinding

class DoctorLocationDialog: DialogFragment(){

    private var mDialogDoctorLocationBinding: DialogDoctorLocationBinding? = null
    private var mDialogClickListener: DialogClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDialogDoctorLocationBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_doctor_location, container, false)
        return mDialogDoctorLocationBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // arguments!! assumes the dialog was built through newInstance; one created with the bare
        // constructor throws here.
        mDialogDoctorLocationBinding?.dialogDoctorLocationContent?.title?.text = arguments!!.getString(DIALOG_TITLE)
        mDialogDoctorLocationBinding?.dialogDoctorLocationContent?.message?.text = arguments!!.getString(DIALOG_MESSAGE)

        mDialogDoctorLocationBinding?.leftButton?.setOnClickListener {
            mDialogClickListener?.onLeftClickListener()
        }

        mDialogDoctorLocationBinding?.rightButton?.setOnClickListener {
            mDialogClickListener?.onRightClickListener()
        }

    }

    override fun onResume() {
        super.onResume()

        // Sizing happens in onResume because the dialog and its window exist by then. For example,
        // a display 1080 pixels wide gives a width of 1080 × 0.85 = 918 pixels.
        val window = dialog!!.window!!
        val size = Point()

        val display = window.windowManager
        display.getDefaultDisplay().getSize(size)

        val width = ( size.x * WIDTH_OFFSET ).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)

        // Back presses and outside taps are both ignored, so only the listener's handling can
        // close the dialog.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
    }

    fun setDialogClickListener(dialogClickListener: DialogClickListener) {
        mDialogClickListener = dialogClickListener
    }

    interface DialogClickListener {

        fun onLeftClickListener()

        fun onRightClickListener()

    }

    companion object {

        private val DIALOG_TITLE = "dialog_title"
        private val DIALOG_MESSAGE = "dialog_message"

        private val WIDTH_OFFSET = 0.85

        @JvmStatic
        fun newInstance(title: String, message: String): DoctorLocationDialog {

            val dialog =  DoctorLocationDialog()

            val bundle = Bundle()

            bundle.putString(DIALOG_TITLE, title)
            bundle.putString(DIALOG_MESSAGE, message)

            dialog.arguments = bundle

            return dialog
        }

    }
}
