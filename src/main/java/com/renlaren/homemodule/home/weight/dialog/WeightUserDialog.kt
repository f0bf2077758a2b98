/*
 * Shows a bottom dialog for choosing a weight user from a list. The constructor sets up a
 * full-width window pinned to the bottom. It then fills mDatas with family users for a non-guest
 * account, or otherwise with weight users tied to the login user, putting entries whose name
 * matches the login user first. setCheckUser must be called afterwards to wrap mDatas in an
 * adapter and attach it to the list. Save reports the adapter's checked user, add-user asks the
 * listener for a new user, and each of the four handled clicks dismisses the dialog.
 */
package com.renlaren.homemodule.home.weight.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.baseframe.service.UserService
import com.renlaren.databaselib.impl.FamilyUserImpl
import com.renlaren.databaselib.impl.WeightUserImpl
import com.renlaren.databaselib.table.WeightUser
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.adapter.ChooseWeightUserAdapter
import com.renlaren.homemodule.home.callback.OnChooseWeightUserListener
import com.renlaren.homemodule.home.helper.familyUserToWeightUser
import appcontext.AppContextHolder
import com.renlaren.reslib.R as ResR

class WeightUserDialog(context: Context) :
    Dialog(context, ResR.style.bottom_dialog),
    View.OnClickListener {
    private var mAdapter: ChooseWeightUserAdapter? = null
    private var onChooseWeightUserListener: OnChooseWeightUserListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Read once at construction, so the choice of data source is fixed for the dialog's lifetime.
     */
    private var isFamilyAccount: Boolean = !UserService.getInstance().isGuestUser
    /**
     * Filled once during init and handed to the adapter in setCheckUser.
     */
    private var mDatas: MutableList<WeightUser> = ArrayList()

    init {
        // Must run before initView, whose findViewById lookups need this layout.
        setContentView(R.layout.dialog_weight_user)
        val window = window
        if (window != null) {
            val lp = window.attributes
            // With bottom gravity, a y offset of 0 keeps the dialog flush with the bottom edge.
            lp.y = 0
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setGravity(Gravity.BOTTOM)

            window.setBackgroundDrawableResource(ResR.color.color_empty)
        }
        initView()
    }

    fun setCheckUser(weightUser: WeightUser?) {
        // Each call builds a new adapter, and the given user becomes the initial selection; a null
        // user means nothing is preselected.
        mAdapter = ChooseWeightUserAdapter(mDatas)
        mAdapter!!.mCheckedUser = weightUser
        recyclerView = findViewById(R.id.recycler_user)
        // If the list view is missing, the adapter still exists, so save still reports the checked
        // user.
        if (recyclerView != null) {
            recyclerView!!.layoutManager =
                LinearLayoutManager(recyclerView!!.context, LinearLayoutManager.VERTICAL, false)
            recyclerView!!.adapter = mAdapter
        }
    }

    private fun initView() {
        findViewById<LinearLayout>(R.id.dialog_bar).setOnClickListener(this)
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.layout_addUser).setOnClickListener(this)
        if (isFamilyAccount){
            getFamilyData()
        }else{
            getData()
        }
    }

    // The entry named like the login user goes first, the others follow
    private fun getData() {
        val loginUser = AppContextHolder.getInstance().user
        val uid = loginUser.userId
        val data = WeightUserImpl.getWeightUsersByLoginUserId(uid)
        val mOtherList :MutableList<WeightUser> = mutableListOf()
        // Null data leaves the list empty; order within each group is kept, so A, B (the login
        // user's name), C becomes B, A, C.
        data?. let {
            for (item in it) {
                if (item.name == loginUser.name)
                    mDatas.add(item)
                else
                    mOtherList .add(item)
            }
            mDatas.addAll(mOtherList )
        }
    }

    private fun getFamilyData() {
        val loginUser = AppContextHolder.getInstance().user
        val uid = loginUser.userId
        val data = FamilyUserImpl.getCreateUsersByLoginUserIdHasSelf(uid)
        val mOtherList :MutableList<WeightUser> = mutableListOf()
        data?. let {
            for (item in it) {
                // An entry with a null name always goes to the others; every entry is converted to
                // a WeightUser before it is added.
                if (item.name != null && item.name == loginUser.name) {
                    mDatas.add(familyUserToWeightUser(item))
                } else mOtherList.add(familyUserToWeightUser((item)))
            }
            mDatas.addAll((mOtherList))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.dialog_bar -> dismiss()
            R.id.btn_save -> {
                if (onChooseWeightUserListener != null) {
                    // Passes null if setCheckUser was never called or nothing is checked.
                    onChooseWeightUserListener!!.onChecked(mAdapter?.mCheckedUser)
                }
                dismiss()
            }
            R.id.btn_cancel -> dismiss()
            R.id.layout_addUser -> {
                if (onChooseWeightUserListener != null) {
                    onChooseWeightUserListener!!.onAddUser()
                }
                dismiss()
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnChooseWeightUserListener(onChooseWeightUserListener: OnChooseWeightUserListener) {
        this.onChooseWeightUserListener = onChooseWeightUserListener
    }
}
