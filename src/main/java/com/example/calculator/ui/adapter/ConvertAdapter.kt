/*
 * Shows a list of ConvertItem rows as cards, each with a name and an icon, and passes the tapped
 * item to itemClick. submitList replaces the backing list, and the observable delegate redraws
 * every row whenever that list is assigned.
 */
package com.example.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.R
import com.example.calculator.data.model.ConvertItem
import com.example.calculator.extension.setOnSingleClickListener
import kotlin.properties.Delegates

class ConvertAdapter(private val context : Context, private val itemClick : (ConvertItem) -> Unit) : RecyclerView.Adapter<ConvertAdapter.ViewHolder>() {
    /**
     * Every assignment triggers a full notifyDataSetChanged, even when the same list is assigned
     * again.
     */
    private var mData: List<ConvertItem> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * A null list is ignored, so the rows already shown stay as they are.
     */
    fun submitList(list: List<ConvertItem>?) {
        list?.let { mData = it }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cardConvert: CardView = itemView.findViewById(R.id.card_convert)
        private val tvName: TextView = itemView.findViewById(R.id.tv_name)
        private val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)

        fun bindItem(item : ConvertItem) {
            tvName.text = item.name
            // sourceImage is used directly as a drawable resource id.
            imgIcon.setImageResource(item.sourceImage)
            // The listener is set again on every bind, so a recycled holder reports its current
            // item and not the one it showed before.
            cardConvert.setOnSingleClickListener {
                itemClick.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_convert, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(mData[position])
    }
}
