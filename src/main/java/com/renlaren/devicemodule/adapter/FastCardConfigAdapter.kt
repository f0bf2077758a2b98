/*
 * Binds a reorderable list of quick cards. As an ItemTouchHelperAdapter, onItemMove swaps two
 * entries in the backing list and onItemDismiss removes one. onItemMoveCompleted then rebinds
 * every row. A drag starts only when the move handle is pressed, through the DragStartListener
 * given to the constructor.
 */
package com.renlaren.devicemodule.adapter

import android.view.MotionEvent
import android.view.View
import dragsort.DragStartListener
import touch.ItemTouchHelperAdapter
import com.renlaren.devicemodule.R
import com.renlaren.devicemodule.bean.FastCardBean
import com.renlaren.reslib.R.mipmap
import com.renlaren.viewlib.listener.ItemTouchHelperViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

/**
 * 快捷卡片配置adapter
 */
class FastCardConfigAdapter(data: MutableList<FastCardBean>, private val mDragStartListener: DragStartListener) :
    BaseQuickAdapter<FastCardBean, FastCardConfigAdapter.TouchViewHolder>(
        R.layout.item_fast_card,
        data
    ), ItemTouchHelperAdapter {
    override fun onItemDismiss(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // The swap exchanges only these two positions. Moving from 0 to 3 in one call would leave
        // positions 1 and 2 untouched.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun onItemMoveCompleted() {
        notifyDataSetChanged()
    }

    class TouchViewHolder(itemView: View) : BaseViewHolder(itemView), ItemTouchHelperViewHolder {
        override fun onItemSelected() {}
        override fun onItemClear() {}
    }

    /**
     * In move mode, the delete icon shows only when isDelAble and isEditAble both hold, and the
     * disabled delete icon shows otherwise. Outside move mode, the add icon shows when isEditAble
     * holds, and the disabled add icon shows otherwise.
     */
    override fun convert(holder: TouchViewHolder, item: FastCardBean) {
        //移动模式，展示删除图标且可以拖动，非移动模式，展示添加图标反之亦然
        holder.setImageResource(
            R.id.iv_op, if (item.isMove) if (item.isDelAble && item.isEditAble) mipmap.ic_card_del else mipmap.ic_card_del_unable else if (item.isEditAble) mipmap.ic_card_add else mipmap.ic_card_add_disable
        )
        holder.setVisible(R.id.iv_move, item.isMove)
        holder.setText(R.id.tv_card_name, item.cardName)
        holder.setImageResource(R.id.iv_card_res, item.cardRes)
        holder.getView<View>(R.id.iv_move).setOnTouchListener { v: View, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { //开始移动
                    mDragStartListener.onStartDrag(holder)
                }
            }
            // Returning false leaves the touch unconsumed after the drag is started.
            false
        }
    }
}
