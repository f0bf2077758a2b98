/*
 * Builds contact rows by hand on a plain RecyclerView.Adapter, inflating item_slide_contact into
 * ContactSlideViewHolder and binding name and number by position.
 */
package com.renlaren.devicemodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.ContactBean
import holder.ContactSlideViewHolder

class ContactSlideAdapter(context: Context, private val data: MutableList<ContactBean>) : RecyclerView.Adapter<ContactSlideViewHolder>() {

    /**
     * The inflater is made once from the constructor's context and reused for every row that is
     * created.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ContactSlideViewHolder, position: Int) {
        // This local value hides the list property inside this method, so later uses of data here
        // refer to the single bean.
        val data = data[position]
        holder.setText(R.id.tv_contact_name, data.contactName)
        holder.setText(R.id.tv_contact_num, data.contactNum)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactSlideViewHolder {
        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView adds the row view itself.
        return ContactSlideViewHolder(inflater.inflate(R.layout.item_slide_contact, parent, false))
    }
}
