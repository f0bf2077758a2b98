/*
 * Renders one family member row for the TYPE_MEMBER view type: it shows or hides the email, sets
 * the nickname, loads the avatar with a placeholder chosen by sex, and passes row taps to the
 * listener stored by setOnItemClickListener.
 */
package com.renlaren.homemodule.home.adapter

import com.renlaren.baselib.base.utils.GlideUtils
import com.renlaren.homemodule.R
import com.renlaren.homemodule.home.family.presenter.MyFamilyMembersPresenter
import com.renlaren.reslib.R.mipmap
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyFamilyMembersProvider: BaseItemProvider<MyFamilyMembersPresenter.MemberInfo>() {
    override val itemViewType: Int get() {
        return MyFamilyMembersPresenter.TYPE_MEMBER
    }

    override val layoutId: Int get() {
        return R.layout.activity_my_family_members_item
    }

    /**
     * Null until setOnItemClickListener runs; taps before that are dropped by the safe call.
     */
    private var mOnItemClickListener: MyFamilyMembersAdapter.OnItemClickListener? = null
    fun setOnItemClickListener(clickListener: MyFamilyMembersAdapter.OnItemClickListener){
        mOnItemClickListener = clickListener
    }

    override fun convert(holder: BaseViewHolder, bean: MyFamilyMembersPresenter.MemberInfo) {
        // Null and empty email both hide the view, and the else branch makes it visible again, so
        // a recycled row never keeps a stale visibility.
        if(bean.email.isNullOrEmpty()){
            holder.setGone(R.id.tv_email, true)
        } else {
            holder.setText(R.id.tv_email, bean.email)
            holder.setGone(R.id.tv_email, false)
        }
        holder.setText(R.id.tv_name, bean.nickName)
        val resId= when(bean.sex){
            2 -> mipmap.ic_normal_female
            1 -> mipmap.ic_normal_male
            else -> mipmap.ic_avatar_normal
        }
        GlideUtils.load(context, holder.getView(R.id.iv_avatar), resId, bean.avatar ?: "")
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(bean)
        }
    }
}
