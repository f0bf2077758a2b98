/*
 * Lists world-clock entries in a RecyclerView. Each holder gets its own inflated item_world_city
 * row, and binding copies the city name, time zone and current time strings of the entry at that
 * position.
 */
package com.renlaren.devicemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.WorldCityClockBean
import holder.ContactSlideViewHolder

/**
 * The adapter keeps the list reference it was given rather than a copy, so edits to that list
 * appear only after the caller sends a RecyclerView notify call.
 */
class WorldCityAdapter(context: Context, private val data: MutableList<WorldCityClockBean>) :
    RecyclerView.Adapter<ContactSlideViewHolder>() {

    private val inflater: LayoutInflater

    /**
     * Built once from the constructor's context, so every onCreateViewHolder reuses the same
     * inflater.
     */
    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ContactSlideViewHolder, position: Int) {
        val item = data[position]
        holder.setText(R.id.tv_city_name, item.cityName)
        holder.setText(R.id.tv_time_zone, item.timeZone)
        holder.setText(R.id.tv_current_time, item.nowTime)
    }

    /**
     * Inflating with parent but attachToRoot false gives the row the parent's layout params while
     * leaving RecyclerView to attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactSlideViewHolder {
        return ContactSlideViewHolder(
            inflater.inflate(
                R.layout.item_world_city,
                parent,
                false
            )
        )
    }
}
