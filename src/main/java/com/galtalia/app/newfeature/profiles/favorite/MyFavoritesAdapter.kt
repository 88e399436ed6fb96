/*
 * Binds a mixed list of favorite doctors and locations into one row layout. Each row shows a name,
 * specialities or type, a photo and a scheduling-type label. The adapter keeps the list passed to
 * its constructor and changes it in place, so the caller's list changes too. A tap on a row's
 * delete button only reports the item and position to the registered OnDeleteClickListener.
 * Removal happens in deleteItemFromIndex, which posts a FavoriteDeleteEvent on the default
 * EventBus and calls onAllItemsRemoved once the list is empty.
 */
package com.galtalia.app.newfeature.profiles.favorite

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.galtalia.app.R
import com.galtalia.app.baseui.adapter.BindingAdapter
import com.galtalia.app.baseui.adapter.BindingItemClickListener
import com.galtalia.app.databinding.ViewFavoriteLocationDoctorBinding
import com.galtalia.app.model.entities.Doctor
import com.galtalia.app.model.entities.GaltaLiaLocation
import com.galtalia.app.newfeature.appointments.root.SchedulingConstants
import com.galtalia.app.newfeature.findcare.search.doctorsearch.FavoriteDeleteEvent
import com.galtalia.app.util.StringsUtil

import org.apache.commons.collections4.CollectionUtils
import org.greenrobot.eventbus.EventBus

class MyFavoritesAdapter(private val mContext: Context, private val items: ArrayList<Any>,
                         listener: BindingItemClickListener<Any>)
    : BindingAdapter<ViewFavoriteLocationDoctorBinding, Any>(R.layout.view_favorite_location_doctor, listener)   {

    override fun updateBinding(binding: ViewFavoriteLocationDoctorBinding?, item: Any?, position: Int) {

        // Only Doctor and GaltaLiaLocation fill the row. Any other item still gets the delete
        // listener.
        if (item is Doctor) {
            binding?.providerName?.text = item.providerFullName
            if (CollectionUtils.isNotEmpty(item.speciality)) {
                // The text is cleared first because the loop below appends to whatever the view
                // already shows, and a recycled row would otherwise keep the previous item's
                // specialities.
                binding?.speciality?.text = ""
                binding?.speciality?.visibility = View.VISIBLE
                // Joins the first three specialities, separated by commas
                item.speciality?.take(3)?.let { shown ->
                    shown.forEachIndexed { index, s ->
                        var text: String = s
                        // Every entry but the last gets a trailing comma and space, so
                        // ["A","B","C","D"] becomes "A, B, C".
                        if (shown.size - 1 != index) {
                            text = "$text, "
                        }
                        binding?.speciality?.text = String.format("%s%s", binding?.speciality?.text, text)
                    }
                }
            } else {
                binding?.speciality?.text = ""
                binding?.speciality?.visibility = View.GONE
            }
            // The placeholder is shown while the photo loads, and again if it fails to load, such
            // as when photoURL points nowhere.
            Glide.with(binding?.icon?.context).load(item.photoURL).asBitmap().dontAnimate().
                    placeholder(R.drawable.doctor_placeholder).
                    error(R.drawable.doctor_placeholder).into(binding?.icon?.circularImageViewWithBorder as ImageView?)
            setSchedulingTypeScreen(item.getmSchedulingType(),binding)
        } else if (item is GaltaLiaLocation) {
            binding?.providerName?.text = StringsUtil.fromHtml(item.practiceName)
            setSchedulingTypeScreen(item.schedulingType,binding)
            // A null type gives a null string here, which TextUtils.isEmpty treats as empty, so
            // the speciality line is hidden.
            if (TextUtils.isEmpty(item.type?.toString())) {
                binding?.speciality?.visibility = View.GONE
            } else {
                binding?.speciality?.visibility = View.VISIBLE
                binding?.speciality?.text = item.type?.toString()
            }
            Glide.with(binding?.icon?.context).load(item.practiceImageURL).asBitmap().dontAnimate().
                    placeholder(R.drawable.location_placeholder).error(R.drawable.location_placeholder)
                    .into(binding?.icon?.circularImageViewWithBorder as ImageView?)

        }

        // A new listener is set on every bind and captures this bind's item and position. If no
        // OnDeleteClickListener is registered, the tap does nothing.
        binding?.delete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mOnDeleteClickListener?.onRemoveFavorite(item,position)
            }
        })
    }

    /**
     * A type of 0 hides both the label and its icon. Any other value that is neither
     * MESSAGE_REQUEST nor VIA_PHONE falls through to the online-scheduling text and icon.
     */
    private fun setSchedulingTypeScreen(schedulingType: Int, binding: ViewFavoriteLocationDoctorBinding?) {
        if (schedulingType == 0) {
            binding?.schedulingType?.visibility = View.GONE
            binding?.schedulingTypeImage?.visibility = View.GONE
        } else {
            binding?.schedulingType?.visibility = View.VISIBLE
            binding?.schedulingTypeImage?.visibility = View.VISIBLE
            if (schedulingType == SchedulingConstants.SchedulingType.MESSAGE_REQUEST.index) {
                binding?.schedulingType?.setText(R.string.appt_avail_via_msg_req)
                binding?.schedulingTypeImage?.setImageResource(R.drawable.ic_scheduling_message_svg)
            } else if (schedulingType == SchedulingConstants.SchedulingType.VIA_PHONE.index) {
                binding?.schedulingType?.setText(R.string.appt_avail_via_phone)
                binding?.schedulingTypeImage?.setImageResource(R.drawable.ic_call_svg)
            } else {
                binding?.schedulingType?.setText(R.string.online_scheduling_available)
                binding?.schedulingTypeImage?.setImageResource(R.drawable.ic_upcoming_svg)
            }
        }
    }

    override fun getItemAt(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list rather than appending, then redraws every row.
     */
    fun addDoctors(moreItems: ArrayList<Doctor>) {
        items.clear()
        items.addAll(moreItems)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list with locations, the same way addDoctors replaces it with doctors.
     */
    fun addLocations(moreItems: ArrayList<GaltaLiaLocation>) {
        items.clear()
        items.addAll(moreItems)
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    private var mOnDeleteClickListener: OnDeleteClickListener? = null

    /**
     * A position outside the list is ignored, with no event or callback. isLocation must match the
     * stored item's type, or the cast throws. A location must also have at least one address,
     * because its event carries the first address id. A doctor's event carries -1 in that place.
     */
    fun deleteItemFromIndex(position: Int,isLocation : Boolean){
        if((position>=0)&&(position<items.size)){
            val object1 : Any? = items.removeAt(position)
            if(isLocation){
                val location = object1 as GaltaLiaLocation
                EventBus.getDefault().post(FavoriteDeleteEvent(location.id,location.address[0].id,true))
            }else{
                val doctor = object1 as Doctor
                EventBus.getDefault().post(FavoriteDeleteEvent(doctor.id,-1,true))
            }
            notifyDataSetChanged()
            // onAllItemsRemoved fires only when this removal leaves the list empty, not on
            // clearItems.
            if(items.size==0){
                if(mOnDeleteClickListener!=null){
                    mOnDeleteClickListener?.onAllItemsRemoved()
                }
            }
        }
    }

    fun setOnDeleteClickListener(onDeleteClickListener: OnDeleteClickListener?) {
        mOnDeleteClickListener = onDeleteClickListener
    }

    /**
     * Lets the host screen confirm a removal before calling deleteItemFromIndex, and react when
     * the list becomes empty.
     */
    interface OnDeleteClickListener {

        fun onRemoveFavorite(item: Any?,position: Int)

        fun onAllItemsRemoved();

    }

}
