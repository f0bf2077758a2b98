/*
 * Publishes an app-wide event, such as SDK init, moves to background or foreground, user info
 * updates or Bluetooth on and off. type chooses the event and data carries any value it needs as
 * an untyped Object.
 */
package cn.galvilio.icdevicemanager.notify.global;

import app.events.SequenceNumber;

public final class ICGPublishEvent extends SequenceNumber {

    public ICGPublishEvent.ICGPublishEventType type;
    /**
     * Receivers must cast data according to type, and a wrong cast fails at run time with
     * ClassCastException.
     */
    public Object data;

    public static enum ICGPublishEventType {
        ICGPublishEventTypeSDKInitFinish,
        ICGPublishEventTypeMemoryWaring,
        ICGPublishEventTypeEnterBackground,
        ICGPublishEventTypeEnterForeground,
        ICGPublishEventTypeUpdateUserInfo,
        ICGPublishEventTypeEnableBle,
        ICGPublishEventTypeDisableBle,
        ICGPublishEventTypeUpdateUserInfoList,
        ICGPublishEventTypeSDKModeChanged,
        ICGPublishEventTypeClearCache,
    }

}
