/*
 * Asks for a device setting to be changed or queried, sent as a sequenced event. device names the
 * target, code picks the setting and data carries its value as an untyped Object. The receiver
 * must cast data according to code, and a mismatch shows up only as a ClassCastException at run
 * time. The codes cover several kinds of device and node-network operations, all listed in the
 * nested enum.
 */
package cn.galvilio.icdevicemanager.notify.setting;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

import app.events.SequenceNumber;

public final class ICSettingPublishEvent extends SequenceNumber {

    public ICDevice device;
    public ICSettingPublishEvent.ICSettingPublishCode code;
    public Object data;


    /**
     * Codes are grouped by prefix: Scale, Ruler, BrineFen and Skip first, then user, node, HR
     * and volume codes. Order here sets each ordinal.
     */
    public static enum ICSettingPublishCode {

        /**
         * SetScaleUnit has ordinal 0 and SetScaleKey, the last of 38 codes, has ordinal 37. A code
         * inserted mid-list renumbers every later one, so anything that stores or sends ordinals
         * would then read the wrong code.
         */
        ICSettingPublishCodeSetScaleUnit,
        ICSettingPublishCodeSetScaleConfigWifi,
        ICSettingPublishCodeSetRulerUnit,
        ICSettingPublishCodeSetRulerMode,
        ICSettingPublishCodeSetRulerBodyPartsType,
        ICSettingPublishCodeSetBrineFenUnit,
        ICSettingPublishCodeSetBrineFenWeight,
        ICSettingPublishCodeSetBrineFenPowerOff,
        ICSettingPublishCodeSetBrineFenCMD,
        ICSettingPublishCodeSetBrineFenTareWeight,
        ICSettingPublishCodeSetBrineFenFactory,
        ICSettingPublishCodeSetSkipMode,
        ICSettingPublishCodeSetSkipStop,
        ICSettingPublishCodeSetSkipPause,
        ICSettingPublishCodeSetSkipResume,
        ICSettingPublishCodeSetSkipLightSetting,
        ICSettingPublishCodeSetSkipSoundSetting,
        ICSettingPublishCodeSetUserInfo,
        /**
         * Scale and skip codes also appear after the user and node codes, for example
         * SetScaleServerUrl, SetSkipPlayFreq and SetScaleKey. A device kind therefore does not map
         * to one contiguous ordinal range.
         */
        ICSettingPublishCodeSetScaleServerUrl,
        ICSettingPublishCodeSetScaleOtherParam,
        ICSettingPublishCodeSetScaleUIItem,
        ICSettingPublishCodeQueryNode,
        ICSettingPublishCodeChangeStName,
        ICSettingPublishCodeBindDevice,
        ICSettingPublishCodeChangeNickName,
        ICSettingPublishCodeSetClientNode,
        ICSettingPublishCodeReadUserInfo,
        ICSettingPublishCodeExitNet,
        ICSettingPublishCodeChangeNodes,
        ICSettingPublishCodeSetRootNode,
        ICSettingPublishCodeSetHR,
        ICSettingPublishCodeSetMaxHR,
        ICSettingPublishCodeSetBPM,
        ICSettingPublishCodeSetVolume,
        ICSettingPublishCodeSetSkipPlayFreq,
        ICSettingPublishCodeBindHRDevice,
        ICSettingPublishCodeSetScaleSoundSetting,
        ICSettingPublishCodeSetScaleKey,
    }
}
