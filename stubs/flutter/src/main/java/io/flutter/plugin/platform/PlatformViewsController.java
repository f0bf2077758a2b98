// Stand-in of Flutter's PlatformViewsController (io.flutter is not served): no platform views here.
package io.flutter.plugin.platform;

public class PlatformViewsController {
}
