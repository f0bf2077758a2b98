/*
 * Supplies a two-page ViewPager: health data first, devices second, each given the user id as a
 * "USER_ID" argument when one exists. The device page is built by reflection on DeviceFragment
 * when a user id is present. With no user id it becomes FamilyDeviceHomeFragment and
 * deviceFragmentClass is cleared, so later setUserId calls skip the reflective update.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager rebuild every
 * page.
 */
package com.renlaren.homemodule.home.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.renlaren.baselib.base.event.EventBusUtils
import com.renlaren.baselib.base.utils.LogUtils
import com.renlaren.devicemodule.fragment.DeviceFragment
import com.renlaren.homemodule.home.family.fragment.FamilyDataHomeFragment
import com.renlaren.homemodule.home.family.fragment.FamilyDeviceHomeFragment

class FamilyHomePagerAdapter(fm: FragmentManager, userId: String?, permissionType: Int) : FragmentStatePagerAdapter(fm) {

    /**
     * Non-null only while the reflected DeviceFragment is the device page; setUserId looks up
     * setFamilyUser through it.
     */
    private var deviceFragmentClass: Class<*>? = null
    private var mPermissionType = permissionType

    // 健康数据
    private val healthDataFragment: FamilyDataHomeFragment by lazy {
        FamilyDataHomeFragment.newInstance(if (userId != null) bundleOf(Pair("USER_ID", userId)) else null)
    }

    //设备
    private val deviceFragment: Fragment by lazy {
        newDeviceFragment(userId)
    }


    /**
     * Example: userId "u1" gives a DeviceFragment with USER_ID=u1 that is registered on the event
     * bus. A null userId gives FamilyDeviceHomeFragment.newInstance() with no arguments.
     */
    private fun newDeviceFragment(userId: String?): Fragment {
        deviceFragmentClass = com.renlaren.devicemodule.fragment.DeviceFragment::class.java
        val fragment = //初始化默认设备
            DeviceFragment::class.java.getConstructor()?.newInstance()
        return if (fragment is Fragment && userId != null) {
            LogUtils.d("DeviceFragment", "初始化设备模板 $fragment")
            fragment.arguments = bundleOf(Pair("USER_ID", userId))
            EventBusUtils.register(fragment)
            fragment
        } else {
            deviceFragmentClass = null
            FamilyDeviceHomeFragment.newInstance()
        }
    }

    /**
     * Building this list triggers both lazy fragments at construction, fixing health data at index
     * 0 and devices at index 1.
     */
    var fragments: MutableList<Fragment> = mutableListOf(healthDataFragment, deviceFragment)


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun setPermissionType(permissionType: Int) {
    }

    /**
     * getMethod throws NoSuchMethodException if DeviceFragment lacks a public
     * setFamilyUser(String). The health page is updated directly, without reflection.
     */
    fun setUserId(userId: String) {
        deviceFragmentClass?.getMethod("setFamilyUser", String::class.java)?.invoke(deviceFragment, userId)
        healthDataFragment.setFamilyUserId(userId)
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }


}
