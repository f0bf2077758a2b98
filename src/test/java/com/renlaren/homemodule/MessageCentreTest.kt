package com.renlaren.homemodule

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlaren.databaselib.impl.MessageImpl
import com.renlaren.homemodule.home.activity.MessageActivity
import entity.MessageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** B12: the message centre groups the stored family messages and counts the unread ones. */
@RunWith(RobolectricTestRunner::class)
class MessageCentreTest {
    @Test
    fun familyMessagesShowAsOneGroupWithTheirUnreadCount() {
        HomeTestData.login()
        listOf(1 to false, 2 to false, 3 to true).forEach { (id, read) ->
            MessageImpl.saveData(MessageData().apply {
                user_id = HomeTestData.USER; type = 1; subType = 1; messageId = id; hasRead = read
                nickname = "Bob"; createTime = System.currentTimeMillis() - id * 60_000L
            })
        }

        val activity = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        HomeTestData.settle()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("2", list.getChildAt(0).findViewById<TextView>(R.id.tv_un_read).text.toString())
    }
}
