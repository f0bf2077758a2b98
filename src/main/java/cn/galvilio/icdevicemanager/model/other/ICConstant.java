package cn.galvilio.icdevicemanager.model.other;

import cn.galvilio.icdevicemanager.model.device.ICDevice;

/**
 * The type Ic constant.
 */
public class ICConstant {

    /**
     * The enum Ic sdk mode.
     */
    public enum ICSDKMode
    {
        /**
         * Ic sdk mode default ic sdk mode.
         */
        ICSDKModeDefault,
        /**
         * Ic sdk mode competitive ic sdk mode.
         */
        ICSDKModeCompetitive,
    };

    /**
     * The enum Ic device type.
     */
    public enum ICDeviceType
    {
        /**
         * Ic device typ e un known ic device type.
         */
        ICDeviceTypeUnKnown,
        /**
         * Ic device type weight scale ic device type.
         */
        ICDeviceTypeWeightScale,
        /**
         * Ic device type fat scale ic device type.
         */
        ICDeviceTypeFatScale,
        /**
         * Ic device type fat scale with temperature ic device type.
         */
        ICDeviceTypeFatScaleWithTemperature,
        /**
         * Ic device type kitchen scale ic device type.
         */
        ICDeviceTypeBrineFen,
        /**
         * Ic device type ruler ic device type.
         */
        ICDeviceTypeRuler,
        /**
         * Ic device type balance ic device type.
         */
        ICDeviceTypeBalance,
        /**
         * Ic device type skip ic device type.
         */
        ICDeviceTypeSkip,
        /**
         * Ic device type hr ic device type.
         */
        ICDeviceTypeHR
    };


    /**
     * The enum Ic device sub type.
     */
    public enum ICDeviceSubType
    {
        /**
         * Ic device sub type default ic device sub type.
         */
        ICDeviceSubTypeDefault,
        /**
         * Ic device sub type eight electrode ic device sub type.
         */
        ICDeviceSubTypeEightElectrode,
        /**
         * Ic device sub type height ic device sub type.
         */
        ICDeviceSubTypeHeight,
        /**
         * Ic device sub type eight electrode 2 ic device sub type.
         */
        ICDeviceSubTypeEightElectrode2,
        /**
         * Ic device sub type scale dual ic device sub type.
         */
        ICDeviceSubTypeScaleDual,
        /**
         * Ic device sub type light effect ic device sub type.
         */
        ICDeviceSubTypeLightEffect,
        /**
         * Ic device sub type color ic device sub type.
         */
        ICDeviceSubTypeColor,
        /**
         * Ic device sub type sound ic device sub type.
         */
        ICDeviceSubTypeSound,
        /**
         * Ic device sub type light and sound ic device sub type.
         */
        ICDeviceSubTypeLightAndSound,
        /**
         * Ic device sub type base st ic device sub type.
         */
        ICDeviceSubTypeBaseSt,
        /**
         * Ic device sub type rope s2 ic device sub type.
         */
        ICDeviceSubTypeRopeS2,
    };


    /**
     * The enum Ic device communication type.
     */
    public enum ICDeviceCommunicationType
    {
        /**
         * Ic device communication type unknown ic device communication type.
         */
        ICDeviceCommunicationTypeUnknown,
        /**
         * Ic device communication type connect ic device communication type.
         */
        ICDeviceCommunicationTypeConnect,
        /**
         * Ic device communication type broadcast ic device communication type.
         */
        ICDeviceCommunicationTypeBroadcast,
    };

    /**
     * The enum Ic device connect state.
     */
    public enum ICDeviceConnectState
    {
        /**
         * Ic device connect state connected ic device connect state.
         */
        ICDeviceConnectStateConnected,
        /**
         * Ic device connect state disconnected ic device connect state.
         */
        ICDeviceConnectStateDisconnected
    };

    /**
     * The enum Ic ble state.
     */
    public enum ICBleState
    {
        /**
         * Ic ble state 0 ic ble state.
         */
        ICBleStateUnknown,
        /**
         * Ic ble state 1 ic ble state.
         */
        ICBleStateUnsupported,
        /**
         * Ic ble state 2 ic ble state.
         */
        ICBleStateUnauthorized,
        /**
         * Ic ble state 3 ic ble state.
         */
        ICBleStatePoweredOff,
        /**
         * Ic ble state 4 ic ble state.
         */
        ICBleStatePoweredOn,
        /**
         * Ic b le state 5 ic ble state.
         */
        ICBleStateException,
    };

    /**
     * The enum Ic add device call back code.
     */
    public enum ICAddDeviceCallBackCode
    {
        /**
         * Ic add device call back code success ic add device call back code.
         */
        ICAddDeviceCallBackCodeSuccess,
        /**
         * Ic add device call back code failed and sdk not init ic add device call back code.
         */
        ICAddDeviceCallBackCodeFailedAndSDKNotInit,
        /**
         * Ic add device call back code failed and exist ic add device call back code.
         */
        ICAddDeviceCallBackCodeFailedAndExist,
        /**
         * Ic add device call back code failed and device param error ic add device call back code.
         */
        ICAddDeviceCallBackCodeFailedAndDeviceParamError,
    };

    /**
     * The interface Ic add device call back.
     */
    public interface ICAddDeviceCallBack
    {
        /**
         * On call back.
         *
         * @param device the device
         * @param code   the code
         */
        void onCallBack(ICDevice device, ICAddDeviceCallBackCode code);
    };


    /**
     * The enum Ic remove device call back code.
     */
    public enum ICRemoveDeviceCallBackCode
    {
        /**
         * Ic remove device call back code success ic remove device call back code.
         */
        ICRemoveDeviceCallBackCodeSuccess,
        /**
         * Ic remove device call back code failed and sdk not init ic remove device call back code.
         */
        ICRemoveDeviceCallBackCodeFailedAndSDKNotInit,
        /**
         * Ic remove device call back code failed and not exist ic remove device call back code.
         */
        ICRemoveDeviceCallBackCodeFailedAndNotExist,
        /**
         * Ic remove device call back code failed and device param error ic remove device call back code.
         */
        ICRemoveDeviceCallBackCodeFailedAndDeviceParamError,
    };

    /**
     * The interface Ic remove device call back.
     */
    public interface ICRemoveDeviceCallBack
    {
        /**
         * On call back.
         *
         * @param device the device
         * @param code   the code
         */
        void onCallBack(ICDevice device, ICRemoveDeviceCallBackCode code);
    };


    /**
     * The enum Ic setting call back code.
     */
    public enum ICSettingCallBackCode
    {
        /**
         * Ic setting call back code success ic setting call back code.
         */
        ICSettingCallBackCodeSuccess,
        /**
         * Ic setting call back code sdk not init ic setting call back code.
         */
        ICSettingCallBackCodeSDKNotInit,
        /**
         * Ic setting call back code sdk not start ic setting call back code.
         */
        ICSettingCallBackCodeSDKNotStart,
        /**
         * Ic setting call back code device not found ic setting call back code.
         */
        ICSettingCallBackCodeDeviceNotFound,
        /**
         * Ic setting call back code function is not support ic setting call back code.
         */
        ICSettingCallBackCodeFunctionIsNotSupport,
        /**
         * Ic setting call back code device dis connected ic setting call back code.
         */
        ICSettingCallBackCodeDeviceDisConnected,
        /**
         * Ic setting call back code invalid parameter ic setting call back code.
         */
        ICSettingCallBackCodeInvalidParameter,
        /**
         * Ic setting call back code failed ic setting call back code.
         */
        ICSettingCallBackCodeFailed,
    };


    /**
     * The enum Ic weight unit.
     */
    public enum ICWeightUnit
    {
        /**
         * Ic weight unit kg ic weight unit.
         */
        ICWeightUnitKg(0),
        /**
         * Ic weight unit lb ic weight unit.
         */
        ICWeightUnitLb(1),
        /**
         * Ic weight unit st ic weight unit.
         */
        ICWeightUnitSt(2),
        /**
         * Ic weight unit jin ic weight unit.
         */
        ICWeightUnitJin(3);

        /**
         * The code is kept in its own field instead of being taken from ordinal(), so reordering
         * the constants leaves getValue() and valueOf(int) unchanged. For kg through jin the two
         * coincide at 0 to 3.
         */
        private final int value;
        /**
         * Enum constructors are implicitly private, so each constant's code is fixed at its
         * declaration and cannot be changed later.
         */
        ICWeightUnit(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
        /**
         * This maps a numeric code back to a unit. It overloads the compiler-generated
         * valueOf(String) and does not replace it, so a lookup by constant name still works. It
         * returns null for any code outside 0 to 3, and each new constant needs a matching case
         * here.
         */
        public static ICWeightUnit valueOf(int value) {
            switch (value)
            {
                case 0:
                    return ICWeightUnitKg;
                case 1:
                    return ICWeightUnitLb;
                case 2:
                    return ICWeightUnitSt;
                case 3:
                    return ICWeightUnitJin;
                // An unrecognised code gives null rather than an exception.
                default:
                    return null;
            }
        }
    };

    /**
     * The enum Ic ruler unit.
     */
    public enum ICRulerUnit {
        /**
         * Ic ruler unit cm ic ruler unit.
         */
        ICRulerUnitCM(1),
        /**
         * Ic ruler unit inch ic ruler unit.
         */
        ICRulerUnitInch(2),
        /**
         * Ic ruler unit ft inch ic ruler unit.
         */
        ICRulerUnitFtInch(3);

        /**
         * The codes start at 1, so getValue() is ordinal() + 1. For example, ICRulerUnitInch has
         * ordinal 1 but value 2, so ordinal() cannot stand in for the code when encoding.
         */
        private final int value;

        ICRulerUnit(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * This is the inverse of getValue(). A code of 0, a negative code or one above 3 returns
         * null.
         */
        public static ICRulerUnit valueOf(int value) {
            switch (value) {
                case 1:
                    return ICRulerUnitCM;
                case 2:
                    return ICRulerUnitInch;
                case 3:
                    return ICRulerUnitFtInch;
                default:
                    return null;
            }
        }
    }

    /**
     * The enum Ic ruler measure mode.
     */
    public enum ICRulerMeasureMode {
        /**
         * Ic ruler measure mode length ic ruler measure mode.
         */
        ICRulerMeasureModeLength(1),

        /**
         * Ic ruler measure mode girth ic ruler measure mode.
         */
        ICRulerMeasureModeGirth(2);

        /**
         * This enum uses the same 1-based coding as ICRulerUnit, with Length as 1 and Girth as 2,
         * so a code of 0 has no constant.
         */
        private final int value;

        ICRulerMeasureMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any code other than 1 or 2 returns null.
         */
        public static ICRulerMeasureMode valueOf(int value) {
            switch (value) {
                case 1:
                    return ICRulerMeasureModeLength;
                case 2:
                    return ICRulerMeasureModeGirth;
                default:
                    return null;
            }
        }
    }

    /**
     * The enum Ic ruler body parts type.
     */
    public enum ICRulerBodyPartsType {
        /**
         * Ic ruler parts type shoulder ic ruler body parts type.
         */
        ICRulerPartsTypeShoulder(1),
        /**
         * Ic ruler parts type bicep ic ruler body parts type.
         */
        ICRulerPartsTypeBicep(2),

        /**
         * Ic ruler parts type chest ic ruler body parts type.
         */
        ICRulerPartsTypeChest(3),

        /**
         * Ic ruler parts type waist ic ruler body parts type.
         */
        ICRulerPartsTypeWaist(4),

        /**
         * Ic ruler parts type hip ic ruler body parts type.
         */
        ICRulerPartsTypeHip(5),

        /**
         * Ic ruler parts type thigh ic ruler body parts type.
         */
        ICRulerPartsTypeThigh(6),

        /**
         * Ic ruler parts type calf ic ruler body parts type.
         */
        ICRulerPartsTypeCalf(7);


        /**
         * The values run from 1 to 7 in declaration order, one above ordinal(). For example,
         * ICRulerPartsTypeWaist has ordinal 3 and value 4. Inserting a constant in the middle
         * changes the ordinals but not the stored codes.
         */
        private final int value;

        ICRulerBodyPartsType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * This is the inverse of getValue(). Codes outside 1 to 7 return null, so callers must
         * check the result before use.
         */
        public static ICRulerBodyPartsType valueOf(int value) {
            switch (value) {
                case 1:
                    return ICRulerPartsTypeShoulder;
                case 2:
                    return ICRulerPartsTypeBicep;
                case 3:
                    return ICRulerPartsTypeChest;
                case 4:
                    return ICRulerPartsTypeWaist;
                case 5:
                    return ICRulerPartsTypeHip;
                case 6:
                    return ICRulerPartsTypeThigh;
                case 7:
                    return ICRulerPartsTypeCalf;
                default:
                    return null;
            }
        }
    }

    /**
     * The enum Ic sex type.
     */
    public enum ICSexType
    {
        /**
         * Ic sex type unknown ic sex type.
         */
        ICSexTypeUnknown,
        /**
         * Ic sex type male ic sex type.
         */
        ICSexTypeMale,
        /**
         * Ic sex type femal ic sex type.
         */
        ICSexTypeFemal
    };

    /**
     * The enum Ic kitchen scale unit.
     */
    public enum ICBrineFenUnit
    {
        /**
         * Ic kitchen scale unit g ic kitchen scale unit.
         */
        ICBrineFenUnitG(0),
        /**
         * Ic kitchen scale unit ml ic kitchen scale unit.
         */
        ICBrineFenUnitMl(1),
        /**
         * Ic kitchen scale unit lb ic kitchen scale unit.
         */
        ICBrineFenUnitLb(2),
        /**
         * Ic kitchen scale unit oz ic kitchen scale unit.
         */
        ICBrineFenUnitOz(3),
        /**
         * Ic kitchen scale unit mg ic kitchen scale unit.
         */
        ICBrineFenUnitMg(4),
        /**
         * Ic kitchen scale unit ml milk ic kitchen scale unit.
         */
        ICBrineFenUnitMlMilk(5),
        /**
         * Ic kitchen scale unit fl oz water ic kitchen scale unit.
         */
        ICBrineFenUnitFlOzWater(6),
        /**
         * Ic kitchen scale unit fl oz milk ic kitchen scale unit.
         */
        ICBrineFenUnitFlOzMilk(7);
        /**
         * These codes run from 0 to 7 and currently equal ordinal(). They are still stored
         * explicitly so that getValue() stays fixed if the constants are reordered.
         */
        private final int value;

        ICBrineFenUnit(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }

        /**
         * The reverse lookup here is named value(int), not valueOf(int) as in the other enums.
         * ICBrineFenUnit.valueOf(3) does not compile for this type, because only the generated
         * valueOf(String) exists. Codes outside 0 to 7 return null.
         */
        public static ICBrineFenUnit value(int value) {
            switch (value)
            {
                case 0:
                    return ICBrineFenUnitG;
                case 1:
                    return ICBrineFenUnitMl;
                case 2:
                    return ICBrineFenUnitLb;
                case 3:
                    return ICBrineFenUnitOz;
                case 4:
                    return ICBrineFenUnitMg;
                case 5:
                    return ICBrineFenUnitMlMilk;
                case 6:
                    return ICBrineFenUnitFlOzWater;
                case 7:
                    return ICBrineFenUnitFlOzMilk;
                // An unknown code gives null rather than an exception, so callers must check the
                // result before switching on it.
                default:
                    return null;
            }
        }
    };

    /**
     * The enum Ic kitchen scale nutrition fact type.
     */
    public enum ICBrineFenNutritionFactType
    {
        /**
         * Ic kitchen scale nutrition fact type calorie ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeCalorie,
        /**
         * Ic kitchen scale nutrition fact type total calorie ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalCalorie,
        /**
         * Ic kitchen scale nutrition fact type total fat ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalFat,
        /**
         * Ic kitchen scale nutrition fact type total protein ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalProtein,
        /**
         * Ic kitchen scale nutrition fact type total carbohydrates ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalCarbohydrates,
        /**
         * Ic kitchen scale nutrition fact type total fiber ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalFiber,
        /**
         * Ic kitchen scale nutrition fact type total cholesterd ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalCholesterd,
        /**
         * Ic kitchen scale nutrition fact type total sodium ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalSodium,
        /**
         * Ic kitchen scale nutrition fact type total sugar ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeTotalSugar,
        /**
         * Ic kitchen scale nutrition fact type fat ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeFat,
        /**
         * Ic kitchen scale nutrition fact type protein ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeProtein,
        /**
         * Ic kitchen scale nutrition fact type carbohydrates ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeCarbohydrates,
        /**
         * Ic kitchen scale nutrition fact type fiber ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeFiber,
        /**
         * Ic kitchen scale nutrition fact type cholesterd ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeCholesterd,
        /**
         * Ic kitchen scale nutrition fact type sodium ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeSodium,
        /**
         * Ic kitchen scale nutrition fact type sugar ic kitchen scale nutrition fact type.
         */
        ICBrineFenNutritionFactTypeSugar
    };

    /**
     * The enum Ic bfa type.
     */
    public enum ICBFAType
    {
        /**
         * Ic bfa type wla 03 ic bfa type.
         */
        ICBFATypeWLA03(2),
        /**
         * Ic bfa type wla 25 ic bfa type.
         */
        ICBFATypeWLA25(24),
        /**
         * Ic bfa type wla 31 ic bfa type.
         */
        ICBFATypeWLA31(30),
        /**
         * Ic bfa type wla 34 ic bfa type.
         */
        ICBFATypeWLA34(33),
        /**
         * Ic bfa type unknown ic bfa type.
         */
        ICBFATypeUnknown(100),
        /**
         * Ic bfa type rev ic bfa type.
         */
        ICBFATypeRev(101);

        /**
         * The codes are sparse and are not the digits in the constant names. WLA03 is 2, WLA25 is
         * 24, WLA31 is 30 and WLA34 is 33, so build and parse them only through getValue() and
         * valueOf(int), never from the name or from ordinal().
         */
        private final int value;

        ICBFAType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Unlike the unit lookups, this one never returns null. Any code without a case, including
         * 100 and 101, maps to ICBFATypeRev. As a result, valueOf(ICBFATypeUnknown.getValue())
         * yields ICBFATypeRev, not ICBFATypeUnknown, while ICBFATypeRev does map back to itself.
         */
        public static ICBFAType valueOf(int value) {
            switch (value) {
                case 2:
                    return ICBFATypeWLA03;
                case 24:
                    return ICBFATypeWLA25;
                case 30:
                    return ICBFATypeWLA31;
                case 33:
                    return ICBFATypeWLA34;
                // This catch-all means any new constant will silently decode as ICBFATypeRev until
                // it is given its own case above.
                default:
                    return ICBFATypeRev;
            }
        }
    }

    /**
     * The enum Ic people type.
     */
    public enum ICPeopleType
    {
        /**
         * Ic people type normal ic people type.
         */
        ICPeopleTypeNormal,
        /**
         * Ic people type sportman ic people type.
         */
        ICPeopleTypeSportman,
    };

    /**
     * The enum Ic measure step.
     */
    public enum ICMeasureStep
    {
        /**
         * Ic measure step measure weight data ic measure step.
         */
        ICMeasureStepMeasureWeightData,
        /**
         * Ic measure step measure center data ic measure step.
         */
        ICMeasureStepMeasureCenterData,
        /**
         * Ic measure step adc start ic measure step.
         */
        ICMeasureStepAdcStart,
        /**
         * Ic measure step adc result ic measure step.
         */
        ICMeasureStepAdcResult,
        /**
         * Ic measure step hr start ic measure step.
         */
        ICMeasureStepHrStart,
        /**
         * Ic measure step hr result ic measure step.
         */
        ICMeasureStepHrResult,
        /**
         * Ic measure step measure over ic measure step.
         */
        ICMeasureStepMeasureOver,
    };

    /**
     * The enum Ic skip mode.
     */
    public enum ICSkipMode
    {
        /**
         * Ic skip mode freedom ic skip mode.
         */
        ICSkipModeFreedom,
        /**
         * Ic skip mode timing ic skip mode.
         */
        ICSkipModeTiming,
        /**
         * Ic skip mode count ic skip mode.
         */
        ICSkipModeCount,
        /**
         * Ic skip mode interrupt time ic skip mode.
         */
        ICSkipModeInterruptTime,
        /**
         * Ic skip mode interrupt count ic skip mode.
         */
        ICSkipModeInterruptCount,
    };

    /**
     * The enum Ic skip light mode.
     */
    public enum ICSkipLightMode
    {
        /**
         * Ic skip light mode none ic skip light mode.
         */
        ICSkipLightModeNone,               //0
        /**
         * Ic skip light mode rpm ic skip light mode.
         */
        ICSkipLightModeRPM,                //1
        /**
         * Ic skip light mode timer ic skip light mode.
         */
        ICSkipLightModeTimer,              //2
        /**
         * Ic skip light mode count ic skip light mode.
         */
        ICSkipLightModeCount,              //3
        /**
         * Ic skip light mode percent ic skip light mode.
         */
        ICSkipLightModePercent,            //4
        /**
         * Ic skip light mode trip rope ic skip light mode.
         */
        ICSkipLightModeTripRope,           //5
        /**
         * Ic skip light mode measuring ic skip light mode.
         */
        ICSkipLightModeMeasuring,          //6
    };

    /**
     * The enum Ic skip status.
     */
    public enum ICSkipStatus
    {
        /**
         * Ic skip status jumping ic skip status.
         */
        ICSkipStatusJumping, //0
        /**
         * Ic skip status jump over ic skip status.
         */
        ICSkipStatusJumpOver,//1
        /**
         * Ic skip status rest ic skip status.
         */
        ICSkipStatusRest,    //2
    };

    /**
     * The enum Ic skip sound type.
     */
    public enum ICSkipSoundType
    {
        /**
         * Ic skip sound type none ic skip sound type.
         */
        ICSkipSoundTypeNone,
        /**
         * Ic skip sound type female ic skip sound type.
         */
        ICSkipSoundTypeFemale,
        /**
         * Ic skip sound type male ic skip sound type.
         */
        ICSkipSoundTypeMale,
    };

    /**
     * The enum Ic skip sound mode.
     */
    public enum ICSkipSoundMode
    {
        /**
         * Ic skip sound mode none ic skip sound mode.
         */
        ICSkipSoundModeNone,
        /**
         * Ic skip sound mode time ic skip sound mode.
         */
        ICSkipSoundModeTime,
        /**
         * Ic skip sound mode count ic skip sound mode.
         */
        ICSkipSoundModeCount,
    };

    /**
     * The enum Ic device function.
     */
    public enum ICDeviceFunction
    {
        /**
         * Ic device function wi fi ic device function.
         */
        ICDeviceFunctionWiFi(0),
        /**
         * Ic device function voice assistant ic device function.
         */
        ICDeviceFunctionVoiceAssistant(1),
        /**
         * Ic device function sound effect ic device function.
         */
        ICDeviceFunctionSoundEffect(2),
        /**
         * Ic device function volume ic device function.
         */
        ICDeviceFunctionVolume(3),
        /**
         * Ic device function voice language ic device function.
         */
        ICDeviceFunctionVoiceLanguage(4),
        /**
         * Ic device function rev ic device function.
         */
        ICDeviceFunctionRev(5),;
        /**
         * The codes run from 0 to 5 in declaration order, and ICDeviceFunctionRev holds 5.
         */
        private final int value;
        ICDeviceFunction(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }

        /**
         * This never returns null. Every code other than 0 to 4, including 5, negatives and any
         * future code, becomes ICDeviceFunctionRev. That lets ICDeviceFunctionRev round-trip and
         * folds unrecognised functions onto it.
         */
        public static ICDeviceFunction valueOf(int value) {
            switch (value) {
                case 0:
                    return ICDeviceFunctionWiFi;
                case 1:
                    return ICDeviceFunctionVoiceAssistant;
                case 2:
                    return ICDeviceFunctionSoundEffect;
                case 3:
                    return ICDeviceFunctionVolume;
                case 4:
                    return ICDeviceFunctionVoiceLanguage;
                // A new function constant needs its own case above this line, or its code will
                // decode as ICDeviceFunctionRev.
                default:
                    return ICDeviceFunctionRev;
            }
        }
    }

    /**
     * The enum Ic config wifi state.
     */
    public enum ICConfigWifiState
    {
        /**
         * Ic config wifi state success ic config wifi state.
         */
        ICConfigWifiStateSuccess,               //配网成功
        /**
         * Ic config wifi state wifi connecting ic config wifi state.
         */
        ICConfigWifiStateWifiConnecting,        //wifi连接中
        /**
         * Ic config wifi state server connecting ic config wifi state.
         */
        ICConfigWifiStateServerConnecting,      //服务器连接中
        /**
         * Ic config wifi state wifi connect fail ic config wifi state.
         */
        ICConfigWifiStateWifiConnectFail,       //wifi连接失败
        /**
         * Ic config wifi state server connect fail ic config wifi state.
         */
        ICConfigWifiStateServerConnectFail,     //服务器连接失败
        /**
         * Ic config wifi state password fail ic config wifi state.
         */
        ICConfigWifiStatePasswordFail,          //密码错误
        /**
         * Ic config wifi state fail ic config wifi state.
         */
        ICConfigWifiStateFail                   //配网失败
    };

    /**
     * The enum Ic config wifi mode.
     */
    public enum ICConfigWifiMode
    {
        /**
         * Ic config wifi mode default ic config wifi mode.
         */
        ICConfigWifiModeDefault,                //默认模式
        /**
         * Ic config wifi mode enter ic config wifi mode.
         */
        ICConfigWifiModeEnter,                  //进入设置模式
        /**
         * Ic config wifi mode exit ic config wifi mode.
         */
        ICConfigWifiModeExit                    //退出设置
    };

    /**
     * The enum Ic upgrade status.
     */
    public enum ICUpgradeStatus
    {
        /**
         * Ic upgrade status success ic upgrade status.
         */
        ICUpgradeStatusSuccess,
        /**
         * Ic upgrade status upgrading ic upgrade status.
         */
        ICUpgradeStatusUpgrading,
        /**
         * Ic upgrade status fail ic upgrade status.
         */
        ICUpgradeStatusFail,
        /**
         * Ic upgrade status fail file invalid ic upgrade status.
         */
        ICUpgradeStatusFailFileInvalid,
        /**
         * Ic upgrade status fail not support ic upgrade status.
         */
        ICUpgradeStatusFailNotSupport
    };

    /**
     * The enum Ic bpm type.
     */
    public enum ICBPMType
    {
        /**
         * Ic bpm type default ic bpm type.
         */
        ICBPMTypeDefault,
    }

    /**
     * The enum Ic bmi standard.
     */
    public enum ICBMIStandard
    {
        /**
         * Ic bmi standard who ic bmi standard.
         */
        ICBMIStandardWHO,
        /**
         * Ic bmi standard asia ic bmi standard.
         */
        ICBMIStandardASIA,
        /**
         * Ic bmi standard cn ic bmi standard.
         */
        ICBMIStandardCN,
    }

    /**
     * The enum Ic ota mode.
     */
    public enum ICOTAMode
    {
        /**
         * Ic ota mode auto ic ota mode.
         */
        ICOTAModeAuto,
        /**
         * Ic ota mode 1 ic ota mode.
         */
        ICOTAMode1,
        /**
         * Ic ota mode 2 ic ota mode.
         */
        ICOTAMode2,
        /**
         * Ic ota mode 3 ic ota mode.
         */
        ICOTAMode3,
    }
}
