/*
 * Abstract holder base keeping a reassignable reference to its item view.
 */
package com.renlaren.homemodule.home.view

import android.view.View

abstract class BaseDetailViewHolder(var itemView:View) {
}
