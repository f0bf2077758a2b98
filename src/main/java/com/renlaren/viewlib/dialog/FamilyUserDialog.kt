/*
 * Shows a bottom-anchored dialog that lists family users in a RecyclerView and returns the users
 * checked in ChooseFamilyUserAdapter. Construction checks that the layout holds the required views
 * and then wires the save button and the dialog bar. The list is filled through setData: the first
 * call creates the adapter over the shared mDatas list and attaches it, and later calls refill
 * that same list and notify the adapter. Save passes the adapter's mCheckedUsers to the listener
 * and dismisses, and the bar tap only dismisses.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.FamilyUserDialogBinding
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.reslib.R.color
import com.renlaren.reslib.R.style
import com.renlaren.viewlib.R
import com.renlaren.viewlib.adapter.ChooseFamilyUserAdapter
import com.renlaren.homemodule.home.callback.OnChooseFamilyUserListener
import androidx.viewbinding.ViewBindings

/**
 * 选择家庭成员Dialog
 */
class FamilyUserDialog constructor(context: Context) : Dialog(context, style.bottom_dialog), View.OnClickListener {

    private val binding: FamilyUserDialogBinding
    private var onChooseListener: OnChooseFamilyUserListener? = null
    /**
     * This is the single list instance handed to the adapter. It is only ever cleared and
     * refilled, never reassigned, so the adapter keeps seeing current data.
     */
    private var mDatas: MutableList<FamilyUser> = ArrayList()
    /**
     * This is created lazily by the first setData, so it stays null until data has been supplied.
     */
    private var mAdapter: ChooseFamilyUserAdapter? = null
    private var recyclerView: RecyclerView? = null

    init {
        // Inflate the layout and bind it, failing on the first required view that is missing
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_family_user, null, false)
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // These lookups only check that the views exist; none of them is kept, and the views are
        // fetched again with findViewById where needed.
        ViewBindings.findChildViewById(view, R.id.btn_save) as Button? ?: throw missingView(R.id.btn_save)
        ViewBindings.findChildViewById(view, R.id.dialog_bar) as LinearLayout? ?: throw missingView(R.id.dialog_bar)
        ViewBindings.findChildViewById(view, R.id.dialog_title_tv) as TextView? ?: throw missingView(R.id.dialog_title_tv)
        ViewBindings.findChildViewById(view, R.id.layout_addUser) as LinearLayout? ?: throw missingView(R.id.layout_addUser)
        ViewBindings.findChildViewById(view, R.id.recycler_user) as RecyclerView? ?: throw missingView(R.id.recycler_user)
        val root = view as LinearLayout
        // The binding wraps only the root; the dialog reaches the child views through
        // findViewById, which works after setContentView below.
        binding = FamilyUserDialogBinding(root)
        setContentView(root)
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow.attributes = lp
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawableResource(color.color_empty)
        }
        initView()
    }

    private fun getData() {}

    private fun initView() {
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        getData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_save -> {
                // The checked users come from the adapter's mCheckedUsers. The listener receives
                // them before dismiss, and with no listener set, save just closes.
                onChooseListener?.onChecked(mAdapter!!.mCheckedUsers)
                dismiss()
            }
            R.id.dialog_bar -> dismiss()
            else -> {}
        }
    }

    /**
     * The input is copied into mDatas, so later changes to the caller's list do not reach the
     * adapter. For example, setData([a, b]) creates the adapter with two rows, and a later
     * setData([c]) clears the list, adds c and refreshes to show one row.
     */
    fun setData(datas: List<FamilyUser>) {
        mDatas.clear()
        mDatas.addAll(datas)
        if (null != mAdapter) {
            // notifyDataSetChanged redraws every row, because the whole list was replaced rather
            // than edited.
            mAdapter!!.notifyDataSetChanged()
        } else {
            mAdapter = ChooseFamilyUserAdapter(mDatas)
            // The vertical LinearLayoutManager and the adapter are attached once, on the first
            // call; if the view is missing, the safe call skips both.
            recyclerView = findViewById<RecyclerView>(R.id.recycler_user)?.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
            }
        }
    }

    /**
     * A later call replaces the earlier listener; only one is held.
     */
    fun setOnChooseFamilyUserListener(onChooseListener: OnChooseFamilyUserListener) {
        this.onChooseListener = onChooseListener
    }

}
