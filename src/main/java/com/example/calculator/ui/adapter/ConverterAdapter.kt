/*
 * Shows converter entries as rows of title and full name, and highlights each entry whose
 * selectedState is true using theme colors. New content arrives through submitList, and the
 * observable delegate redraws every row when the list is assigned. setSelected rewrites
 * selectedState on all entries in place and then redraws. A tap only reports the row's position to
 * itemClick, so the caller decides whether to call setSelected afterwards.
 */
package com.example.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.R
import com.example.calculator.data.model.ConverterEntity
import com.example.calculator.extension.getColorFromAttr
import kotlin.properties.Delegates

class ConverterAdapter(
    private val context: Context,
    private val itemClick: (position: Int) -> Unit,
) : RecyclerView.Adapter<ConverterAdapter.ViewHolder>() {
    /**
     * Any assignment redraws every row, even if the new list is the same one. Changing entries in
     * place does not fire this observer, so setSelected calls notifyDataSetChanged itself.
     */
    private var mData: List<ConverterEntity> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val constraint: ConstraintLayout = itemView.findViewById(R.id.constrain_item)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvFullName: TextView = itemView.findViewById(R.id.tv_full_name)

        fun bindItem(item: ConverterEntity) {
            tvName.text = item.title
            tvFullName.text = item.fullName
            // Both branches set all three colors, so a recycled holder never keeps the highlight
            // of the row it showed before.
            if (item.selectedState!!) {
                tvName.setTextColor(colorSelected)
                tvFullName.setTextColor(colorSelected)
                constraint.setBackgroundColor(backgroundSelected)
            } else {
                tvName.setTextColor(colorUnSelected)
                tvFullName.setTextColor(colorUnSelected)
                constraint.setBackgroundColor(backgroundUnSelected)
            }
        }
    }

    /**
     * These colors are resolved once, from the context's theme, when the adapter is constructed.
     * The unselected background comes from a fixed color resource, not a theme attribute.
     */
    private val colorSelected = context.getColorFromAttr(R.attr.textColorSelectedItemNavigation)
    private val colorUnSelected =
        context.getColorFromAttr(R.attr.textColorUnSelectedItemNavigation)
    private val backgroundSelected = context.getColorFromAttr(R.attr.filedConvertValue)
    private val backgroundUnSelected = ContextCompat.getColor(context, R.color.transparent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_converter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(mData[position])
        holder.constraint.setOnClickListener {
            // The position passed here is the index this holder had when it was bound.
            itemClick(position)
        }
    }

    fun setSelected(position: Int) {
        // Example: with three entries and position 1, the states become false, true, false. With
        // position 5, all three become false.
        for (i in mData.indices) {
            mData[i].selectedState = i == position
        }
        notifyDataSetChanged()
    }

    fun submitList(list: List<ConverterEntity>?) {
        // A null list is ignored and the rows already shown are kept.
        if (list != null) {
            mData = list
        }
    }
}
