/*
 * Lists saved calculations in the item_history_all layout, showing each expression with "= " and
 * its result. A tap passes the entity to itemClick. A long press opens a popup that copies the
 * result to the clipboard with a toast, or passes the entity to itemDelete. Rows are replaced
 * through submitList, and its assignment triggers a full redraw. notifyData redraws the current
 * list without replacing it, which covers entries that were changed in place.
 */
package com.example.calculator.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.R
import com.example.calculator.data.model.HistoryEntity
import com.example.calculator.extension.toast
import kotlin.properties.Delegates

class HistoryAdapterAll(
    private val context: Context,
    val itemClick: (HistoryEntity) -> Unit,
    val itemDelete: (HistoryEntity) -> Unit
) :
    RecyclerView.Adapter<HistoryAdapterAll.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvValue = itemView.findViewById<TextView>(R.id.tv_value)
        private val tvResult = itemView.findViewById<TextView>(com.lta.master.calculator.R.id.tv_equal)

        /**
         * The click handlers are bound again on every bind, because holders are reused for
         * different entities as the list scrolls.
         */
        fun bindItem(historyEntity: HistoryEntity) {
            tvValue.text = historyEntity.valueCal
            tvResult.text = "= ${historyEntity.resultCal}"
            itemView.setOnClickListener {
                itemClick(historyEntity)
            }
            itemView.setOnLongClickListener {
                initPopUp(historyEntity, this.itemView)
                // Consuming the long press here stops the tap handler from also firing.
                return@setOnLongClickListener true
            }
        }
    }

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Only assigning a new list triggers this redraw; changes made inside the existing entities do
     * not.
     */
    private var mData: List<HistoryEntity> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mInflater.inflate(R.layout.item_history_all, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(mData[position])
    }

    override fun getItemCount(): Int = mData.size

    fun submitList(list: List<HistoryEntity>?) {
        // Passing null keeps whatever is already displayed.
        if (list != null) {
            mData = list
        }
    }

    /**
     * Redraws every row from the list already held. Use it after entries have been changed in
     * place, since only submitList's assignment triggers the observer.
     */
    fun notifyData(){
        notifyDataSetChanged()
    }

    private fun initPopUp(historyEntity: HistoryEntity, view: View) {
        val popup = PopupMenu(context, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.menu_history, popup.menu)
        // Every menu selection returns true, whether or not its id matches one of the cases below.
        popup.setOnMenuItemClickListener { item: MenuItem? ->
            when (item!!.itemId) {
                R.id.action_copy -> {
                    with(context){
                        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip holds only the result text, labelled "value_equal", and the
                        // expression is left out.
                        val clip = ClipData.newPlainText("value_equal", historyEntity.resultCal)
                        clipboard.setPrimaryClip(clip)
                        toast(getString(R.string.copy_to_clipboard))
                    }

                }
                R.id.action_delete -> {
                    // Deletion is left to the caller; this adapter changes only after a new list
                    // is submitted or notifyData is called.
                    itemDelete(historyEntity)
                }
            }
            true
        }
        popup.show()
    }
}
