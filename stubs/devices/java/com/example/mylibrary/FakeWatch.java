package com.example.mylibrary;

import android.content.Context;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformViewsController;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for a Creek watch (the device and the Dart module that speaks to it are not rebuilt):
 * the Dart side of a stand-in engine, registered with the app's CreekManager, that records each
 * call the app makes and answers it as its answer says; {@link #comeInRange} answers as a watch
 * nearby does.
 */
public final class FakeWatch {
    public final FlutterEngine engine;
    public final List<MethodCall> calls = new ArrayList<>();
    public Consumer<MethodCall> answer = call -> { };
    private final MethodChannel channel;

    public FakeWatch(Context context) {
        engine = new FlutterEngine(context, null, new PlatformViewsController(), false, false);
        CreekManager.Companion.getSInstance().register(engine);
        channel = new MethodChannel(engine.getDartExecutor().getDartMessenger(), "com.watchic.app/sdk");
        channel.setMethodCallHandler((call, result) -> {
            calls.add(call);
            answer.accept(call);
            result.success(null);
        });
    }

    /** A watch nearby: the app's scans find it, a connection to it comes up, and every other call succeeds. */
    public void comeInRange(String name, String mac) {
        answer = call -> {
            if (call.method.startsWith("scanBase")) {
                send(call.method, "[{\"device\":{\"id\":\"1\",\"name\":\"" + name + "\"},\"rssi\":-50,\"macAddress\":\"" + mac + "\"}]");
            } else if (call.method.equals("connect")) {
                send("connect", true);
                send("listenDeviceState", "{\"status\":1,\"deviceName\":\"" + name + "\"}");
            } else {
                succeed(call);
            }
        };
    }

    /** Calls the app, as the Dart module does. */
    public void send(String method, Object arguments) {
        channel.invokeMethod(method, arguments);
    }

    public void succeed(MethodCall call) {
        send("success", call.method);
    }

    /** The last call whose name starts with prefix (the app appends a request id). */
    public MethodCall call(String prefix) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).method.startsWith(prefix)) {
                return calls.get(i);
            }
        }
        throw new AssertionError("no call " + prefix + " in " + calls.size());
    }
}
