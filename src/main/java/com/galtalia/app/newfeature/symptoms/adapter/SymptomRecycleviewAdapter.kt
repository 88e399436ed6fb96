/*
 * Shows symptoms, each with an add button, and reports add taps by row position to a listener. The
 * caller fills the list with setSymptomList or grows it with setSymptonListItem. getSymptomList
 * returns the same backing list object, not a copy. Each holder keeps the listener passed to it at
 * creation, so setOnClickListener should be called before rows are laid out.
 */
package com.galtalia.app.newfeature.symptoms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galtalia.app.R
import com.galtalia.app.model.entities.symptoms.SymptomsListResponse

class SymptomRecycleviewAdapter(val context: Context) :
   RecyclerView.Adapter<SymptomRecycleviewAdapter.ViewHolder>() {

   var mListener: OnAddClickListener? = null
    var data: ArrayList<SymptomsListResponse> = ArrayList()

    fun setOnClickListener(listener: OnAddClickListener) {
        this.mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.symtom_item, parent, false)
        return ViewHolder(view, mListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mSymptomName.text = data[position].symptom
        // When isAddEnable is true the button gets a plain grey colour, and when false it gets the
        // reason_item_btn drawable. Setting the background in both branches stops recycled rows
        // from keeping a stale look.
        if (data[position].isAddEnable) {
            holder.mAdd.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey))
        } else {
            holder.mAdd.setBackgroundResource(R.drawable.reason_item_btn)
        }
    }

    override fun getItemCount(): Int {
	    return data.size }

    fun getSymptomList() = data

	fun setSymptomList(arrayList: List<SymptomsListResponse>) {
         data.clear()
        data.addAll(arrayList)
    }

	/**
	 * Items are only appended, so the new item's index equals the previous data.size.
	 */
	fun setSymptonListItem(item : SymptomsListResponse) {
        data.add(item)
    }

    class ViewHolder(view: View, listener: OnAddClickListener?) :
        RecyclerView.ViewHolder(view){
        val mSymptomName: TextView = view.findViewById(R.id.symptoms_name)
        val mAdd: TextView = view.findViewById(R.id.add)

        init {
            mAdd.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The position is read at tap time, so it matches the row's current index in
                    // data.
                    listener?.onAddClick(layoutPosition)
                }

            })
        }
    }

    interface OnAddClickListener {
        fun onAddClick(position: Int)
    }
}
