/*
 * Lists the logged-in user's weight users in a bottom dialog and reports a picked user, a cancel
 * or an add-user request to an OnChooseWeightUserListener. Construction loads the data. With
 * isBaby, the list keeps only users whose caleYear result is at most 10, and the RecyclerView gets
 * an adapter right away. Otherwise, entries named like the login user are moved to the front and
 * no adapter is attached yet. setCheckUser builds a new adapter over mDatas with a preselected
 * user and attaches it, and setFamilyData replaces the contents of mDatas and notifies whichever
 * adapter exists.
 */
package com.renlaren.viewlib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appcontext.AppContextHolder
import com.renlaren.baseframe.utils.DateUtils
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.reslib.R as ResLibR
import com.renlaren.viewlib.R
import com.renlaren.viewlib.adapter.ChooseWeightUserAdapter
import java.util.Calendar

class WeightUserDialog(context: Context, private val isBaby: Boolean) :
    Dialog(context, ResLibR.style.bottom_dialog), View.OnClickListener {

    private var onChooseWeightUserListener: OnChooseWeightUserListener? = null
    private var mAdapter: ChooseWeightUserAdapter? = null
    /**
     * The same list is handed to every ChooseWeightUserAdapter; the load methods and setFamilyData
     * clear and refill this one instance instead of replacing it.
     */
    private var mDatas: MutableList<WeightUser> = ArrayList()
    private var recyclerView: RecyclerView? = null

    init {
        setContentView(R.layout.dialog_weight_user)

        val window = window
        if (window != null){
            val layoutParams = window.attributes
            layoutParams.y = 0
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams

            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawableResource(ResLibR.color.color_empty)
        }

        initView()
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layout_addUser).setOnClickListener(this)
        // Only the baby branch attaches an adapter here; on the other path the RecyclerView stays
        // empty until setCheckUser is called.
        if (isBaby) {
            getBabyData()
        } else {
            getData()
        }
    }

    fun getBabyData() {
        val loginUser = AppContextHolder.getInstance().user
        val weightUsers = WeightUserImpl.getWeightUsersByLoginUserId(loginUser.userId)
        val list = ArrayList<WeightUser>()
        mDatas.clear()

        // A null query result leaves mDatas empty, and the adapter below is still created over the
        // empty list.
        weightUsers?.let {
            for (weightUser in it) {

                val birthCalendar = Calendar.getInstance()
                // birthday is converted with toLong and read as epoch milliseconds; the user is
                // kept when caleYear of that date is 10 or less.
                birthCalendar.timeInMillis = weightUser.birthday.toLong()
                if (DateUtils.caleYear(birthCalendar.time) <= 10){
                    mDatas.add(weightUser)  //10岁以下宝宝
                }
            }
            mDatas.addAll(list)
        }

        mAdapter = ChooseWeightUserAdapter(mDatas)
        recyclerView = findViewById(R.id.recycler_user)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    fun getData() {
        val loginUser = AppContextHolder.getInstance().user
        val weightUsers = WeightUserImpl.getWeightUsersByLoginUserId(loginUser.userId)
        val list = ArrayList<WeightUser>()
        mDatas.clear()

        weightUsers?.let {
            for (weightUser in it) {
                // Matches on name, not id, so every user whose name equals the login user's name
                // is placed ahead of the rest, and each group keeps the query order; e.g. names
                // [B, A, C] with login A give [A, B, C].
                if (weightUser.name == loginUser.name) {//将自己排第一
                    mDatas.add(weightUser)
                } else {
                    list.add(weightUser)
                }
            }
            mDatas.addAll(list)
        }
    }

    fun isBaby(): Boolean {
        return isBaby
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the bar or the cancel button dismisses first and then calls onCancel.
            R.id.dialog_bar, R.id.btn_cancel -> {
                dismiss()
                onChooseWeightUserListener?.onCancel()
            }

            R.id.btn_save -> {
                // onChecked runs before dismiss and receives the adapter's mCheckedUser, which is
                // null when no adapter exists.
                onChooseWeightUserListener?.onChecked(mAdapter?.mCheckedUser)
                dismiss()
            }

            // Add-user leaves the dialog open.
            R.id.layout_addUser -> onChooseWeightUserListener?.onAddUser()
        }
    }


    fun setCheckUser(weightUser: WeightUser?) {
        // Replaces any adapter made by getBabyData with a new one over the same mDatas, so the
        // earlier adapter's checked state is dropped.
        mAdapter = ChooseWeightUserAdapter(mDatas)
        mAdapter!!.mCheckedUser = weightUser
        recyclerView = findViewById(R.id.recycler_user)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * 设置其他家庭成员信息
     */
    fun setFamilyData(familyUsers: List<WeightUser>) {
        // Replaces the contents in place; if no adapter exists yet, the new data appears once
        // setCheckUser attaches one.
        mDatas.clear()
        mDatas.addAll(familyUsers)
        mAdapter?.notifyDataSetChanged()
    }

    fun setOnChooseWeightUserListener(onChooseWeightUserListener: OnChooseWeightUserListener) {
        this.onChooseWeightUserListener = onChooseWeightUserListener
    }
}
