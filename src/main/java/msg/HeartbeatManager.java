package msg;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

import app.util.BleMsgManager;

/**
 * Keeps the AliAgent link to the watch alive: a timer ({@link #timer}, {@link #timerTask}) asks the
 * heartbeat thread every {@link #interval} ms to send one heartbeat (command {@link #CMD_HEART}, no
 * body), at most {@link #beatLimit} times per session; {@link #beatCount} and {@link #failCount}
 * count what was sent and what could not be sent.
 */
public final class HeartbeatManager {
    public static final int MSG_HEARTBEAT = 102;
    public static final int CMD_HEART = 254;

    private static volatile HeartbeatManager instance;

    public long interval = 30_000L;
    public int beatCount = 0;
    public int beatLimit = 20;
    public int failCount = 0;
    public Handler handler;
    public HeartbeatThread thread;
    public Timer timer;
    public TimerTask timerTask;

    public static HeartbeatManager getInstance() {
        if (instance == null) {
            synchronized (HeartbeatManager.class) {
                if (instance == null) {
                    instance = new HeartbeatManager();
                }
            }
        }
        return instance;
    }

    /** Sends the heartbeats; its {@link #handler} takes {@link #MSG_HEARTBEAT}. */
    public final class HeartbeatThread extends Thread {
        public HeartbeatThread() {
            super("HeartbeatThread");
        }

        @Override
        public void run() {
            Looper.prepare();
            handler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == MSG_HEARTBEAT) {
                        beat();
                    }
                }
            };
            Looper.loop();
        }
    }

    private void beat() {
        if (beatCount >= beatLimit) {
            return;
        }
        beatCount++;
        BleMsgManager manager = BleMsgManager.getInstance();
        if (manager.btReady) {
            manager.sendRequest(CMD_HEART, new byte[0]);
        } else {
            failCount++;
        }
    }
}
