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
 * The watch at the far end of the Creek channel, for tests: the Dart side of a stand-in engine that
 * records each call the app makes and answers it as the test's answer says.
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
