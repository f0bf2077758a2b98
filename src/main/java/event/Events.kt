// Events sent through greenrobot's EventBus (EventBusUtils.postEvent) between screens and services.
package event

/** Data pages reload; type tells which change (100 and up). */
class RefreshEvent(@JvmField val type: Int)

/** Watch connection state changed; status is the new state. */
class DeviceStatusEvent(@JvmField val status: Int)

class UserInfoChangeEvent

class DeviceBindInfoEvent

class DeviceUnbindEvent

class DeviceConfigEvent

/** A new nickname; skipRefresh when it is a family account's, not the signed-in user's. */
class NickNameEvent @JvmOverloads constructor(@JvmField val nickName: String?, @JvmField val skipRefresh: Boolean = false)

/** A scale user was added. */
class UserAddEvent(@JvmField val userId: String, @JvmField val name: String)

/** The watch was renamed. */
class DeviceNameEvent(@JvmField val name: String?)

/** A watch or scale read from a QR code. */
class DeviceQrEvent(@JvmField val name: String?, @JvmField val bleMac: String?, @JvmField val deviceModel: String?)

class NoticeSwitchEvent

class ScaleDeviceSyncEvent

class CreatePwEvent

class DeviceFunInfoEvent

class DeviceInfoSyncEvent

/** Dials taken off the watch, by id. */
class DialRemoveEvent(@JvmField val dialIds: List<String>)

class DialTypeEvent

class NoticeInfoEvent

class RebindEvent

/** The watch asks the camera screen for an action (type). */
class TakePhotoEvent(@JvmField val type: Int)

class UserChangedEvent

/** The user's targets changed (saved here or synced from the watch). */
class UserTargetChangeEvent

/** Phone media volume changed (Creek watch path). */
class VolumeChangeEvent

/** Media volume changed: the music info on the watch is pushed again. */
class MusicVolumeEvent

class MusicStateEvent

/** Always-on display settings that were sent to the watch. */
class AodSettingEvent(@JvmField val mode: Int, @JvmField val startHour: Int, @JvmField val startMin: Int, @JvmField val endHour: Int, @JvmField val endMin: Int)

/** Night screen settings that were sent to the watch. */
class ScreenNightEvent(
    @JvmField val level: Int, @JvmField val startHour: Int, @JvmField val startMin: Int,
    @JvmField val endHour: Int, @JvmField val endMin: Int, @JvmField val isOpen: Boolean
)

/** Preview (Base64 image) and selected feature of a custom dial; null keeps the current one. */
class DialFeatureEvent(@JvmField val dialPreview: String?, @JvmField val featureSelectIndex: IntArray?)

/** Sign-in finished (isLoggedIn) or a settings flow closed (false). */
class UserInfoUpdateEvent(@JvmField val isLoggedIn: Boolean)

/** A weather city was picked. */
class WeatherCityEvent(@JvmField val cityName: String?, @JvmField val lat: String?, @JvmField val lon: String?)
