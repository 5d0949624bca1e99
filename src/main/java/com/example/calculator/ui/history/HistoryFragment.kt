/*
 * Shows the stored history in a list that follows the database. initView builds the box and a
 * query sorted descending by dateCal, then attaches the adapter and subscribes to that query. Each
 * change to the box, whether from the clear button or from an adapter row's delete callback, then
 * reaches the adapter as a new list. The subscription lasts as long as the view.
 */
package com.example.calculator.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.example.calculator.R
import com.example.calculator.data.model.HistoryEntity
import com.example.calculator.data.model.HistoryEntity_
import com.example.calculator.helper.ObjectBox
import com.example.calculator.ui.adapter.HistoryAdapterAll
import com.example.calculator.ui.base.BaseFragment

import io.objectbox.Box
import io.objectbox.android.AndroidScheduler
import io.objectbox.query.Query
import io.objectbox.reactive.DataSubscription

class HistoryFragment : BaseFragment() {
    private lateinit var historyBox: Box<HistoryEntity>
    private lateinit var historyQuery: Query<HistoryEntity>
    private lateinit var mHistoryAdapterAll: HistoryAdapterAll

    /**
     * This list is never filled in this class, so handing it to submitList empties the rows shown.
     */
    private var list: ArrayList<HistoryEntity> = ArrayList()
    private lateinit var subscription: DataSubscription

    companion object {
        fun newInstance() = HistoryFragment()
    }

    override fun setLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_history, container, false)
    }

    override fun initView() {
        // initAdapter reads historyBox and historyQuery, so initBox must come first; unassigned
        // lateinit fields throw.
        initBox()

        initAdapter()
        val viewRoot = requireView()
        viewRoot.findViewById<ImageView>(R.id.imgClearHistory).setOnClickListener {
            // Empties the history box only; other boxes of the store (currency rates) stay.
            historyBox.removeAll()
            mHistoryAdapterAll.submitList(list)
        }
        viewRoot.findViewById<ImageView>(R.id.img_back).setOnClickListener {
            viewRoot.findNavController().popBackStack()
        }
    }

    private fun initBox() {
        historyBox = ObjectBox.boxStore.boxFor(HistoryEntity::class.java)
        historyQuery = historyBox.query().apply {
            orderDesc(HistoryEntity_.dateCal)
        }.build()
    }

    private fun initAdapter() {
        val viewRoot = requireView()
        mHistoryAdapterAll = HistoryAdapterAll(requireContext(),
            {}, { historyBox.remove(it) })
        viewRoot.findViewById<RecyclerView>(R.id.rcvHistory).apply {
            adapter = mHistoryAdapterAll
            setHasFixedSize(true)
        }
        // ObjectBox calls the observer with the current results on subscribe and again after each
        // change to the box; the main-thread scheduler lets it touch the adapter.
        subscription = historyQuery.subscribe().on(AndroidScheduler.mainThread())
            .observer {
                mHistoryAdapterAll.submitList(it)
            }

    }

    override fun onDestroyView() {
        // Stops updates to an adapter whose view is gone.
        subscription.cancel()
        super.onDestroyView()
    }

    override fun loadAdmobConfig() {
    }
}
