/*
 * Lists currency rows, each showing the currency code and its rate, and highlights the selected
 * row with theme colours. Taps report the row position to itemClick, and setSelected then marks
 * exactly that index as selected. setSelected changes the entities in place, so it must redraw the
 * list itself.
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
import com.example.calculator.data.model.MoneyEntity
import com.example.calculator.extension.getColorFromAttr
import kotlin.properties.Delegates

class ConvertMoneyAdapter(private val context : Context, private val itemClick : (Int) -> Unit) : RecyclerView.Adapter<ConvertMoneyAdapter.ViewHolder>() {
    /**
     * The theme colours are resolved once, from the adapter's context, when the adapter is built;
     * a theme change needs a new adapter.
     */
    private val colorSelected = context.getColorFromAttr(R.attr.textColorSelectedItemNavigation)
    private val colorUnSelected = context.getColorFromAttr(R.attr.textColorUnSelectedItemNavigation)
    private val backgroundSelected = context.getColorFromAttr(R.attr.filedConvertValue)
    private val backgroundUnSelected = ContextCompat.getColor(context, R.color.transparent)
    private var mData: List<MoneyEntity> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    fun submitList(list: List<MoneyEntity>?) {
        list?.let { mData = it }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val constraint : ConstraintLayout = itemView.findViewById(R.id.constrain_item)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val tvFullName: TextView = itemView.findViewById(R.id.tv_full_name)

        fun bindItem(item : MoneyEntity) {
            tvName.text = item.currency
            // For example, a rate of 1.5 shows as "Rate : 1.5".
            tvFullName.text = "Rate : " + item.rate
            // selectedState must be set before binding, because the !! throws a
            // NullPointerException if it is null.
            if (item.selectedState!!){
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_converter, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(mData[position])
        // The listener captures the position at bind time. This stays correct because every data
        // change here redraws all rows.
        holder.constraint.setOnClickListener {
            itemClick.invoke(position)
        }
    }

    /**
     * For example, setSelected(2) on four rows gives false, false, true, false. An index outside
     * the list clears every row.
     */
    fun setSelected (position: Int){
        for (i in mData.indices) {
            mData[i].selectedState = i == position
        }
        // Only the fields of the entities change and mData is not reassigned, so the observable
        // delegate does not fire; this explicit call is what redraws the rows.
        notifyDataSetChanged()
    }
}
