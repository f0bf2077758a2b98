/*
 * Turns a fixed fragment list into ViewPager pages that keep their state per page. Returning
 * POSITION_NONE makes every notifyDataSetChanged remove and rebuild each page from the list.
 */
package com.renlaren.homemodule.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentPagerStateAdapter(fm: FragmentManager, private val mFragmentList: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return if (mFragmentList == null) 0 else mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
