/*
 * Shows a dialog that asks the user to confirm moving a visit to another provider, with a card
 * describing that provider. The isSuggested argument picks the mode. A suggested transfer can be
 * cancelled and offers Yes/No. A manual transfer cannot be cancelled and offers Yes/End visit. The
 * host activity must implement TransferListener; onAttach stores it, and button choices and image
 * loading are passed back through it. Create the fragment with newInstance, because onCreateDialog
 * reads its arguments with non-null assertions.
 */
package com.galtalia.app.newfeature.waitingroom

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.taldavo.sdk.entity.provider.Provider
import com.taldavo.sdk.entity.provider.ProviderInfo
import com.galtalia.app.R
import com.galtalia.app.baseui.fragment.dialog.BasePixelateDialogFragment
import com.galtalia.app.databinding.DialogTransferBinding
import com.galtalia.app.util.StringsUtil

class TransferVisitDialogFragment : BasePixelateDialogFragment() {

    /**
     * This is the host activity, set in onAttach. It receives the user's choice and loads the
     * provider image.
     */
    private var mCallBack: TransferListener? = null
    /**
     * Inflated in onCreateDialog; every set* helper asserts it is non-null, so they must run only
     * after inflation.
     */
    private var mBinding: DialogTransferBinding? = null

    companion object {
        val TAG = TransferVisitDialogFragment::class.java.simpleName!!
        const val ARG_ASSIGNED_PROVIDER = "assignedProvider"
        const val ARG_TRANSFER_PROVIDER = "transferProvider"
        const val ARG_IS_SUGGESTED = "isSuggested"

        /**
         * Stores both providers and the mode in the fragment arguments, so onCreateDialog can read
         * them back even after the fragment is recreated.
         */
        fun newInstance(assignedProvider: ProviderInfo, transferProvider: Provider, isSuggested: Boolean): TransferVisitDialogFragment {
            val fragment = TransferVisitDialogFragment()
            val args = Bundle()
            args.putParcelable(ARG_ASSIGNED_PROVIDER, assignedProvider)
            args.putParcelable(ARG_TRANSFER_PROVIDER, transferProvider)
            args.putBoolean(ARG_IS_SUGGESTED, isSuggested)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement TransferListener fails here at attach time, not later on
        // the first button click.
        if (context is TransferListener) {
            mCallBack = context
        } else {
            throw ClassCastException("Activity must implement TransferListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isSuggested = arguments!!.getBoolean(ARG_IS_SUGGESTED)
        val assignedProvider = arguments!!.getParcelable<ProviderInfo>(ARG_ASSIGNED_PROVIDER)
        val transferProvider = arguments!!.getParcelable<Provider>(ARG_TRANSFER_PROVIDER)

        // Both the fragment and the builder get the same flag. In suggested mode, back or an
        // outside tap can dismiss the dialog; in manual mode, only a button can.
        isCancelable = isSuggested
        val builder = AlertDialog.Builder(activity!!)
                .setCancelable(isSuggested)
                .setPositiveButton(R.string.label_yes, null)
                .setNegativeButton(
                        if (isSuggested) R.string.label_no else R.string.waiting_room_end_visit, null)


        mBinding = DataBindingUtil.inflate(activity!!.layoutInflater, R.layout.dialog_transfer, null, false)
        // The suggested text names the new provider and then the currently assigned one. The
        // manual text names the new provider and then that provider's specialty.
        mBinding!!.transferPrompt.text = if (isSuggested) {
            String.format(
                    getString(R.string.waiting_room_suggested_transfer),
                    transferProvider!!.fullName,
                    assignedProvider!!.fullName
            )

        } else {
            String.format(
                    getString(R.string.waiting_room_manual_transfer),
                    transferProvider!!.fullName,
                    transferProvider!!.specialty.name
            )

        }
        // Fills the provider card in the binding with the transfer provider's image, name,
        // greeting, availability, specialty and rating.
        setProvider(transferProvider)
        builder.setView(mBinding!!.root)

        val dialog = builder.create()

        // Button listeners are set on show so a click doesn't dismiss the dialog by itself
        dialog.setOnShowListener(object : DialogInterface.OnShowListener {
            override fun onShow(dialogInterface: DialogInterface) {

                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // In suggested mode, Yes accepts the suggestion; in manual mode, it
                        // declines the current provider and transfers. Either way the dialog is
                        // then dismissed.
                        if (isSuggested) {
                            mCallBack!!.onAcceptSuggestedTransfer()
                        } else {
                            mCallBack!!.onAcceptDeclineAndTransfer()
                        }
                        dialog.dismiss()
                    }
                })

                val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                cancelButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // In suggested mode, No reports the decline and closes the dialog. In
                        // manual mode, the button ends the visit by finishing the host activity,
                        // without calling the listener.
                        if (isSuggested) {
                            mCallBack!!.onDeclineSuggestedTransfer()
                            dialog.dismiss()
                        } else {
                            activity!!.finish()
                        }
                    }
                })
            }
        })
        return dialog
    }

    /**
     * A null provider leaves the card untouched; otherwise each field is set from it in turn.
     */
    private fun setProvider(provider: Provider?) {
        if (provider != null) {
            setProviderImage(provider)
            setProviderName(provider.fullName)
            setGreeting(provider.textGreeting)
            setAvailability(provider.visibility, provider.waitingRoomCount)
            setSpecialty(provider.specialty.name)
            setRating(provider.rating)
        }
    }


    private fun setProviderImage(provider: Provider) {
        // The host does the loading and is given the target ImageView together with the provider.
        mCallBack!!.onLoadProviderImage(mBinding!!.imageView, provider)

    }

    private fun setProviderName(name: String) {
        mBinding!!.nameTextView.text = name
    }

    private fun setGreeting(greeting: String) {
        mBinding!!.greetingTextView.text = greeting
    }

    private fun setAvailability(visibility: String, waitingRoomCount: Int?) {
        // The text is built by StringsUtil from the visibility value and the waiting count, which
        // may be null.
        val availabilityString = StringsUtil.getProviderAvailabilityString(resources, visibility, waitingRoomCount)
        mBinding!!.availabilityTextView.text = availabilityString
    }

    private fun setSpecialty(specialty: String) {
        mBinding!!.specialtyTextView.text = specialty
    }

    private fun setRating(ratingUnit: Int) {
        val ratingBar = mBinding!!.averageRatingBar
        // The bar always has five stars, and the integer rating becomes its value; for example, a
        // rating of 4 shows as 4.0 of 5.
        ratingBar.numStars = 5
        ratingBar.rating = ratingUnit.toFloat()

    }

    /**
     * The host activity must implement this. The first three methods match the button outcomes,
     * and the last one loads the provider photo into the given view.
     */
    interface TransferListener {

        fun onAcceptSuggestedTransfer()
        fun onDeclineSuggestedTransfer()
        fun onAcceptDeclineAndTransfer()
        fun onLoadProviderImage(imageView: ImageView, provider: Provider)
    }
}
