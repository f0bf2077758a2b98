package com.renlaren.homemodule

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cardbean.EditableCardBean
import com.renlaren.databaselib.impl.SettingImpl
import com.renlaren.homemodule.home.activity.EditHomeCardActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B6: hiding a card on the edit screen saves the home card list without it. */
@RunWith(RobolectricTestRunner::class)
class EditHomeCardTest {
    @Test
    fun hidingTheStepCardSavesTheCardsWithoutIt() {
        HomeTestData.login()
        val activity = Robolectric.buildActivity(EditHomeCardActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        val position = (list.adapter as com.chad.library.adapter.base.BaseProviderMultiAdapter<*>).data
            .indexOfFirst { it is EditableCardBean && it.cardId == 100 }

        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.iv_show).performClick()
        activity.finish()

        val saved = SettingImpl.getSetting(HomeTestData.USER, "", "home_cards")!!.value
        assertTrue(saved.contains("110"))
        assertFalse(saved.contains("100"))
    }
}
