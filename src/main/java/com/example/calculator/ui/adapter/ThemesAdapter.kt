/*
 * Shows theme thumbnails in a RecyclerView, each row with a "selected" mark and a lock overlay.
 * Both are worked out from baseConfig each time a row is bound. Data comes in through submitList,
 * and the observable mData then redraws the whole list. A tap passes the row's item to itemClick.
 * Because binding reads the stored config rather than the item, setClickItem must be called after
 * the chosen theme or unlock flags change, or the marks stay as they were.
 */
package com.example.calculator.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.example.calculator.R
import com.example.calculator.data.model.ConvertItemTheme
import com.example.calculator.extension.baseConfig
import com.example.calculator.extension.beGone
import com.example.calculator.extension.beVisible
import com.example.calculator.extension.setOnSingleClickListener
import kotlin.properties.Delegates

class ThemesAdapter(
    private val context: Context,
    val itemClick: (ConvertItemTheme) -> Unit,
) : RecyclerView.Adapter<ThemesAdapter.ViewHolder>() {

    /**
     * The observer fires on every assignment, even of a list with the same contents, and redraws
     * every row; changing the list's contents in place fires nothing.
     */
    private var mData by Delegates.observable(listOf<ConvertItemTheme>()) { _, _, _ -> notifyDataSetChanged() }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imgTheme: ImageView = itemView.findViewById(R.id.img_theme)
        private val imgSelected: ImageView = itemView.findViewById(R.id.img_selected)
        private val imgUnlock: ImageView = itemView.findViewById(R.id.img_unlock)

        fun bindItem(item: ConvertItemTheme) {
            imgTheme.setImageResource(item.sourceImage)

            // With isNoAds set, no row shows a lock, and only the row whose id equals checkTheme
            // shows the selected mark.
            if (context.baseConfig.isNoAds){
                imgUnlock.beGone()
                if (item.id == context.baseConfig.checkTheme){
                    imgSelected.beVisible()
                }else{
                    imgSelected.beGone()
                }
            }else{
                // Otherwise ids 2 to 6 each have their own unlock flag, and the lock is hidden
                // only while that flag is true. For example, id 3 with isThemeThree false shows
                // the lock, and if checkTheme is 3 it also shows the selected mark.
                if (item.id == 2){
                    if (context.baseConfig.isThemeTwo){
                        imgUnlock.beGone()
                    }else{
                        imgUnlock.beVisible()
                    }
                    if (item.id == context.baseConfig.checkTheme){
                        imgSelected.beVisible()
                    }else{
                        imgSelected.beGone()
                    }
                }else if (item.id == 3){
                    if (context.baseConfig.isThemeThree){
                        imgUnlock.beGone()
                    }else{
                        imgUnlock.beVisible()
                    }
                    if (item.id == context.baseConfig.checkTheme){
                        imgSelected.beVisible()
                    }else{
                        imgSelected.beGone()
                    }
                }else if (item.id == 4){
                    if (context.baseConfig.isThemeFour){
                        imgUnlock.beGone()
                    }else{
                        imgUnlock.beVisible()
                    }
                    if (item.id == context.baseConfig.checkTheme){
                        imgSelected.beVisible()
                    }else{
                        imgSelected.beGone()
                    }
                }else if (item.id == 5){
                    if (context.baseConfig.isThemeFive){
                        imgUnlock.beGone()
                    }else{
                        imgUnlock.beVisible()
                    }
                    if (item.id == context.baseConfig.checkTheme){
                        imgSelected.beVisible()
                    }else{
                        imgSelected.beGone()
                    }
                }else if (item.id == 6){
                    if (context.baseConfig.isThemeSix){
                        imgUnlock.beGone()
                    }else{
                        imgUnlock.beVisible()
                    }
                    if (item.id == context.baseConfig.checkTheme){
                        imgSelected.beVisible()
                    }else{
                        imgSelected.beGone()
                    }
                }else if (item.id == 1){
                        // Id 1 is never locked, whether or not it is the selected theme.
                        if (item.id == context.baseConfig.checkTheme){
                            imgSelected.beVisible()
                            imgUnlock.beGone()
                        }else{
                            imgSelected.beGone()
                            imgUnlock.beGone()
                        }
                }else{
                    // An id outside 1 to 6 is always locked and never marked here, though in the
                    // isNoAds branch it is unlocked and can be marked.
                    imgUnlock.beVisible()
                    imgSelected.beGone()
                }
            }
            // The listener is set again on each bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnSingleClickListener {
                    itemClick.invoke(item)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent is passed only
     * for layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_themes, parent, false)
        )

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(mData[position])
    }

    /**
     * A null list is ignored and the previous data stays. The given list is stored as is, so later
     * changes to it outside this method do not trigger a redraw.
     */
    fun submitList(list: MutableList<ConvertItemTheme>?) {
        if (list != null) {
            mData = list
        }
    }

    fun setClickItem() {
        notifyDataSetChanged()
    }
}
