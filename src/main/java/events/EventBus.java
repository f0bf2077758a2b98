package events;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the device code's callbacks: post() on the main thread, execute() on one background
 * thread. Also keeps the named handler threads that the BLE code opens per device, under LOCK.
 */
public final class EventBus {
    /** A unit of work handed to post or execute. */
    public interface DispatchCallback {
        void dispatch();
    }

    public static final Object LOCK = new Object();
    private static final EventBus INSTANCE = new EventBus();

    public final Map<String, Handler> handlers = new HashMap<>();
    public final Map<String, HandlerThread> handlerThreads = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(DispatchCallback callback) {
        mainHandler.post(callback::dispatch);
    }

    public void execute(DispatchCallback callback) {
        executor.execute(callback::dispatch);
    }
}
