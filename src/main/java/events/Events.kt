// Events sent through greenrobot's EventBus (EventBusUtils.postEvent) between screens and services.
package events

class DeviceChangeEvent

class LanguageChangedEvent

class DataChangedEvent

/** Battery level of the watch, in percent. */
class DeviceBatteryEvent(@JvmField val battery: Int)

class DeviceNameRefreshEvent

class FamilyRefreshEvent

/** A world clock city was picked: its name and time zone offset in hours. */
class WorldClockEvent(@JvmField val cityName: String?, @JvmField val cityTimeZone: Float)
