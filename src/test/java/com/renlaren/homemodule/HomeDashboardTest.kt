package com.renlaren.homemodule

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.databaselib.impl.ActiveImpl
import com.renlaren.homemodule.home.callback.IHomeDataCallback
import com.renlaren.homemodule.home.constants.TipType
import com.renlaren.homemodule.home.fragment.HomeFragment
import com.renlaren.trade.activity.ContainerActivity
import entity.ActiveData
import events.DeviceBatteryEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** B1, B3, B4: the Home tab of the main screen, built from what the local database holds. */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    private fun openHome(): HomeFragment {
        val activity: FragmentActivity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        HomeTestData.settle()
        return activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    private fun cardTexts(home: HomeFragment): List<String> {
        val list = home.requireView().findViewById<RecyclerView>(R.id.card_list)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        val texts = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return texts
    }

    @Test
    fun dashboardShowsTodaysActivityFromTheDatabase() {
        HomeTestData.login()
        ActiveImpl.saveStepData(ActiveData().apply {
            userId = HomeTestData.USER; date = HomeTestData.today(); timestamp = HomeTestData.nowSeconds()
            macAddress = ""; totalSteps = 4321; totalCalories = 150_000; totalDistance = 3200
            items = "[{\"index\":9,\"steps\":4321,\"calories\":150000,\"distance\":3200}]"
        })

        val home = openHome()

        assertEquals(4321, home.healthActivityCard!!.step)
        assertTrue(cardTexts(home).contains("4321"))
    }

    @Test
    fun lowBatteryAddsTheBatteryTip() {
        HomeTestData.login()
        val home = openHome()

        EventBus.getDefault().post(DeviceBatteryEvent(15))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(home.tips.any { it.type == TipType.LOW_BATTERY })
    }

    @Test
    fun bindWatchTipOpensTheAddDeviceScreen() {
        HomeTestData.login()
        val home = openHome()
        val tip = home.tips.first { it.type == TipType.UNBIND_WATCH }

        home.tipClick(tip)

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
    }
}
