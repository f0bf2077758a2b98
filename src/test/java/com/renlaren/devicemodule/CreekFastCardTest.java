package com.renlaren.devicemodule;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mylibrary.FakeWatch;
import com.example.proto.Card;
import com.renlaren.devicemodule.activity.FastCardActivity;

import java.nio.ByteBuffer;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H9: the shortcut cards the Creek watch shows are listed, and saving sends them back in that order. */
@RunWith(RobolectricTestRunner.class)
public class CreekFastCardTest {

    @Test
    public void shownCardsAreSavedToTheWatch() throws Exception {
        FakeWatch watch = CreekWatches.connected();
        watch.answer = call -> {
            if (call.method.startsWith("getCard")) {
                watch.send(call.method, Card.protocol_quick_card_inquire_reply.newBuilder()
                        .setQuickCardSupportMax(6).setQuickCardSupportMin(1)
                        .addCardTypeValue(5).build().toByteArray());
            } else {
                watch.succeed(call);
            }
        };
        FastCardActivity cards = CreekWatches.open(FastCardActivity.class);
        RecyclerView shown = cards.findViewById(R.id.current_card_list);
        CreekWatches.await(() -> shown.getAdapter().getItemCount() == 1);

        cards.findViewById(R.id.tv_save).performClick();

        Card.protocol_quick_card_operate sent = Card.protocol_quick_card_operate
                .parseFrom(ByteBuffer.wrap((byte[]) watch.call("setCard").arguments));
        assertEquals(Collections.singletonList(5), sent.getCardTypeValueList());
    }
}
