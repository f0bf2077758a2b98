// Stand-in of Flutter's engine PluginRegistry (io.flutter is not served).
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    /** Attaches plugin to the engine. */
    void add(FlutterPlugin plugin);
}
