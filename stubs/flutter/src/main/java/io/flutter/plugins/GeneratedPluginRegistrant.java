// Stand-in of the registrant Flutter generates for an app's Dart plugins (io.flutter is not served):
// no Dart plugin is bundled here, so it registers none.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
