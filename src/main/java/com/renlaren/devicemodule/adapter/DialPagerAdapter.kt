/*
 * Supplies two pages to a pager. Page 0 is the online faces fragment and page 1 is the user's own
 * faces fragment. Both get the same dialScale, macStr and user id, and only page 1 also gets
 * isCreek.
 */
package com.renlaren.devicemodule.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renlaren.devicemodule.fragment.DialMineFragment
import com.renlaren.devicemodule.fragment.DialOnlineFragment

/**
 * 表盘分页
 */
class DialPagerAdapter(
    private val isCreek: Boolean,
    private val dialScale: Int,
    private val macStr: String,
    private val currentUserId: String,
    private val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(
    fm
) {

    override fun getCount(): Int = 2

    /**
     * Every position other than 1 yields the online fragment, so an unexpected index still returns
     * a page instead of throwing.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DialOnlineFragment.newInstance(dialScale, macStr, currentUserId)
            1 -> DialMineFragment.newInstance(dialScale, macStr, currentUserId, isCreek)
            else -> DialOnlineFragment.newInstance(dialScale, macStr, currentUserId)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }
}
