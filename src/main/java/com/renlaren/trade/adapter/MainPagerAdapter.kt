/*
 * Supplies the main pager with three fragment pages: positions 0, 1 and 2 give the home, device
 * and mine fragments. Each one is created fresh by its newInstance factory when the pager asks for
 * it.
 */
package com.renlaren.trade.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.renlaren.devicemodule.fragment.DeviceFragment
import com.renlaren.homemodule.home.fragment.HomeFragment
import com.renlaren.personalmodule.fragment.MineFragment

class MainPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> HomeFragment.newInstance()
            1 -> DeviceFragment.newInstance(null)
            2 -> MineFragment.newInstance()
            else -> {
                HomeFragment.newInstance()
            }
        }
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

}
