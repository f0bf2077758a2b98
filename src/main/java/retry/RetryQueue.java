package retry;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.util.BleMsgManager;

/**
 * Requests to the watch that could not go out while the link was busy or down: {@link #add} keeps
 * one and schedules a retry ({@link #MSG_RETRY}) after {@link #RETRY_DELAY_MS}; the retry sends
 * every kept request again once the link is ready.
 */
public final class RetryQueue {
    public static final int MSG_RETRY = 101;
    public static final long RETRY_DELAY_MS = 3000L;

    public static final class Item {
        public final int cmdType;
        public final byte[] data;

        public Item(int cmdType, byte[] data) {
            this.cmdType = cmdType;
            this.data = data;
        }
    }

    private static volatile RetryQueue instance;

    public final List<Item> items = new ArrayList<>();
    public Handler handler;

    public static RetryQueue getInstance() {
        if (instance == null) {
            synchronized (RetryQueue.class) {
                if (instance == null) {
                    instance = new RetryQueue();
                }
            }
        }
        return instance;
    }

    public void add(int cmdType, byte[] data) {
        synchronized (items) {
            items.add(new Item(cmdType, data));
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MSG_RETRY) {
                        retry();
                    }
                }
            };
        }
        handler.removeMessages(MSG_RETRY);
        handler.sendEmptyMessageDelayed(MSG_RETRY, RETRY_DELAY_MS);
    }

    private void retry() {
        BleMsgManager manager = BleMsgManager.getInstance();
        if (!manager.btReady) {
            handler.sendEmptyMessageDelayed(MSG_RETRY, RETRY_DELAY_MS);
            return;
        }
        List<Item> pending;
        synchronized (items) {
            pending = new ArrayList<>(items);
            items.clear();
        }
        for (Item item : pending) {
            manager.sendRequest(item.cmdType, item.data);
        }
    }
}
