/*
 * Shows visit types as tappable text rows and reports taps to a listener. The caller fills the
 * list through setApiData and registers a listener with setReasonTypeClickListener. Each holder
 * keeps the listener that was set when the holder was created, so the listener should be set
 * before rows are first laid out. Each row's background follows the item's isActive flag.
 */
package com.galtalia.app.newfeature.reasonforvisit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.model.entities.reasontype.ReasonVisitTypeResponse

class ReasonsListAdapter(val context: Context) :
   RecyclerView.Adapter<ReasonsListAdapter.ViewHolder>() {

   /**
    * This is read only in onCreateViewHolder, so a listener set later reaches only holders created
    * after that.
    */
   var mListener: OnReasonTypeClickListener? = null
   var data: ArrayList<ReasonVisitTypeResponse> = ArrayList()

	/**
	 * The contents are replaced in place, so the list object held in data stays the same instance.
	 */
	fun setApiData(mdata: List<ReasonVisitTypeResponse>) {
        data.clear()
        data.addAll(mdata)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.reasons_list_item, parent, false)
        return ViewHolder(view, mListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mReasonType.text = data[position].visitType

        // Inactive items get select_btn_bg and active ones get btn_click_bg. Both branches assign
        // a background, so a recycled holder never keeps the previous row's look.
        if (!data[position].isActive) holder.mReasonType.background =
	        ContextCompat.getDrawable(context, R.drawable.select_btn_bg)
        else holder.mReasonType.background =
	        ContextCompat.getDrawable(context, R.drawable.btn_click_bg)

    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(view: View, listener: OnReasonTypeClickListener?) :
        RecyclerView.ViewHolder(view) {
        val mReasonType: TextView = view.findViewById(R.id.reason_type_name)

        init {
            mReasonType.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // layoutPosition is read at tap time, so it gives the row's current place
                    // rather than where it was first bound.
                    listener?.onReasonTypeClick(layoutPosition, mReasonType)
                }

            })
        }
    }

    fun setReasonTypeClickListener(listener: OnReasonTypeClickListener?) {
        mListener = listener
    }

    interface OnReasonTypeClickListener {
        fun onReasonTypeClick(position: Int, view: View)
    }
}
