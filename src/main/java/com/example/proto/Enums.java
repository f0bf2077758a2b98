/*
 * Defines the numbered enumerations used with protobuf-lite in this package, each as a Java enum
 * implementing Internal.EnumLite. Every enum follows one scheme: each constant stores its wire
 * number in the public value field, and forNumber turns an int back into a constant or returns
 * null for any number it does not list. internalValueMap, the deprecated valueOf(int) and each
 * nested Verifier all route through forNumber. UNRECOGNIZED, numbered -1, is declared in every
 * enum, but forNumber never returns it, and getNumber throws when asked for its number. All state
 * is either static final or final per constant, so nothing has to be called in a particular order.
 */
package com.example.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * Serves only as a container for the nested enums and the static registerAllExtensions hook. It
 * declares no fields and no explicit constructor, so everything useful is reached statically, as
 * in Enums.sport_type.forNumber(3).
 */
public final class Enums {

    /**
     * Has an empty body, so it registers nothing and never reads registry; passing any
     * ExtensionRegistryLite, or null, has no effect.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Maps the two aod_mode wire numbers, 0 and 1, to constants and back. Every later enum repeats
     * these same members and changes only the constant list and the forNumber body, so the notes
     * on this enum apply to the rest.
     */
    public enum aod_mode implements Internal.EnumLite {
        INTELLIGENT_MODE(0),
        TIMER_MDOE(1),
        /**
         * UNRECOGNIZED sits outside the numbered range with value -1, while its ordinal is 2. Code
         * that needs the wire number must therefore use getNumber or value, never ordinal().
         */
        UNRECOGNIZED(-1);

        /**
         * These are compile-time int constants, so they can serve as case labels when switching on
         * a raw number. Each must match the constructor argument of its constant, here 0 for
         * INTELLIGENT_MODE and 1 for TIMER_MDOE, or forNumber and getNumber will disagree.
         */
        public static final int INTELLIGENT_MODE_VALUE = 0;
        public static final int TIMER_MDOE_VALUE = 1;
        /**
         * Gives an EnumLiteMap view that protobuf-lite code can hold without knowing the concrete
         * enum type. findValueByNumber just forwards to forNumber, so it returns null for the same
         * numbers, for example 7.
         */
        public static final Internal.EnumLiteMap<aod_mode> internalValueMap = new Internal.EnumLiteMap<aod_mode>() {
            @Override
            public aod_mode findValueByNumber(int number) {
                return aod_mode.forNumber(number);
            }
        };
        /**
         * Set once by the constructor. Reading it directly on UNRECOGNIZED gives -1 without the
         * exception that getNumber throws, so callers that want that guard should go through
         * getNumber.
         */
        public final int value;

        /**
         * Enum constructors are implicitly private, so only the constant list above can create
         * values; the argument becomes the wire number.
         */
        aod_mode(int i) {
            this.value = i;
        }

        /**
         * Kept as a plain alias for forNumber. It sits beside the implicit valueOf(String) that
         * every Java enum has, which looks up by constant name and throws instead of returning
         * null.
         */
        @Deprecated
        public static aod_mode valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Checks 0 first, then rejects everything except 1. Trace: forNumber(0) returns
         * INTELLIGENT_MODE at the first test, and forNumber(1) fails i != 1 and returns
         * TIMER_MDOE. forNumber(2) and forNumber(-1) both return null, so -1 never maps back to
         * UNRECOGNIZED.
         */
        public static aod_mode forNumber(int i) {
            if (i == 0) {
                return INTELLIGENT_MODE;
            }
            if (i != 1) {
                return null;
            }
            return TIMER_MDOE;
        }

        /**
         * Returns the shared static map rather than building one, so repeated calls hand back the
         * same instance.
         */
        public static Internal.EnumLiteMap<aod_mode> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Accessing INSTANCE initializes the nested verifier class if nothing has done so yet.
         */
        public static Internal.EnumVerifier internalGetVerifier() {
            return aod_modeVerifier.INSTANCE;
        }

        /**
         * Throws IllegalArgumentException for UNRECOGNIZED so that -1 is never reported as a real
         * wire number; the two real constants return 0 or 1 from value.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * A stateless checker exposed through internalGetVerifier, with one INSTANCE per enum
         * type. It is created when this nested class is first initialized, which can be later than
         * when aod_mode itself loads.
         */
        public static final class aod_modeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new aod_modeVerifier();

            /**
             * Accepts a number exactly when forNumber maps it, so only 0 and 1 pass here. Because
             * both read the same branches, adding a constant to forNumber widens this check with
             * no further edit.
             */
            @Override
            public boolean isInRange(int i) {
                return aod_mode.forNumber(i) != null;
            }
        }
    }

    /**
     * Carries GET_UP as 0 and SLEEP as 1, with UNRECOGNIZED at -1 outside that range; the lookup,
     * map and verifier members work as in aod_mode.
     */
    public enum alarm_type implements Internal.EnumLite {
        GET_UP(0),
        SLEEP(1),
        UNRECOGNIZED(-1);

        /**
         * GET_UP_VALUE and SLEEP_VALUE equal the constructor arguments 0 and 1; change both places
         * together or round trips through forNumber break.
         */
        public static final int GET_UP_VALUE = 0;
        public static final int SLEEP_VALUE = 1;
        /**
         * findValueByNumber(1) yields SLEEP through forNumber, and any number other than 0 or 1
         * yields null.
         */
        public static final Internal.EnumLiteMap<alarm_type> internalValueMap = new Internal.EnumLiteMap<alarm_type>() {
            @Override
            public alarm_type findValueByNumber(int number) {
                return alarm_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for the two real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        alarm_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static alarm_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns GET_UP at the first test; 1 makes i != 1 false and returns SLEEP; 2,
         * 100 and -1 all return null.
         */
        public static alarm_type forNumber(int i) {
            if (i == 0) {
                return GET_UP;
            }
            if (i != 1) {
                return null;
            }
            return SLEEP;
        }

        public static Internal.EnumLiteMap<alarm_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return alarm_typeVerifier.INSTANCE;
        }

        /**
         * Only UNRECOGNIZED throws; GET_UP and SLEEP return 0 and 1.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class alarm_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new alarm_typeVerifier();

            /**
             * True for 0 and 1 only, since those are the only numbers forNumber maps.
             */
            @Override
            public boolean isInRange(int i) {
                return alarm_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has nineteen real constants numbered 0 through 18 in declaration order, so for each of them
     * ordinal() happens to match the wire number. UNRECOGNIZED has ordinal 19 but value -1, which
     * is why ordinal() cannot stand in for getNumber.
     */
    public enum app_list implements Internal.EnumLite {
        APP_LIST_ACTIVITY(0),
        APP_LIST_WORKOUT(1),
        APP_LIST_STEPS(2),
        APP_LIST_HEARTRATE(3),
        APP_LIST_SLEEP(4),
        APP_LIST_STRESS(5),
        APP_LIST_MENSTRUATION(6),
        APP_LIST_BREATHE(7),
        APP_LIST_ALARMS(8),
        APP_LIST_PHONE(9),
        APP_LIST_TIMERS(10),
        APP_LIST_STOPWATCH(11),
        APP_LIST_SPO2(12),
        APP_LIST_WEATHER(13),
        APP_LIST_CAMERA_REMOTE(14),
        APP_LIST_MUSIC(15),
        APP_LIST_FIND_PHONE(16),
        APP_LIST_WORLD_CLOCK(17),
        APP_LIST_SETTINGS(18),
        /**
         * Declared last, UNRECOGNIZED leaves the real constants contiguous from ordinal 0, so new
         * real constants belong above it.
         */
        UNRECOGNIZED(-1);

        /**
         * Listed alphabetically rather than by number, so this block does not show the highest
         * number in use, which is 18 (APP_LIST_SETTINGS_VALUE); a new constant should take 19 or
         * above to avoid reusing a number.
         */
        public static final int APP_LIST_ACTIVITY_VALUE = 0;
        public static final int APP_LIST_ALARMS_VALUE = 8;
        public static final int APP_LIST_BREATHE_VALUE = 7;
        public static final int APP_LIST_CAMERA_REMOTE_VALUE = 14;
        public static final int APP_LIST_FIND_PHONE_VALUE = 16;
        public static final int APP_LIST_HEARTRATE_VALUE = 3;
        public static final int APP_LIST_MENSTRUATION_VALUE = 6;
        public static final int APP_LIST_MUSIC_VALUE = 15;
        public static final int APP_LIST_PHONE_VALUE = 9;
        public static final int APP_LIST_SETTINGS_VALUE = 18;
        public static final int APP_LIST_SLEEP_VALUE = 4;
        public static final int APP_LIST_SPO2_VALUE = 12;
        public static final int APP_LIST_STEPS_VALUE = 2;
        public static final int APP_LIST_STOPWATCH_VALUE = 11;
        public static final int APP_LIST_STRESS_VALUE = 5;
        public static final int APP_LIST_TIMERS_VALUE = 10;
        public static final int APP_LIST_WEATHER_VALUE = 13;
        public static final int APP_LIST_WORKOUT_VALUE = 1;
        public static final int APP_LIST_WORLD_CLOCK_VALUE = 17;
        /**
         * Forwards to forNumber, so findValueByNumber(13) gives APP_LIST_WEATHER and
         * findValueByNumber(19) gives null.
         */
        public static final Internal.EnumLiteMap<app_list> internalValueMap = new Internal.EnumLiteMap<app_list>() {
            @Override
            public app_list findValueByNumber(int number) {
                return app_list.forNumber(number);
            }
        };
        /**
         * Lies between 0 and 18 for real constants and is -1 for UNRECOGNIZED.
         */
        public final int value;

        app_list(int i) {
            this.value = i;
        }

        /**
         * valueOf(8) and forNumber(8) both give APP_LIST_ALARMS, since this only delegates.
         */
        @Deprecated
        public static app_list valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Tests the numbers one by one from 0 to 17 and treats 18 as the last accepted value.
         * Worked: forNumber(12) fails twelve equality tests and returns APP_LIST_SPO2, while
         * forNumber(19) reaches the final i != 18 test and returns null. A new number needs its
         * own branch before that final test, and the final test must then name the new highest
         * number.
         */
        public static app_list forNumber(int i) {
            if (i == 0) {
                return APP_LIST_ACTIVITY;
            }
            if (i == 1) {
                return APP_LIST_WORKOUT;
            }
            if (i == 2) {
                return APP_LIST_STEPS;
            }
            if (i == 3) {
                return APP_LIST_HEARTRATE;
            }
            if (i == 4) {
                return APP_LIST_SLEEP;
            }
            if (i == 5) {
                return APP_LIST_STRESS;
            }
            if (i == 6) {
                return APP_LIST_MENSTRUATION;
            }
            if (i == 7) {
                return APP_LIST_BREATHE;
            }
            if (i == 8) {
                return APP_LIST_ALARMS;
            }
            if (i == 9) {
                return APP_LIST_PHONE;
            }
            if (i == 10) {
                return APP_LIST_TIMERS;
            }
            if (i == 11) {
                return APP_LIST_STOPWATCH;
            }
            if (i == 12) {
                return APP_LIST_SPO2;
            }
            if (i == 13) {
                return APP_LIST_WEATHER;
            }
            if (i == 14) {
                return APP_LIST_CAMERA_REMOTE;
            }
            if (i == 15) {
                return APP_LIST_MUSIC;
            }
            if (i == 16) {
                return APP_LIST_FIND_PHONE;
            }
            if (i == 17) {
                return APP_LIST_WORLD_CLOCK;
            }
            // Acts as the catch-all: every int not matched above and not equal to 18, negatives
            // included, is rejected here.
            if (i != 18) {
                return null;
            }
            return APP_LIST_SETTINGS;
        }

        public static Internal.EnumLiteMap<app_list> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return app_listVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED; the other nineteen constants return their value.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Because the numbers 0 to 18 have no gaps, this verifier accepts exactly the closed range
         * 0..18.
         */
        public static final class app_listVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new app_listVerifier();

            @Override
            public boolean isInRange(int i) {
                return app_list.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants, BIND_FLAG_REQUEST at 0 through BIND_FLAG_BOUND at 3, plus
     * UNRECOGNIZED at -1.
     */
    public enum bind_flag implements Internal.EnumLite {
        BIND_FLAG_REQUEST(0),
        BIND_FLAG_FAILED(1),
        BIND_FLAG_SUCCESS(2),
        BIND_FLAG_BOUND(3),
        UNRECOGNIZED(-1);

        /**
         * Ordered alphabetically, so BOUND (3) is listed before FAILED (1); the values still match
         * the constructor arguments above.
         */
        public static final int BIND_FLAG_BOUND_VALUE = 3;
        public static final int BIND_FLAG_FAILED_VALUE = 1;
        public static final int BIND_FLAG_REQUEST_VALUE = 0;
        public static final int BIND_FLAG_SUCCESS_VALUE = 2;
        /**
         * Delegates to forNumber; findValueByNumber(2) returns BIND_FLAG_SUCCESS.
         */
        public static final Internal.EnumLiteMap<bind_flag> internalValueMap = new Internal.EnumLiteMap<bind_flag>() {
            @Override
            public bind_flag findValueByNumber(int number) {
                return bind_flag.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        bind_flag(int i) {
            this.value = i;
        }

        @Deprecated
        public static bind_flag valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0, 1 and 2 each match an equality test. 3 gets past the final i != 3 test and
         * returns BIND_FLAG_BOUND, while 4 and -1 return null.
         */
        public static bind_flag forNumber(int i) {
            if (i == 0) {
                return BIND_FLAG_REQUEST;
            }
            if (i == 1) {
                return BIND_FLAG_FAILED;
            }
            if (i == 2) {
                return BIND_FLAG_SUCCESS;
            }
            if (i != 3) {
                return null;
            }
            return BIND_FLAG_BOUND;
        }

        public static Internal.EnumLiteMap<bind_flag> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return bind_flagVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED and returns 0 to 3 otherwise.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class bind_flagVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new bind_flagVerifier();

            /**
             * Accepts the gap-free range 0..3 and nothing else.
             */
            @Override
            public boolean isInRange(int i) {
                return bind_flag.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants numbered 0 to 3, from BIND_ENCRYPTED to BIND_PAIRING_CODE, with the
     * usual UNRECOGNIZED placeholder at -1.
     */
    public enum bind_method implements Internal.EnumLite {
        BIND_ENCRYPTED(0),
        BIND_NORMAL(1),
        BIND_REMOVE(2),
        BIND_PAIRING_CODE(3),
        UNRECOGNIZED(-1);

        /**
         * Because the order is alphabetical, PAIRING_CODE (3) appears before REMOVE (2); only the
         * numbers, not the listing order, matter to lookups.
         */
        public static final int BIND_ENCRYPTED_VALUE = 0;
        public static final int BIND_NORMAL_VALUE = 1;
        public static final int BIND_PAIRING_CODE_VALUE = 3;
        public static final int BIND_REMOVE_VALUE = 2;
        /**
         * findValueByNumber(0) returns BIND_ENCRYPTED via forNumber; unknown numbers give null.
         */
        public static final Internal.EnumLiteMap<bind_method> internalValueMap = new Internal.EnumLiteMap<bind_method>() {
            @Override
            public bind_method findValueByNumber(int number) {
                return bind_method.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        bind_method(int i) {
            this.value = i;
        }

        @Deprecated
        public static bind_method valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(2) returns BIND_REMOVE at the third test, and forNumber(3) gets past
         * the i != 3 check and returns BIND_PAIRING_CODE. forNumber(4) returns null.
         */
        public static bind_method forNumber(int i) {
            if (i == 0) {
                return BIND_ENCRYPTED;
            }
            if (i == 1) {
                return BIND_NORMAL;
            }
            if (i == 2) {
                return BIND_REMOVE;
            }
            if (i != 3) {
                return null;
            }
            return BIND_PAIRING_CODE;
        }

        public static Internal.EnumLiteMap<bind_method> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return bind_methodVerifier.INSTANCE;
        }

        /**
         * UNRECOGNIZED throws; the other four constants return 0 to 3.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class bind_methodVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new bind_methodVerifier();

            /**
             * Accepts 0 through 3, the numbers forNumber maps.
             */
            @Override
            public boolean isInRange(int i) {
                return bind_method.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, ANDROID at 0 and IOS at 1. notify_os_platform uses the same 0 and 1
     * split for ANDROID_NOTIFY and IOS_NOTIFY, but the two are separate Java types, so moving a
     * value between them means calling getNumber on one and forNumber on the other.
     */
    public enum bind_phone_type implements Internal.EnumLite {
        ANDROID(0),
        IOS(1),
        UNRECOGNIZED(-1);

        /**
         * ANDROID_VALUE is 0 and IOS_VALUE is 1, matching the constructor arguments.
         */
        public static final int ANDROID_VALUE = 0;
        public static final int IOS_VALUE = 1;
        public static final Internal.EnumLiteMap<bind_phone_type> internalValueMap = new Internal.EnumLiteMap<bind_phone_type>() {
            @Override
            public bind_phone_type findValueByNumber(int number) {
                return bind_phone_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        bind_phone_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static bind_phone_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns ANDROID, 1 returns IOS, and anything else returns null, including -1.
         */
        public static bind_phone_type forNumber(int i) {
            if (i == 0) {
                return ANDROID;
            }
            if (i != 1) {
                return null;
            }
            return IOS;
        }

        public static Internal.EnumLiteMap<bind_phone_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return bind_phone_typeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED; ANDROID and IOS return 0 and 1.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class bind_phone_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new bind_phone_typeVerifier();

            /**
             * True only for 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return bind_phone_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, RECEIVED_CALL at 0 and REJECT_CALL at 1, with UNRECOGNIZED at -1.
     */
    public enum call_status implements Internal.EnumLite {
        RECEIVED_CALL(0),
        REJECT_CALL(1),
        UNRECOGNIZED(-1);

        public static final int RECEIVED_CALL_VALUE = 0;
        public static final int REJECT_CALL_VALUE = 1;
        /**
         * Forwards to forNumber, so findValueByNumber(1) is REJECT_CALL and findValueByNumber(2)
         * is null.
         */
        public static final Internal.EnumLiteMap<call_status> internalValueMap = new Internal.EnumLiteMap<call_status>() {
            @Override
            public call_status findValueByNumber(int number) {
                return call_status.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        call_status(int i) {
            this.value = i;
        }

        @Deprecated
        public static call_status valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(0) gives RECEIVED_CALL, and forNumber(1) gets past i != 1 and gives
         * REJECT_CALL. forNumber(3) gives null.
         */
        public static call_status forNumber(int i) {
            if (i == 0) {
                return RECEIVED_CALL;
            }
            if (i != 1) {
                return null;
            }
            return REJECT_CALL;
        }

        public static Internal.EnumLiteMap<call_status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return call_statusVerifier.INSTANCE;
        }

        /**
         * Throws only when called on UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class call_statusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new call_statusVerifier();

            /**
             * Passes 0 and 1, rejects every other int.
             */
            @Override
            public boolean isInRange(int i) {
                return call_status.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, DISP_OFF at 0 and DISP_ON at 1. The number 0 resolves to DISP_OFF, a
     * real constant, not to a missing value.
     */
    public enum disp_status implements Internal.EnumLite {
        DISP_OFF(0),
        DISP_ON(1),
        UNRECOGNIZED(-1);

        /**
         * DISP_OFF_VALUE is 0 and DISP_ON_VALUE is 1.
         */
        public static final int DISP_OFF_VALUE = 0;
        public static final int DISP_ON_VALUE = 1;
        public static final Internal.EnumLiteMap<disp_status> internalValueMap = new Internal.EnumLiteMap<disp_status>() {
            @Override
            public disp_status findValueByNumber(int number) {
                return disp_status.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        disp_status(int i) {
            this.value = i;
        }

        @Deprecated
        public static disp_status valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns DISP_OFF and 1 returns DISP_ON; 2 and negative numbers return null.
         */
        public static disp_status forNumber(int i) {
            if (i == 0) {
                return DISP_OFF;
            }
            if (i != 1) {
                return null;
            }
            return DISP_ON;
        }

        public static Internal.EnumLiteMap<disp_status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return disp_statusVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class disp_statusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new disp_statusVerifier();

            /**
             * Accepts 0 and 1 only.
             */
            @Override
            public boolean isInRange(int i) {
                return disp_status.forNumber(i) != null;
            }
        }
    }

    /**
     * Has three real constants numbered 0 to 2: INQUIRE, SET and DELETE under the
     * DIAL_OPERATE_TYPE_ prefix. operate_type also has INQUIRE and SET, but there they are 1 and
     * 2, so numbers cannot be carried across by name.
     */
    public enum dial_operate_type implements Internal.EnumLite {
        DIAL_OPERATE_TYPE_INQUIRE(0),
        DIAL_OPERATE_TYPE_SET(1),
        DIAL_OPERATE_TYPE_DELETE(2),
        UNRECOGNIZED(-1);

        /**
         * Sorted alphabetically, so DELETE (2) is listed before INQUIRE (0) and SET (1).
         */
        public static final int DIAL_OPERATE_TYPE_DELETE_VALUE = 2;
        public static final int DIAL_OPERATE_TYPE_INQUIRE_VALUE = 0;
        public static final int DIAL_OPERATE_TYPE_SET_VALUE = 1;
        /**
         * findValueByNumber(2) returns DIAL_OPERATE_TYPE_DELETE via forNumber.
         */
        public static final Internal.EnumLiteMap<dial_operate_type> internalValueMap = new Internal.EnumLiteMap<dial_operate_type>() {
            @Override
            public dial_operate_type findValueByNumber(int number) {
                return dial_operate_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 2 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        dial_operate_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static dial_operate_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives INQUIRE and 1 gives SET. 2 gets past i != 2 and gives DELETE, and 3 gives
         * null.
         */
        public static dial_operate_type forNumber(int i) {
            if (i == 0) {
                return DIAL_OPERATE_TYPE_INQUIRE;
            }
            if (i == 1) {
                return DIAL_OPERATE_TYPE_SET;
            }
            if (i != 2) {
                return null;
            }
            return DIAL_OPERATE_TYPE_DELETE;
        }

        public static Internal.EnumLiteMap<dial_operate_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return dial_operate_typeVerifier.INSTANCE;
        }

        /**
         * UNRECOGNIZED throws; the three real constants return 0, 1 and 2.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class dial_operate_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new dial_operate_typeVerifier();

            /**
             * Accepts 0..2 with no gaps.
             */
            @Override
            public boolean isInRange(int i) {
                return dial_operate_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has seven real constants numbered 0 to 6. DIAL_TYPE_NULL at 0 is an ordinary enum constant:
     * forNumber(0) returns it, not Java null.
     */
    public enum dial_type implements Internal.EnumLite {
        DIAL_TYPE_NULL(0),
        DIAL_TYPE_GENERAL(1),
        DIAL_TYPE_PHOTO(2),
        DIAL_TYPE_WALLPAPER(3),
        DIAL_TYPE_CUSTOM(4),
        DIAL_TYPE_GENERAL_AOD(5),
        DIAL_TYPE_AOD(6),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical listing; the highest number in use is 6 (DIAL_TYPE_AOD_VALUE).
         */
        public static final int DIAL_TYPE_AOD_VALUE = 6;
        public static final int DIAL_TYPE_CUSTOM_VALUE = 4;
        public static final int DIAL_TYPE_GENERAL_AOD_VALUE = 5;
        public static final int DIAL_TYPE_GENERAL_VALUE = 1;
        public static final int DIAL_TYPE_NULL_VALUE = 0;
        public static final int DIAL_TYPE_PHOTO_VALUE = 2;
        public static final int DIAL_TYPE_WALLPAPER_VALUE = 3;
        /**
         * Forwards to forNumber; findValueByNumber(5) returns DIAL_TYPE_GENERAL_AOD.
         */
        public static final Internal.EnumLiteMap<dial_type> internalValueMap = new Internal.EnumLiteMap<dial_type>() {
            @Override
            public dial_type findValueByNumber(int number) {
                return dial_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 6 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        dial_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static dial_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Tests 0 through 5 in turn, then treats 6 as the last accepted number. Trace:
         * forNumber(3) returns DIAL_TYPE_WALLPAPER at the fourth test, and forNumber(7) fails
         * every test and returns null at the i != 6 check.
         */
        public static dial_type forNumber(int i) {
            if (i == 0) {
                return DIAL_TYPE_NULL;
            }
            if (i == 1) {
                return DIAL_TYPE_GENERAL;
            }
            if (i == 2) {
                return DIAL_TYPE_PHOTO;
            }
            if (i == 3) {
                return DIAL_TYPE_WALLPAPER;
            }
            if (i == 4) {
                return DIAL_TYPE_CUSTOM;
            }
            if (i == 5) {
                return DIAL_TYPE_GENERAL_AOD;
            }
            if (i != 6) {
                return null;
            }
            return DIAL_TYPE_AOD;
        }

        public static Internal.EnumLiteMap<dial_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return dial_typeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED; DIAL_TYPE_NULL returns 0 like any other constant.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class dial_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new dial_typeVerifier();

            /**
             * Accepts exactly 0..6, so 0 counts as in range.
             */
            @Override
            public boolean isInRange(int i) {
                return dial_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has six real constants numbered 0 to 5, from EVENT_ID_NULL to EVENT_ID_VOLUME_CHANGE.
     * EVENT_ID_NULL is a real constant that forNumber(0) returns.
     */
    public enum event_id implements Internal.EnumLite {
        EVENT_ID_NULL(0),
        EVENT_ID_MUSIC_CONTROL(1),
        EVENT_ID_FIND_PHONE(2),
        EVENT_ID_SYNC_DATA(3),
        EVENT_ID_FIND_WATCH(4),
        EVENT_ID_VOLUME_CHANGE(5),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; the values run 0 to 5 with no gaps.
         */
        public static final int EVENT_ID_FIND_PHONE_VALUE = 2;
        public static final int EVENT_ID_FIND_WATCH_VALUE = 4;
        public static final int EVENT_ID_MUSIC_CONTROL_VALUE = 1;
        public static final int EVENT_ID_NULL_VALUE = 0;
        public static final int EVENT_ID_SYNC_DATA_VALUE = 3;
        public static final int EVENT_ID_VOLUME_CHANGE_VALUE = 5;
        /**
         * findValueByNumber(4) gives EVENT_ID_FIND_WATCH through forNumber.
         */
        public static final Internal.EnumLiteMap<event_id> internalValueMap = new Internal.EnumLiteMap<event_id>() {
            @Override
            public event_id findValueByNumber(int number) {
                return event_id.forNumber(number);
            }
        };
        /**
         * Holds 0 to 5 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        event_id(int i) {
            this.value = i;
        }

        @Deprecated
        public static event_id valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(2) returns EVENT_ID_FIND_PHONE at the third test, and forNumber(5) gets
         * past the final i != 5 check and returns EVENT_ID_VOLUME_CHANGE. forNumber(6) returns
         * null.
         */
        public static event_id forNumber(int i) {
            if (i == 0) {
                return EVENT_ID_NULL;
            }
            if (i == 1) {
                return EVENT_ID_MUSIC_CONTROL;
            }
            if (i == 2) {
                return EVENT_ID_FIND_PHONE;
            }
            if (i == 3) {
                return EVENT_ID_SYNC_DATA;
            }
            if (i == 4) {
                return EVENT_ID_FIND_WATCH;
            }
            if (i != 5) {
                return null;
            }
            return EVENT_ID_VOLUME_CHANGE;
        }

        public static Internal.EnumLiteMap<event_id> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return event_idVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class event_idVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new event_idVerifier();

            /**
             * Accepts 0..5.
             */
            @Override
            public boolean isInRange(int i) {
                return event_id.forNumber(i) != null;
            }
        }
    }

    /**
     * Has three real constants: GENDER_MALE 0, GENDER_FEMALE 1 and GENDER_OTHER 2.
     */
    public enum gender_type implements Internal.EnumLite {
        GENDER_MALE(0),
        GENDER_FEMALE(1),
        GENDER_OTHER(2),
        UNRECOGNIZED(-1);

        /**
         * Listed alphabetically, so FEMALE (1) comes before MALE (0).
         */
        public static final int GENDER_FEMALE_VALUE = 1;
        public static final int GENDER_MALE_VALUE = 0;
        public static final int GENDER_OTHER_VALUE = 2;
        /**
         * Forwards to forNumber; numbers above 2 give null.
         */
        public static final Internal.EnumLiteMap<gender_type> internalValueMap = new Internal.EnumLiteMap<gender_type>() {
            @Override
            public gender_type findValueByNumber(int number) {
                return gender_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 2 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        gender_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static gender_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives GENDER_MALE and 1 gives GENDER_FEMALE. 2 gets past i != 2 and gives
         * GENDER_OTHER, and -1 gives null.
         */
        public static gender_type forNumber(int i) {
            if (i == 0) {
                return GENDER_MALE;
            }
            if (i == 1) {
                return GENDER_FEMALE;
            }
            if (i != 2) {
                return null;
            }
            return GENDER_OTHER;
        }

        public static Internal.EnumLiteMap<gender_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return gender_typeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class gender_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new gender_typeVerifier();

            /**
             * Accepts 0, 1 and 2.
             */
            @Override
            public boolean isInRange(int i) {
                return gender_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants, MANUAL 0, AUTO 1, CONTINUOUS 2 and INTELLIHENT 3, plus UNRECOGNIZED
     * at -1.
     */
    public enum health_monitor_mode implements Internal.EnumLite {
        MANUAL(0),
        AUTO(1),
        CONTINUOUS(2),
        INTELLIHENT(3),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical listing of the same four numbers.
         */
        public static final int AUTO_VALUE = 1;
        public static final int CONTINUOUS_VALUE = 2;
        public static final int INTELLIHENT_VALUE = 3;
        public static final int MANUAL_VALUE = 0;
        /**
         * findValueByNumber(2) returns CONTINUOUS via forNumber.
         */
        public static final Internal.EnumLiteMap<health_monitor_mode> internalValueMap = new Internal.EnumLiteMap<health_monitor_mode>() {
            @Override
            public health_monitor_mode findValueByNumber(int number) {
                return health_monitor_mode.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        health_monitor_mode(int i) {
            this.value = i;
        }

        @Deprecated
        public static health_monitor_mode valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(1) returns AUTO at the second test, and forNumber(3) gets past i != 3
         * and returns INTELLIHENT. forNumber(4) returns null.
         */
        public static health_monitor_mode forNumber(int i) {
            if (i == 0) {
                return MANUAL;
            }
            if (i == 1) {
                return AUTO;
            }
            if (i == 2) {
                return CONTINUOUS;
            }
            if (i != 3) {
                return null;
            }
            return INTELLIHENT;
        }

        public static Internal.EnumLiteMap<health_monitor_mode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return health_monitor_modeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED; the four real constants return 0 to 3.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class health_monitor_modeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new health_monitor_modeVerifier();

            /**
             * Accepts 0..3.
             */
            @Override
            public boolean isInRange(int i) {
                return health_monitor_mode.forNumber(i) != null;
            }
        }
    }

    /**
     * Has seven real constants numbered 0 to 6. The same kinds of measurement appear in sync_type
     * under other numbers: NOISE is 3 here but SYNC_NOISE is 8, and SKIN_TEMPERATURE is 6 here but
     * SYNC_SKIN_TEMPERATURE is 11, so a number from one enum must not be fed to the other's
     * forNumber.
     */
    public enum health_type implements Internal.EnumLite {
        HEART_RATE(0),
        STRESS(1),
        SPO2(2),
        NOISE(3),
        BODY_ENERGY(4),
        RESPIRATORY_RATE(5),
        SKIN_TEMPERATURE(6),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; HEART_RATE_VALUE is 0 and SKIN_TEMPERATURE_VALUE, the highest, is 6.
         */
        public static final int BODY_ENERGY_VALUE = 4;
        public static final int HEART_RATE_VALUE = 0;
        public static final int NOISE_VALUE = 3;
        public static final int RESPIRATORY_RATE_VALUE = 5;
        public static final int SKIN_TEMPERATURE_VALUE = 6;
        public static final int SPO2_VALUE = 2;
        public static final int STRESS_VALUE = 1;
        /**
         * findValueByNumber(4) returns BODY_ENERGY through forNumber.
         */
        public static final Internal.EnumLiteMap<health_type> internalValueMap = new Internal.EnumLiteMap<health_type>() {
            @Override
            public health_type findValueByNumber(int number) {
                return health_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 6 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        health_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static health_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(5) fails five tests and returns RESPIRATORY_RATE, and forNumber(6) gets
         * past i != 6 and returns SKIN_TEMPERATURE. forNumber(7) returns null.
         */
        public static health_type forNumber(int i) {
            if (i == 0) {
                return HEART_RATE;
            }
            if (i == 1) {
                return STRESS;
            }
            if (i == 2) {
                return SPO2;
            }
            if (i == 3) {
                return NOISE;
            }
            if (i == 4) {
                return BODY_ENERGY;
            }
            if (i == 5) {
                return RESPIRATORY_RATE;
            }
            if (i != 6) {
                return null;
            }
            return SKIN_TEMPERATURE;
        }

        public static Internal.EnumLiteMap<health_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return health_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class health_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new health_typeVerifier();

            /**
             * Accepts 0..6 with no gaps.
             */
            @Override
            public boolean isInRange(int i) {
                return health_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, MAXIMUM_MODE at 0 and RESERVE_MODE at 1.
     */
    public enum interval_division_mode implements Internal.EnumLite {
        MAXIMUM_MODE(0),
        RESERVE_MODE(1),
        UNRECOGNIZED(-1);

        public static final int MAXIMUM_MODE_VALUE = 0;
        public static final int RESERVE_MODE_VALUE = 1;
        /**
         * Forwards to forNumber; findValueByNumber(1) returns RESERVE_MODE.
         */
        public static final Internal.EnumLiteMap<interval_division_mode> internalValueMap = new Internal.EnumLiteMap<interval_division_mode>() {
            @Override
            public interval_division_mode findValueByNumber(int number) {
                return interval_division_mode.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        interval_division_mode(int i) {
            this.value = i;
        }

        @Deprecated
        public static interval_division_mode valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives MAXIMUM_MODE and 1 gives RESERVE_MODE; any other int gives null.
         */
        public static interval_division_mode forNumber(int i) {
            if (i == 0) {
                return MAXIMUM_MODE;
            }
            if (i != 1) {
                return null;
            }
            return RESERVE_MODE;
        }

        public static Internal.EnumLiteMap<interval_division_mode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return interval_division_modeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class interval_division_modeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new interval_division_modeVerifier();

            /**
             * True for 0 and 1 only.
             */
            @Override
            public boolean isInRange(int i) {
                return interval_division_mode.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, LOG_START at 0 and LOG_END at 1. sync_operate uses the same 0 and 1
     * layout for START_SYNC and END_SYNC as a separate type.
     */
    public enum log_operate_type implements Internal.EnumLite {
        LOG_START(0),
        LOG_END(1),
        UNRECOGNIZED(-1);

        /**
         * Listed alphabetically, so LOG_END (1) precedes LOG_START (0).
         */
        public static final int LOG_END_VALUE = 1;
        public static final int LOG_START_VALUE = 0;
        /**
         * findValueByNumber(0) gives LOG_START via forNumber.
         */
        public static final Internal.EnumLiteMap<log_operate_type> internalValueMap = new Internal.EnumLiteMap<log_operate_type>() {
            @Override
            public log_operate_type findValueByNumber(int number) {
                return log_operate_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        log_operate_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static log_operate_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns LOG_START, 1 returns LOG_END, and 2 or -1 return null.
         */
        public static log_operate_type forNumber(int i) {
            if (i == 0) {
                return LOG_START;
            }
            if (i != 1) {
                return null;
            }
            return LOG_END;
        }

        public static Internal.EnumLiteMap<log_operate_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return log_operate_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class log_operate_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new log_operate_typeVerifier();

            /**
             * Accepts 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return log_operate_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants numbered 0 to 3. PRESS_TYPE_NULL at 0 is an ordinary constant
     * returned by forNumber(0), distinct from Java null.
     */
    public enum long_2s_press_type implements Internal.EnumLite {
        PRESS_TYPE_NULL(0),
        PRESS_TYPE_SOS(1),
        PRESS_TYPE_WORKOUT(2),
        PRESS_TYPE_ALEXA(3),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; the values cover 0 to 3 with no gaps.
         */
        public static final int PRESS_TYPE_ALEXA_VALUE = 3;
        public static final int PRESS_TYPE_NULL_VALUE = 0;
        public static final int PRESS_TYPE_SOS_VALUE = 1;
        public static final int PRESS_TYPE_WORKOUT_VALUE = 2;
        /**
         * Forwards to forNumber; findValueByNumber(1) returns PRESS_TYPE_SOS.
         */
        public static final Internal.EnumLiteMap<long_2s_press_type> internalValueMap = new Internal.EnumLiteMap<long_2s_press_type>() {
            @Override
            public long_2s_press_type findValueByNumber(int number) {
                return long_2s_press_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        long_2s_press_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static long_2s_press_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(2) returns PRESS_TYPE_WORKOUT at the third test; 3 gets past i != 3 and
         * returns the last constant, and 4 returns null.
         */
        public static long_2s_press_type forNumber(int i) {
            if (i == 0) {
                return PRESS_TYPE_NULL;
            }
            if (i == 1) {
                return PRESS_TYPE_SOS;
            }
            if (i == 2) {
                return PRESS_TYPE_WORKOUT;
            }
            if (i != 3) {
                return null;
            }
            return PRESS_TYPE_ALEXA;
        }

        public static Internal.EnumLiteMap<long_2s_press_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return long_2s_press_typeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED; PRESS_TYPE_NULL returns 0.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class long_2s_press_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new long_2s_press_typeVerifier();

            /**
             * Accepts 0..3.
             */
            @Override
            public boolean isInRange(int i) {
                return long_2s_press_type.forNumber(i) != null;
            }
        }
    }

    /**
     * The largest enum that mixes naming styles, with sixty-five real constants numbered 0 to 64.
     * Inside its body the simple names Calendar and NULL refer to these constants, so any code
     * placed here that needs java.util.Calendar must use the qualified name.
     */
    public enum message_remind_type implements Internal.EnumLite {
        /**
         * NULL is a legal Java identifier and an ordinary constant numbered 0, so forNumber(0)
         * returns it rather than a null reference.
         */
        NULL(0),
        SMS(1),
        /**
         * Constant names here keep mixed case, and each _VALUE field copies that case exactly, as
         * in Email_VALUE, so lookups by constant name are case sensitive.
         */
        Email(2),
        Calendar(3),
        Missed_Call(4),
        Facebook(5),
        Twitter(6),
        Instagram(7),
        Snapchat(8),
        Whatsapp(9),
        Line(10),
        Tiktok(11),
        Skype(12),
        Wechat(13),
        Fitbeing(14),
        Microsoft_Teams(15),
        Telegram_Messenger(16),
        Messenger(17),
        LinkedIn(18),
        Gmail(19),
        Microsoft_Outlook(20),
        Google_Chat(21),
        QQ(22),
        WhatsApp_Business(23),
        Youtube(24),
        Uber(25),
        Uber_eats(26),
        Door_Dash_missing(27),
        Banco_General(28),
        BAC_Bank(29),
        Google_Maps(30),
        Amazon_shopping(31),
        Spotify(32),
        Discord(33),
        OHTER(34),

        /**
         * The constants from 35 onward continue the same unbroken numbering; the blank line above
         * has no effect on values or ordinals.
         */
        DAILYHUNT(35),
        FASTRACK_SMART_WORLD(36),
        INSHORTS(37),
        OLA(38),
        PHONEPE(39),
        SWIGGY(40),
        ZOMATO(41),
        AMAZONPRIME(42),
        AMAZON_BUSINESS(43),
        AMAZON_MUSIC(44),
        DUNZO(45),
        ZEPTO(46),
        FLIPKART(47),
        GAANA(48),
        GOOGLE_DRIVE(49),
        GPAY(50),
        HOTSTAR(51),
        NETFLIX(52),
        JIO_CINEMA(53),
        RAPIDO(54),
        DIGI_LOCKER(55),
        MYNTRA(56),
        URBAN_COMPANY(57),
        PAYTM(58),
        WYNK(59),
        YAHOO(60),
        YTMUSIC(61),
        TITAN_SMART_WORLD(62),
        MAKE_MY_TRIP(63),
        Jio_TV(64),
        /**
         * Because the real constants run 0 to 64 in order, UNRECOGNIZED has ordinal 65 and value
         * -1.
         */
        UNRECOGNIZED(-1);

        /**
         * Listed alphabetically with mixed case, so the block is not in number order. The highest
         * number in use is 64 and the lowest is 0 (NULL_VALUE), so a new constant should take 65
         * or above.
         */
        public static final int AMAZONPRIME_VALUE = 42;
        public static final int AMAZON_BUSINESS_VALUE = 43;
        public static final int AMAZON_MUSIC_VALUE = 44;
        public static final int Amazon_shopping_VALUE = 31;
        public static final int BAC_Bank_VALUE = 29;
        public static final int Banco_General_VALUE = 28;
        public static final int Calendar_VALUE = 3;
        public static final int DAILYHUNT_VALUE = 35;
        public static final int DIGI_LOCKER_VALUE = 55;
        public static final int DUNZO_VALUE = 45;
        public static final int Discord_VALUE = 33;
        public static final int Door_Dash_missing_VALUE = 27;
        /**
         * Email_VALUE is 2, matching the Email(2) constructor argument above.
         */
        public static final int Email_VALUE = 2;
        public static final int FASTRACK_SMART_WORLD_VALUE = 36;
        public static final int FLIPKART_VALUE = 47;
        public static final int Facebook_VALUE = 5;
        public static final int Fitbeing_VALUE = 14;
        public static final int GAANA_VALUE = 48;
        public static final int GOOGLE_DRIVE_VALUE = 49;
        public static final int GPAY_VALUE = 50;
        public static final int Gmail_VALUE = 19;
        public static final int Google_Chat_VALUE = 21;
        public static final int Google_Maps_VALUE = 30;
        public static final int HOTSTAR_VALUE = 51;
        public static final int INSHORTS_VALUE = 37;
        public static final int Instagram_VALUE = 7;
        public static final int JIO_CINEMA_VALUE = 53;
        public static final int Jio_TV_VALUE = 64;
        public static final int Line_VALUE = 10;
        public static final int LinkedIn_VALUE = 18;
        public static final int MAKE_MY_TRIP_VALUE = 63;
        public static final int MYNTRA_VALUE = 56;
        public static final int Messenger_VALUE = 17;
        public static final int Microsoft_Outlook_VALUE = 20;
        public static final int Microsoft_Teams_VALUE = 15;
        public static final int Missed_Call_VALUE = 4;
        public static final int NETFLIX_VALUE = 52;
        /**
         * NULL_VALUE is the int 0, not a null reference; it can be used as a case label like any
         * other constant.
         */
        public static final int NULL_VALUE = 0;
        public static final int OHTER_VALUE = 34;
        public static final int OLA_VALUE = 38;
        public static final int PAYTM_VALUE = 58;
        public static final int PHONEPE_VALUE = 39;
        public static final int QQ_VALUE = 22;
        public static final int RAPIDO_VALUE = 54;
        public static final int SMS_VALUE = 1;
        public static final int SWIGGY_VALUE = 40;
        public static final int Skype_VALUE = 12;
        public static final int Snapchat_VALUE = 8;
        public static final int Spotify_VALUE = 32;
        public static final int TITAN_SMART_WORLD_VALUE = 62;
        public static final int Telegram_Messenger_VALUE = 16;
        public static final int Tiktok_VALUE = 11;
        public static final int Twitter_VALUE = 6;
        public static final int URBAN_COMPANY_VALUE = 57;
        public static final int Uber_VALUE = 25;
        public static final int Uber_eats_VALUE = 26;
        public static final int WYNK_VALUE = 59;
        public static final int Wechat_VALUE = 13;
        public static final int WhatsApp_Business_VALUE = 23;
        public static final int Whatsapp_VALUE = 9;
        public static final int YAHOO_VALUE = 60;
        public static final int YTMUSIC_VALUE = 61;
        public static final int Youtube_VALUE = 24;
        public static final int ZEPTO_VALUE = 46;
        public static final int ZOMATO_VALUE = 41;
        /**
         * Forwards to forNumber, so findValueByNumber(34) returns OHTER and findValueByNumber(65)
         * returns null.
         */
        public static final Internal.EnumLiteMap<message_remind_type> internalValueMap = new Internal.EnumLiteMap<message_remind_type>() {
            @Override
            public message_remind_type findValueByNumber(int number) {
                return message_remind_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 64 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        message_remind_type(int i) {
            this.value = i;
        }

        /**
         * valueOf(3) returns the Calendar constant here, the same as forNumber(3).
         */
        @Deprecated
        public static message_remind_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Uses a switch instead of an if chain; each case returns at once, so no fall-through
         * happens. Trace: forNumber(4) returns Missed_Call, forNumber(34) returns OHTER, and
         * forNumber(65) reaches default and returns null. A new constant needs its own case above
         * default.
         */
        public static message_remind_type forNumber(int i) {
            switch (i) {
                case 0:
                    return NULL;
                case 1:
                    return SMS;
                case 2:
                    return Email;
                // Case 3 returns the Calendar enum constant, not anything from java.util.
                case 3:
                    return Calendar;
                case 4:
                    return Missed_Call;
                case 5:
                    return Facebook;
                case 6:
                    return Twitter;
                case 7:
                    return Instagram;
                case 8:
                    return Snapchat;
                case 9:
                    return Whatsapp;
                case 10:
                    return Line;
                case 11:
                    return Tiktok;
                case 12:
                    return Skype;
                case 13:
                    return Wechat;
                case 14:
                    return Fitbeing;
                case 15:
                    return Microsoft_Teams;
                case 16:
                    return Telegram_Messenger;
                case 17:
                    return Messenger;
                case 18:
                    return LinkedIn;
                case 19:
                    return Gmail;
                case 20:
                    return Microsoft_Outlook;
                case 21:
                    return Google_Chat;
                case 22:
                    return QQ;
                case 23:
                    return WhatsApp_Business;
                case 24:
                    return Youtube;
                case 25:
                    return Uber;
                case 26:
                    return Uber_eats;
                case 27:
                    return Door_Dash_missing;
                case 28:
                    return Banco_General;
                case 29:
                    return BAC_Bank;
                case 30:
                    return Google_Maps;
                case 31:
                    return Amazon_shopping;
                case 32:
                    return Spotify;
                case 33:
                    return Discord;
                case 34:
                    return OHTER;
                case 35:
                    return DAILYHUNT;
                case 36:
                    return FASTRACK_SMART_WORLD;
                case 37:
                    return INSHORTS;
                case 38:
                    return OLA;
                case 39:
                    return PHONEPE;
                case 40:
                    return SWIGGY;
                case 41:
                    return ZOMATO;
                case 42:
                    return AMAZONPRIME;
                case 43:
                    return AMAZON_BUSINESS;
                case 44:
                    return AMAZON_MUSIC;
                case 45:
                    return DUNZO;
                case 46:
                    return ZEPTO;
                case 47:
                    return FLIPKART;
                case 48:
                    return GAANA;
                case 49:
                    return GOOGLE_DRIVE;
                case 50:
                    return GPAY;
                case 51:
                    return HOTSTAR;
                case 52:
                    return NETFLIX;
                case 53:
                    return JIO_CINEMA;
                case 54:
                    return RAPIDO;
                case 55:
                    return DIGI_LOCKER;
                case 56:
                    return MYNTRA;
                case 57:
                    return URBAN_COMPANY;
                case 58:
                    return PAYTM;
                case 59:
                    return WYNK;
                case 60:
                    return YAHOO;
                case 61:
                    return YTMUSIC;
                case 62:
                    return TITAN_SMART_WORLD;
                case 63:
                    return MAKE_MY_TRIP;
                case 64:
                    return Jio_TV;
                // Catches every number outside 0..64, negatives and -1 included, so UNRECOGNIZED
                // is never produced by lookup.
                default:
                    return null;
            }
        }

        /**
         * Returns the one static map shared by all callers.
         */
        public static Internal.EnumLiteMap<message_remind_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return message_remind_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED; all sixty-five real constants return their value.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class message_remind_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new message_remind_typeVerifier();

            /**
             * Because the numbers have no gaps, this accepts exactly 0..64.
             */
            @Override
            public boolean isInRange(int i) {
                return message_remind_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has eight real constants numbered 0 to 7, from NEW_MOON to WANING_MOON, declared in number
     * order.
     */
    public enum moon_phase implements Internal.EnumLite {
        NEW_MOON(0),
        WAXING_CRESCENT(1),
        FIRST_QUARTER(2),
        WAXING_GIBBOUS(3),
        FULL_MOON(4),
        WANING_GIBBOUS(5),
        LAST_QUARTER(6),
        WANING_MOON(7),
        /**
         * UNRECOGNIZED has ordinal 8 but value -1.
         */
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; the highest number is 7 (WANING_MOON_VALUE).
         */
        public static final int FIRST_QUARTER_VALUE = 2;
        public static final int FULL_MOON_VALUE = 4;
        public static final int LAST_QUARTER_VALUE = 6;
        public static final int NEW_MOON_VALUE = 0;
        public static final int WANING_GIBBOUS_VALUE = 5;
        public static final int WANING_MOON_VALUE = 7;
        public static final int WAXING_CRESCENT_VALUE = 1;
        public static final int WAXING_GIBBOUS_VALUE = 3;
        /**
         * findValueByNumber(4) gives FULL_MOON via forNumber.
         */
        public static final Internal.EnumLiteMap<moon_phase> internalValueMap = new Internal.EnumLiteMap<moon_phase>() {
            @Override
            public moon_phase findValueByNumber(int number) {
                return moon_phase.forNumber(number);
            }
        };
        /**
         * Holds 0 to 7 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        moon_phase(int i) {
            this.value = i;
        }

        @Deprecated
        public static moon_phase valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(4) returns FULL_MOON, forNumber(7) returns WANING_MOON, and
         * forNumber(8) falls to default.
         */
        public static moon_phase forNumber(int i) {
            switch (i) {
                case 0:
                    return NEW_MOON;
                case 1:
                    return WAXING_CRESCENT;
                case 2:
                    return FIRST_QUARTER;
                case 3:
                    return WAXING_GIBBOUS;
                case 4:
                    return FULL_MOON;
                case 5:
                    return WANING_GIBBOUS;
                case 6:
                    return LAST_QUARTER;
                case 7:
                    return WANING_MOON;
                // Handles every int outside 0..7 by returning null.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<moon_phase> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return moon_phaseVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED; the eight real constants return 0 to 7.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class moon_phaseVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new moon_phaseVerifier();

            /**
             * Accepts 0..7.
             */
            @Override
            public boolean isInRange(int i) {
                return moon_phase.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, MSG_REPLY_MSG at 0 and MSG_REPLY_CALL at 1.
     */
    public enum msg_reply_type implements Internal.EnumLite {
        MSG_REPLY_MSG(0),
        MSG_REPLY_CALL(1),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so CALL (1) is listed before MSG (0).
         */
        public static final int MSG_REPLY_CALL_VALUE = 1;
        public static final int MSG_REPLY_MSG_VALUE = 0;
        /**
         * Forwards to forNumber; findValueByNumber(1) returns MSG_REPLY_CALL.
         */
        public static final Internal.EnumLiteMap<msg_reply_type> internalValueMap = new Internal.EnumLiteMap<msg_reply_type>() {
            @Override
            public msg_reply_type findValueByNumber(int number) {
                return msg_reply_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        msg_reply_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static msg_reply_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns MSG_REPLY_MSG and 1 returns MSG_REPLY_CALL; all other ints return null.
         */
        public static msg_reply_type forNumber(int i) {
            if (i == 0) {
                return MSG_REPLY_MSG;
            }
            if (i != 1) {
                return null;
            }
            return MSG_REPLY_CALL;
        }

        public static Internal.EnumLiteMap<msg_reply_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return msg_reply_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class msg_reply_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new msg_reply_typeVerifier();

            /**
             * True for 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return msg_reply_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, WATCH_MSG_SEND at 0 and APP_MSG_REPLY at 1.
     */
    public enum msg_send_type implements Internal.EnumLite {
        WATCH_MSG_SEND(0),
        APP_MSG_REPLY(1),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so APP_MSG_REPLY_VALUE (1) precedes WATCH_MSG_SEND_VALUE (0).
         */
        public static final int APP_MSG_REPLY_VALUE = 1;
        public static final int WATCH_MSG_SEND_VALUE = 0;
        /**
         * findValueByNumber(0) returns WATCH_MSG_SEND via forNumber.
         */
        public static final Internal.EnumLiteMap<msg_send_type> internalValueMap = new Internal.EnumLiteMap<msg_send_type>() {
            @Override
            public msg_send_type findValueByNumber(int number) {
                return msg_send_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        msg_send_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static msg_send_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives WATCH_MSG_SEND, 1 gives APP_MSG_REPLY, and anything else gives null.
         */
        public static msg_send_type forNumber(int i) {
            if (i == 0) {
                return WATCH_MSG_SEND;
            }
            if (i != 1) {
                return null;
            }
            return APP_MSG_REPLY;
        }

        public static Internal.EnumLiteMap<msg_send_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return msg_send_typeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class msg_send_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new msg_send_typeVerifier();

            /**
             * Accepts 0 and 1 only.
             */
            @Override
            public boolean isInRange(int i) {
                return msg_send_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has three real constants: MUSIC_STATUS_INVALID 0, MUSIC_STATUS_PLAY 1 and MUSIC_STATUS_PAUSE
     * 2. MUSIC_STATUS_INVALID is still a valid enum value that forNumber returns and getNumber
     * accepts; only UNRECOGNIZED throws.
     */
    public enum music_status implements Internal.EnumLite {
        MUSIC_STATUS_INVALID(0),
        MUSIC_STATUS_PLAY(1),
        MUSIC_STATUS_PAUSE(2),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so PAUSE (2) is listed before PLAY (1).
         */
        public static final int MUSIC_STATUS_INVALID_VALUE = 0;
        public static final int MUSIC_STATUS_PAUSE_VALUE = 2;
        public static final int MUSIC_STATUS_PLAY_VALUE = 1;
        /**
         * Forwards to forNumber; findValueByNumber(2) gives MUSIC_STATUS_PAUSE.
         */
        public static final Internal.EnumLiteMap<music_status> internalValueMap = new Internal.EnumLiteMap<music_status>() {
            @Override
            public music_status findValueByNumber(int number) {
                return music_status.forNumber(number);
            }
        };
        /**
         * Holds 0 to 2 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        music_status(int i) {
            this.value = i;
        }

        @Deprecated
        public static music_status valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns MUSIC_STATUS_INVALID and 1 returns MUSIC_STATUS_PLAY. 2 gets past i !=
         * 2 and returns MUSIC_STATUS_PAUSE, and 3 returns null.
         */
        public static music_status forNumber(int i) {
            if (i == 0) {
                return MUSIC_STATUS_INVALID;
            }
            if (i == 1) {
                return MUSIC_STATUS_PLAY;
            }
            if (i != 2) {
                return null;
            }
            return MUSIC_STATUS_PAUSE;
        }

        public static Internal.EnumLiteMap<music_status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return music_statusVerifier.INSTANCE;
        }

        /**
         * MUSIC_STATUS_INVALID returns 0 here; only UNRECOGNIZED throws.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class music_statusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new music_statusVerifier();

            /**
             * Accepts 0..2, including 0.
             */
            @Override
            public boolean isInRange(int i) {
                return music_status.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, ANDROID_NOTIFY at 0 and IOS_NOTIFY at 1. Its numbers coincide with
     * bind_phone_type's, but the types are distinct and cannot be compared with ==.
     */
    public enum notify_os_platform implements Internal.EnumLite {
        ANDROID_NOTIFY(0),
        IOS_NOTIFY(1),
        UNRECOGNIZED(-1);

        /**
         * ANDROID_NOTIFY_VALUE is 0 and IOS_NOTIFY_VALUE is 1.
         */
        public static final int ANDROID_NOTIFY_VALUE = 0;
        public static final int IOS_NOTIFY_VALUE = 1;
        /**
         * findValueByNumber(1) returns IOS_NOTIFY through forNumber.
         */
        public static final Internal.EnumLiteMap<notify_os_platform> internalValueMap = new Internal.EnumLiteMap<notify_os_platform>() {
            @Override
            public notify_os_platform findValueByNumber(int number) {
                return notify_os_platform.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        notify_os_platform(int i) {
            this.value = i;
        }

        @Deprecated
        public static notify_os_platform valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives ANDROID_NOTIFY, 1 gives IOS_NOTIFY, and other ints give null.
         */
        public static notify_os_platform forNumber(int i) {
            if (i == 0) {
                return ANDROID_NOTIFY;
            }
            if (i != 1) {
                return null;
            }
            return IOS_NOTIFY;
        }

        public static Internal.EnumLiteMap<notify_os_platform> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return notify_os_platformVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class notify_os_platformVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new notify_os_platformVerifier();

            /**
             * Accepts 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return notify_os_platform.forNumber(i) != null;
            }
        }
    }

    /**
     * Has three real constants: ALLOW 0, SILENT 1 and CLOSE 2.
     */
    public enum notify_type implements Internal.EnumLite {
        ALLOW(0),
        SILENT(1),
        CLOSE(2),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so CLOSE (2) sits between ALLOW (0) and SILENT (1).
         */
        public static final int ALLOW_VALUE = 0;
        public static final int CLOSE_VALUE = 2;
        public static final int SILENT_VALUE = 1;
        /**
         * Forwards to forNumber; findValueByNumber(2) returns CLOSE.
         */
        public static final Internal.EnumLiteMap<notify_type> internalValueMap = new Internal.EnumLiteMap<notify_type>() {
            @Override
            public notify_type findValueByNumber(int number) {
                return notify_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 2 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        notify_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static notify_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives ALLOW and 1 gives SILENT. 2 gets past i != 2 and gives CLOSE, and 5 gives
         * null.
         */
        public static notify_type forNumber(int i) {
            if (i == 0) {
                return ALLOW;
            }
            if (i == 1) {
                return SILENT;
            }
            if (i != 2) {
                return null;
            }
            return CLOSE;
        }

        public static Internal.EnumLiteMap<notify_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return notify_typeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED; the real constants return 0, 1 or 2.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class notify_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new notify_typeVerifier();

            /**
             * Accepts 0..2.
             */
            @Override
            public boolean isInRange(int i) {
                return notify_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants: INSERT 0, DELETE 1, UPDATE 2 and READ 3. The name keeps the II
     * segment as written, and lookups go through these numbers only.
     */
    public enum operate_II_type implements Internal.EnumLite {
        INSERT(0),
        DELETE(1),
        UPDATE(2),
        READ(3),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so DELETE (1) precedes INSERT (0) and READ (3) precedes UPDATE (2).
         */
        public static final int DELETE_VALUE = 1;
        public static final int INSERT_VALUE = 0;
        public static final int READ_VALUE = 3;
        public static final int UPDATE_VALUE = 2;
        /**
         * findValueByNumber(3) returns READ via forNumber.
         */
        public static final Internal.EnumLiteMap<operate_II_type> internalValueMap = new Internal.EnumLiteMap<operate_II_type>() {
            @Override
            public operate_II_type findValueByNumber(int number) {
                return operate_II_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        operate_II_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static operate_II_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(1) returns DELETE at the second test, and forNumber(3) gets past i != 3
         * and returns READ. forNumber(4) returns null.
         */
        public static operate_II_type forNumber(int i) {
            if (i == 0) {
                return INSERT;
            }
            if (i == 1) {
                return DELETE;
            }
            if (i == 2) {
                return UPDATE;
            }
            if (i != 3) {
                return null;
            }
            return READ;
        }

        public static Internal.EnumLiteMap<operate_II_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return operate_II_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class operate_II_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new operate_II_typeVerifier();

            /**
             * Accepts 0..3.
             */
            @Override
            public boolean isInRange(int i) {
                return operate_II_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has three real constants: INVALID 0, INQUIRE 1 and SET 2. INVALID is a real constant that
     * forNumber(0) returns and getNumber accepts, unlike UNRECOGNIZED.
     */
    public enum operate_type implements Internal.EnumLite {
        INVALID(0),
        INQUIRE(1),
        SET(2),
        UNRECOGNIZED(-1);

        /**
         * INQUIRE_VALUE is 1 here, whereas DIAL_OPERATE_TYPE_INQUIRE_VALUE is 0, so these
         * constants do not line up across the two enums.
         */
        public static final int INQUIRE_VALUE = 1;
        public static final int INVALID_VALUE = 0;
        public static final int SET_VALUE = 2;
        /**
         * Forwards to forNumber; findValueByNumber(2) gives SET.
         */
        public static final Internal.EnumLiteMap<operate_type> internalValueMap = new Internal.EnumLiteMap<operate_type>() {
            @Override
            public operate_type findValueByNumber(int number) {
                return operate_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 2 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        operate_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static operate_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns INVALID and 1 returns INQUIRE. 2 gets past i != 2 and returns SET, and
         * 3 returns null.
         */
        public static operate_type forNumber(int i) {
            if (i == 0) {
                return INVALID;
            }
            if (i == 1) {
                return INQUIRE;
            }
            if (i != 2) {
                return null;
            }
            return SET;
        }

        public static Internal.EnumLiteMap<operate_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return operate_typeVerifier.INSTANCE;
        }

        /**
         * INVALID returns 0 here; only UNRECOGNIZED throws.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class operate_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new operate_typeVerifier();

            /**
             * Accepts 0..2, INVALID's 0 included.
             */
            @Override
            public boolean isInRange(int i) {
                return operate_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has six real constants numbered 0 to 5. PERIOD_LOG_NULL at 0 is an ordinary constant
     * returned by forNumber(0).
     */
    public enum period_log implements Internal.EnumLite {
        PERIOD_LOG_NULL(0),
        PERIOD_LOG_NOT_FLOW(1),
        PERIOD_LOG_AS_USUAL(2),
        PERIOD_LOG_LIGHT_FLOW(3),
        PERIOD_LOG_MENDIUM_FLOW(4),
        PERIOD_LOG_HEAVY_FLOW(5),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; the highest number is 5 (PERIOD_LOG_HEAVY_FLOW_VALUE).
         */
        public static final int PERIOD_LOG_AS_USUAL_VALUE = 2;
        public static final int PERIOD_LOG_HEAVY_FLOW_VALUE = 5;
        public static final int PERIOD_LOG_LIGHT_FLOW_VALUE = 3;
        public static final int PERIOD_LOG_MENDIUM_FLOW_VALUE = 4;
        public static final int PERIOD_LOG_NOT_FLOW_VALUE = 1;
        public static final int PERIOD_LOG_NULL_VALUE = 0;
        /**
         * findValueByNumber(3) gives PERIOD_LOG_LIGHT_FLOW via forNumber.
         */
        public static final Internal.EnumLiteMap<period_log> internalValueMap = new Internal.EnumLiteMap<period_log>() {
            @Override
            public period_log findValueByNumber(int number) {
                return period_log.forNumber(number);
            }
        };
        /**
         * Holds 0 to 5 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        period_log(int i) {
            this.value = i;
        }

        @Deprecated
        public static period_log valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: forNumber(4) returns PERIOD_LOG_MENDIUM_FLOW at the fifth test, and forNumber(5)
         * gets past i != 5 and returns PERIOD_LOG_HEAVY_FLOW. forNumber(6) returns null.
         */
        public static period_log forNumber(int i) {
            if (i == 0) {
                return PERIOD_LOG_NULL;
            }
            if (i == 1) {
                return PERIOD_LOG_NOT_FLOW;
            }
            if (i == 2) {
                return PERIOD_LOG_AS_USUAL;
            }
            if (i == 3) {
                return PERIOD_LOG_LIGHT_FLOW;
            }
            if (i == 4) {
                return PERIOD_LOG_MENDIUM_FLOW;
            }
            if (i != 5) {
                return null;
            }
            return PERIOD_LOG_HEAVY_FLOW;
        }

        public static Internal.EnumLiteMap<period_log> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return period_logVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED; PERIOD_LOG_NULL returns 0.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class period_logVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new period_logVerifier();

            /**
             * Accepts 0..5.
             */
            @Override
            public boolean isInRange(int i) {
                return period_log.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants: SENSOR_TRAN_START 0, SENSOR_TRAN_END 1, OFF_LINE_TRAN_START 2 and
     * OFF_LINE_TRAN_END 3. Each START is followed by its END at the next number.
     */
    public enum sensor_operate_type implements Internal.EnumLite {
        SENSOR_TRAN_START(0),
        SENSOR_TRAN_END(1),
        OFF_LINE_TRAN_START(2),
        OFF_LINE_TRAN_END(3),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so the OFF_LINE pair (3, 2) is listed before the SENSOR pair (1, 0).
         */
        public static final int OFF_LINE_TRAN_END_VALUE = 3;
        public static final int OFF_LINE_TRAN_START_VALUE = 2;
        public static final int SENSOR_TRAN_END_VALUE = 1;
        public static final int SENSOR_TRAN_START_VALUE = 0;
        /**
         * Forwards to forNumber; findValueByNumber(2) returns OFF_LINE_TRAN_START.
         */
        public static final Internal.EnumLiteMap<sensor_operate_type> internalValueMap = new Internal.EnumLiteMap<sensor_operate_type>() {
            @Override
            public sensor_operate_type findValueByNumber(int number) {
                return sensor_operate_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        sensor_operate_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static sensor_operate_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 and 1 give the SENSOR pair and 2 gives OFF_LINE_TRAN_START. 3 gets past i != 3
         * and gives OFF_LINE_TRAN_END, and 4 gives null.
         */
        public static sensor_operate_type forNumber(int i) {
            if (i == 0) {
                return SENSOR_TRAN_START;
            }
            if (i == 1) {
                return SENSOR_TRAN_END;
            }
            if (i == 2) {
                return OFF_LINE_TRAN_START;
            }
            if (i != 3) {
                return null;
            }
            return OFF_LINE_TRAN_END;
        }

        public static Internal.EnumLiteMap<sensor_operate_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return sensor_operate_typeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class sensor_operate_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new sensor_operate_typeVerifier();

            /**
             * Accepts 0..3.
             */
            @Override
            public boolean isInRange(int i) {
                return sensor_operate_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, GENERAL at 0 and SCIENCE at 1.
     */
    public enum sleep_monitor_type implements Internal.EnumLite {
        GENERAL(0),
        SCIENCE(1),
        UNRECOGNIZED(-1);

        /**
         * GENERAL_VALUE is 0 and SCIENCE_VALUE is 1.
         */
        public static final int GENERAL_VALUE = 0;
        public static final int SCIENCE_VALUE = 1;
        /**
         * findValueByNumber(1) returns SCIENCE via forNumber.
         */
        public static final Internal.EnumLiteMap<sleep_monitor_type> internalValueMap = new Internal.EnumLiteMap<sleep_monitor_type>() {
            @Override
            public sleep_monitor_type findValueByNumber(int number) {
                return sleep_monitor_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        sleep_monitor_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static sleep_monitor_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives GENERAL, 1 gives SCIENCE, and other ints give null.
         */
        public static sleep_monitor_type forNumber(int i) {
            if (i == 0) {
                return GENERAL;
            }
            if (i != 1) {
                return null;
            }
            return SCIENCE;
        }

        public static Internal.EnumLiteMap<sleep_monitor_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return sleep_monitor_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class sleep_monitor_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new sleep_monitor_typeVerifier();

            /**
             * Accepts 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return sleep_monitor_type.forNumber(i) != null;
            }
        }
    }

    /**
     * The largest enum here, with one hundred sixteen real constants numbered 0 to 115 in
     * declaration order. Each constant's ordinal therefore equals its number, except UNRECOGNIZED,
     * whose ordinal is 116 and value is -1.
     */
    public enum sport_type implements Internal.EnumLite {
        /**
         * Numbering starts at ORUN = 0, so 0 is a real sport value and not an absence marker.
         */
        ORUN(0),
        IRUN(1),
        OWALK(2),
        IWALK(3),
        HIKING(4),
        OCYCLE(5),
        ICYCLE(6),
        CRICKET(7),
        FOOTBALL(8),
        PSWIM(9),
        OSWIM(10),
        YOGA(11),
        PILATES(12),
        DANCE(13),
        ZUMBA(14),
        ROWER(15),
        ELLIPTICAL(16),
        CTRAINING(17),
        TSTRAINING(18),
        FSTRAINING(19),
        HIIT(20),
        COOLDOWN(21),
        WORKOUT(22),
        FITNESS(23),
        TRAIL_RUNNING(24),
        TREADMILL(25),
        AEROBICS(26),
        SIT_UP(27),
        PLANK(28),
        JUMPING_JACK(29),
        CHIN_UP(30),
        PUSH_UP(31),
        DEEP_SQUAT(32),
        HIGH_KNEE_LIFT(33),
        DUMBBELL(34),
        BARBELL(35),
        BOXING(36),
        KICKBOXING(37),
        HORIZONTAL_BAR(38),
        PARALLEL_BARS(39),
        WALKING_MACHINE(40),
        SUMMIT_TRAINERS(41),
        BOWLING(42),
        TENNIS(43),
        TABLE_TENNIS(44),
        GOLF(45),
        BASKETBALL(46),
        BADMINTON(47),
        HOCKEY(48),
        RUGBY(49),
        HANDBALL(50),
        SQUASH(51),
        BASEBALL(52),
        SOFTBALL(53),
        SHUTTLECOCK(54),
        SEPAKTAKRAW(55),
        STREET_DANCE(56),
        MOUNTAIN_CLINBING(57),
        ROPE_SKIPPING(58),
        CLIMB_STAIRS(59),
        BALLET(60),
        SOCIAL_DANCE(61),
        DARTS(62),
        HORSEBACK_RIDING(63),
        ROLLER_SKATING(64),
        TAI_CHI(65),
        FRISBEE(66),
        HULA_HOOP(67),
        SLEIGH(68),
        SKATING(69),
        BOBSLEIGH_AND_TOBOGGANING(70),
        CURLING(71),
        ICE_HOCKEY(72),
        SURFING(73),
        SAILBOAT(74),
        SAILBOARD(75),
        FOLDBOATING(76),
        CANOEING(77),
        BOAT_RACE(78),
        MOTORBOAT(79),
        WATER_POLO(80),
        SLIDING_PLATE(81),
        ROCK_CLIMBING(82),
        BUNGEE_JUMPING(83),
        PARKOUR(84),
        OTHER(85),
        SPINNING(86),
        MARTIAL_ARTS(87),
        TAEKWONDO(88),
        KARATE(89),
        GYMNASTICS(90),
        PADEL(91),
        PICKLEBALL(92),
        SNOWBOARDING(93),
        SKIING(94),
        PADDLING(95),
        BMX(96),
        /**
         * The constants from 97 to 115 carry trailing notes; the notes do not affect the numbers,
         * which still continue without gaps.
         */
        FENCING(97), // 击剑
        BILLIARDS(98),  //台球
        BEACH_SOCCER(99),  // 沙滩足球
        BEACH_VOLLEYBALL(100),  //沙滩排球
        DODGEBALL(101),       //躲避球
        JAZZ(102),       //爵士舞
        LATIN(103),  //拉丁舞
        SQUARE_DANCE(104),   //广场舞
        VOLLEYBALL(105),   //排球
        KITE_FLYING(106),      //放风筝
        FISHING(107),     //钓鱼
        ARCHERY(108),   //射箭
        SHOOTING(109),     //射击
        WHITE_WATER_RAFTING(110),   //漂流
        ALPINE_SKIING(111),    //高山滑雪
        CROSS_COUNTRY_SKIING(112),  //越野滑雪
        BIATHON(113),  //冬季两项
        DRAGON_BOAT_RACING(114),  //龙舟竞赛
        RACING(115),   //竞技

        /**
         * Declared after RACING(115), so adding a constant means placing it above this line with
         * 116 or higher.
         */
        UNRECOGNIZED(-1);

        /**
         * The _VALUE constants are grouped alphabetically with blank lines between groups, so they
         * run in no number order; the highest in use is 115 (RACING_VALUE).
         */
        public static final int AEROBICS_VALUE = 26;
        public static final int ALPINE_SKIING_VALUE = 111;
        public static final int ARCHERY_VALUE = 108;
        public static final int BADMINTON_VALUE = 47;
        public static final int BALLET_VALUE = 60;
        public static final int BARBELL_VALUE = 35;
        public static final int BASEBALL_VALUE = 52;
        public static final int BASKETBALL_VALUE = 46;

        /**
         * Entries for numbers 96 to 115 are mixed into the alphabetical groups, as
         * BEACH_SOCCER_VALUE 99 is here, and not gathered at the end.
         */
        public static final int BEACH_SOCCER_VALUE = 99;
        public static final int BEACH_VOLLEYBALL_VALUE = 100;
        public static final int BIATHON_VALUE = 113;
        public static final int BILLIARDS_VALUE = 98;
        public static final int BMX_VALUE = 96;

        public static final int BOAT_RACE_VALUE = 78;
        public static final int BOBSLEIGH_AND_TOBOGGANING_VALUE = 70;
        public static final int BOWLING_VALUE = 42;
        public static final int BOXING_VALUE = 36;
        public static final int BUNGEE_JUMPING_VALUE = 83;

        public static final int CANOEING_VALUE = 77;
        public static final int CHIN_UP_VALUE = 30;
        public static final int CLIMB_STAIRS_VALUE = 59;
        public static final int COOLDOWN_VALUE = 21;
        public static final int CRICKET_VALUE = 7;

        public static final int CROSS_COUNTRY_SKIING_VALUE = 112;
        public static final int CTRAINING_VALUE = 17;
        public static final int CURLING_VALUE = 71;
        public static final int DANCE_VALUE = 13;
        public static final int DARTS_VALUE = 62;
        public static final int DEEP_SQUAT_VALUE = 32;

        public static final int DODGEBALL_VALUE = 101;
        public static final int DRAGON_BOAT_RACING_VALUE = 114;
        public static final int DUMBBELL_VALUE = 34;
        public static final int ELLIPTICAL_VALUE = 16;
        public static final int FENCING_VALUE = 97;

        public static final int FISHING_VALUE = 107;
        public static final int FITNESS_VALUE = 23;
        public static final int FOLDBOATING_VALUE = 76;
        public static final int FOOTBALL_VALUE = 8;
        public static final int FRISBEE_VALUE = 66;
        public static final int FSTRAINING_VALUE = 19;

        public static final int GOLF_VALUE = 45;
        public static final int GYMNASTICS_VALUE = 90;
        public static final int HANDBALL_VALUE = 50;
        public static final int HIGH_KNEE_LIFT_VALUE = 33;
        public static final int HIIT_VALUE = 20;

        public static final int HIKING_VALUE = 4;
        public static final int HOCKEY_VALUE = 48;
        public static final int HORIZONTAL_BAR_VALUE = 38;
        public static final int HORSEBACK_RIDING_VALUE = 63;
        public static final int HULA_HOOP_VALUE = 67;

        public static final int ICE_HOCKEY_VALUE = 72;
        public static final int ICYCLE_VALUE = 6;
        public static final int IRUN_VALUE = 1;
        public static final int IWALK_VALUE = 3;
        public static final int JAZZ_VALUE = 102;

        public static final int JUMPING_JACK_VALUE = 29;
        public static final int KARATE_VALUE = 89;
        public static final int KICKBOXING_VALUE = 37;
        public static final int KITE_FLYING_VALUE = 106;
        public static final int LATIN_VALUE = 103;

        public static final int MARTIAL_ARTS_VALUE = 87;
        public static final int MOTORBOAT_VALUE = 79;
        public static final int MOUNTAIN_CLINBING_VALUE = 57;
        public static final int OCYCLE_VALUE = 5;
        public static final int ORUN_VALUE = 0;

        public static final int OSWIM_VALUE = 10;
        public static final int OTHER_VALUE = 85;
        public static final int OWALK_VALUE = 2;
        public static final int PADDLING_VALUE = 95;
        public static final int PADEL_VALUE = 91;

        public static final int PARALLEL_BARS_VALUE = 39;
        public static final int PARKOUR_VALUE = 84;
        public static final int PICKLEBALL_VALUE = 92;
        public static final int PILATES_VALUE = 12;
        public static final int PLANK_VALUE = 28;

        public static final int PSWIM_VALUE = 9;
        public static final int PUSH_UP_VALUE = 31;
        public static final int RACING_VALUE = 115;
        public static final int ROCK_CLIMBING_VALUE = 82;
        public static final int ROLLER_SKATING_VALUE = 64;

        public static final int ROPE_SKIPPING_VALUE = 58;
        public static final int ROWER_VALUE = 15;
        public static final int RUGBY_VALUE = 49;
        public static final int SAILBOARD_VALUE = 75;
        public static final int SAILBOAT_VALUE = 74;

        public static final int SEPAKTAKRAW_VALUE = 55;
        public static final int SHOOTING_VALUE = 109;
        public static final int SHUTTLECOCK_VALUE = 54;
        public static final int SIT_UP_VALUE = 27;
        public static final int SKATING_VALUE = 69;

        public static final int SKIING_VALUE = 94;
        public static final int SLEIGH_VALUE = 68;
        public static final int SLIDING_PLATE_VALUE = 81;
        public static final int SNOWBOARDING_VALUE = 93;
        public static final int SOCIAL_DANCE_VALUE = 61;

        public static final int SOFTBALL_VALUE = 53;
        public static final int SPINNING_VALUE = 86;
        public static final int SQUARE_DANCE_VALUE = 104;
        public static final int SQUASH_VALUE = 51;
        public static final int STREET_DANCE_VALUE = 56;

        public static final int SUMMIT_TRAINERS_VALUE = 41;
        public static final int SURFING_VALUE = 73;
        public static final int TABLE_TENNIS_VALUE = 44;
        public static final int TAEKWONDO_VALUE = 88;
        public static final int TAI_CHI_VALUE = 65;

        public static final int TENNIS_VALUE = 43;
        public static final int TRAIL_RUNNING_VALUE = 24;
        public static final int TREADMILL_VALUE = 25;
        public static final int TSTRAINING_VALUE = 18;
        public static final int VOLLEYBALL_VALUE = 105;

        public static final int WALKING_MACHINE_VALUE = 40;
        public static final int WATER_POLO_VALUE = 80;
        public static final int WHITE_WATER_RAFTING_VALUE = 110;
        public static final int WORKOUT_VALUE = 22;
        public static final int YOGA_VALUE = 11;
        public static final int ZUMBA_VALUE = 14;

        /**
         * Forwards to forNumber, so findValueByNumber(85) returns OTHER and findValueByNumber(116)
         * returns null.
         */
        public static final Internal.EnumLiteMap<sport_type> internalValueMap = new Internal.EnumLiteMap<sport_type>() {
            @Override
            public sport_type findValueByNumber(int number) {
                return sport_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 115 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        sport_type(int i) {
            this.value = i;
        }

        /**
         * valueOf(11) gives YOGA, exactly as forNumber(11) does.
         */
        @Deprecated
        public static sport_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Switches over all one hundred sixteen numbers, and each case returns at once. Trace:
         * forNumber(0) returns ORUN, forNumber(46) returns BASKETBALL, forNumber(115) returns
         * RACING, and forNumber(116) hits default. A new sport needs its constant, its _VALUE and
         * a case here, all using the same number.
         */
        public static sport_type forNumber(int i) {
            switch (i) {
                case 0:
                    return ORUN;
                case 1:
                    return IRUN;
                case 2:
                    return OWALK;
                case 3:
                    return IWALK;
                case 4:
                    return HIKING;
                case 5:
                    return OCYCLE;
                case 6:
                    return ICYCLE;
                case 7:
                    return CRICKET;
                case 8:
                    return FOOTBALL;
                case 9:
                    return PSWIM;
                case 10:
                    return OSWIM;
                case 11:
                    return YOGA;
                case 12:
                    return PILATES;
                case 13:
                    return DANCE;
                case 14:
                    return ZUMBA;
                case 15:
                    return ROWER;
                case 16:
                    return ELLIPTICAL;
                case 17:
                    return CTRAINING;
                case 18:
                    return TSTRAINING;
                case 19:
                    return FSTRAINING;
                case 20:
                    return HIIT;
                case 21:
                    return COOLDOWN;
                case 22:
                    return WORKOUT;
                case 23:
                    return FITNESS;
                case 24:
                    return TRAIL_RUNNING;
                case 25:
                    return TREADMILL;
                case 26:
                    return AEROBICS;
                case 27:
                    return SIT_UP;
                case 28:
                    return PLANK;
                case 29:
                    return JUMPING_JACK;
                case 30:
                    return CHIN_UP;
                case 31:
                    return PUSH_UP;
                case 32:
                    return DEEP_SQUAT;
                case 33:
                    return HIGH_KNEE_LIFT;
                case 34:
                    return DUMBBELL;
                case 35:
                    return BARBELL;
                case 36:
                    return BOXING;
                case 37:
                    return KICKBOXING;
                case 38:
                    return HORIZONTAL_BAR;
                case 39:
                    return PARALLEL_BARS;
                case 40:
                    return WALKING_MACHINE;
                case 41:
                    return SUMMIT_TRAINERS;
                case 42:
                    return BOWLING;
                case 43:
                    return TENNIS;
                case 44:
                    return TABLE_TENNIS;
                case 45:
                    return GOLF;
                case 46:
                    return BASKETBALL;
                case 47:
                    return BADMINTON;
                case 48:
                    return HOCKEY;
                case 49:
                    return RUGBY;
                case 50:
                    return HANDBALL;
                case 51:
                    return SQUASH;
                case 52:
                    return BASEBALL;
                case 53:
                    return SOFTBALL;
                case 54:
                    return SHUTTLECOCK;
                case 55:
                    return SEPAKTAKRAW;
                case 56:
                    return STREET_DANCE;
                case 57:
                    return MOUNTAIN_CLINBING;
                case 58:
                    return ROPE_SKIPPING;
                case 59:
                    return CLIMB_STAIRS;
                case 60:
                    return BALLET;
                case 61:
                    return SOCIAL_DANCE;
                case 62:
                    return DARTS;
                case 63:
                    return HORSEBACK_RIDING;
                case 64:
                    return ROLLER_SKATING;
                case 65:
                    return TAI_CHI;
                case 66:
                    return FRISBEE;
                case 67:
                    return HULA_HOOP;
                case 68:
                    return SLEIGH;
                case 69:
                    return SKATING;
                case 70:
                    return BOBSLEIGH_AND_TOBOGGANING;
                case 71:
                    return CURLING;
                case 72:
                    return ICE_HOCKEY;
                case 73:
                    return SURFING;
                case 74:
                    return SAILBOAT;
                case 75:
                    return SAILBOARD;
                case 76:
                    return FOLDBOATING;
                case 77:
                    return CANOEING;
                case 78:
                    return BOAT_RACE;
                case 79:
                    return MOTORBOAT;
                case 80:
                    return WATER_POLO;
                case 81:
                    return SLIDING_PLATE;
                case 82:
                    return ROCK_CLIMBING;
                case 83:
                    return BUNGEE_JUMPING;
                case 84:
                    return PARKOUR;
                // OTHER is number 85, in the middle of the range, so numbers above it are still
                // ordinary sports and not overflow values.
                case 85:
                    return OTHER;
                case 86:
                    return SPINNING;
                case 87:
                    return MARTIAL_ARTS;
                case 88:
                    return TAEKWONDO;
                case 89:
                    return KARATE;
                case 90:
                    return GYMNASTICS;
                case 91:
                    return PADEL;
                case 92:
                    return PICKLEBALL;
                case 93:
                    return SNOWBOARDING;
                case 94:
                    return SKIING;
                case 95:
                    return PADDLING;
                case 96:
                    return BMX;
                case 97:
                    return FENCING;
                case 98:
                    return BILLIARDS;
                case 99:
                    return BEACH_SOCCER;
                case 100:
                    return BEACH_VOLLEYBALL;
                case 101:
                    return DODGEBALL;
                case 102:
                    return JAZZ;
                case 103:
                    return LATIN;
                case 104:
                    return SQUARE_DANCE;
                case 105:
                    return VOLLEYBALL;
                case 106:
                    return KITE_FLYING;
                case 107:
                    return FISHING;
                case 108:
                    return ARCHERY;
                case 109:
                    return SHOOTING;
                case 110:
                    return WHITE_WATER_RAFTING;
                case 111:
                    return ALPINE_SKIING;
                case 112:
                    return CROSS_COUNTRY_SKIING;
                case 113:
                    return BIATHON;
                case 114:
                    return DRAGON_BOAT_RACING;
                case 115:
                    return RACING;
                // Returns null for any int outside 0..115, so -1 does not map back to
                // UNRECOGNIZED.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<sport_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return sport_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class sport_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new sport_typeVerifier();

            /**
             * Because 0 to 115 has no gaps, this accepts exactly that range.
             */
            @Override
            public boolean isInRange(int i) {
                return sport_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, SQUARE_SHAPE at 0 and ROUND_SHAPE at 1.
     */
    public enum Shape implements Internal.EnumLite {
        SQUARE_SHAPE(0),
        ROUND_SHAPE(1),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so ROUND_SHAPE_VALUE (1) comes before SQUARE_SHAPE_VALUE (0).
         */
        public static final int ROUND_SHAPE_VALUE = 1;
        public static final int SQUARE_SHAPE_VALUE = 0;
        /**
         * findValueByNumber(1) returns ROUND_SHAPE via forNumber.
         */
        public static final Internal.EnumLiteMap<Shape> internalValueMap = new Internal.EnumLiteMap<Shape>() {
            @Override
            public Shape findValueByNumber(int number) {
                return Shape.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        Shape(int i) {
            this.value = i;
        }

        @Deprecated
        public static Shape valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns SQUARE_SHAPE, 1 returns ROUND_SHAPE, and anything else returns null.
         */
        public static Shape forNumber(int i) {
            if (i == 0) {
                return SQUARE_SHAPE;
            }
            if (i != 1) {
                return null;
            }
            return ROUND_SHAPE;
        }

        public static Internal.EnumLiteMap<Shape> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return ShapeVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class ShapeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new ShapeVerifier();

            /**
             * Accepts 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return Shape.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants: NORMAL 0, CHARING 1, FULL 2 and LOW 3. Batt_mode also uses the word
     * NORMAL, but as NORMAL_MODE with number 1, so the two enums do not share numbers for it.
     */
    public enum Batt_status implements Internal.EnumLite {
        NORMAL(0),
        CHARING(1),
        FULL(2),
        LOW(3),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; the values cover 0 to 3 with no gaps.
         */
        public static final int CHARING_VALUE = 1;
        public static final int FULL_VALUE = 2;
        public static final int LOW_VALUE = 3;
        public static final int NORMAL_VALUE = 0;
        /**
         * Forwards to forNumber; findValueByNumber(3) returns LOW.
         */
        public static final Internal.EnumLiteMap<Batt_status> internalValueMap = new Internal.EnumLiteMap<Batt_status>() {
            @Override
            public Batt_status findValueByNumber(int number) {
                return Batt_status.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        Batt_status(int i) {
            this.value = i;
        }

        @Deprecated
        public static Batt_status valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives NORMAL, 1 gives CHARING and 2 gives FULL. 3 gets past i != 3 and gives
         * LOW, and 4 gives null.
         */
        public static Batt_status forNumber(int i) {
            if (i == 0) {
                return NORMAL;
            }
            if (i == 1) {
                return CHARING;
            }
            if (i == 2) {
                return FULL;
            }
            if (i != 3) {
                return null;
            }
            return LOW;
        }

        public static Internal.EnumLiteMap<Batt_status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Batt_statusVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class Batt_statusVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Batt_statusVerifier();

            /**
             * Accepts 0..3.
             */
            @Override
            public boolean isInRange(int i) {
                return Batt_status.forNumber(i) != null;
            }
        }
    }

    /**
     * Has three real constants: INVALID_MODE 0, NORMAL_MODE 1 and ECO_MODE 2. INVALID_MODE is a
     * genuine constant that forNumber(0) returns, not a failed lookup.
     */
    public enum Batt_mode implements Internal.EnumLite {
        INVALID_MODE(0),
        NORMAL_MODE(1),
        ECO_MODE(2),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so ECO_MODE (2) is listed first.
         */
        public static final int ECO_MODE_VALUE = 2;
        public static final int INVALID_MODE_VALUE = 0;
        public static final int NORMAL_MODE_VALUE = 1;
        /**
         * findValueByNumber(2) gives ECO_MODE via forNumber.
         */
        public static final Internal.EnumLiteMap<Batt_mode> internalValueMap = new Internal.EnumLiteMap<Batt_mode>() {
            @Override
            public Batt_mode findValueByNumber(int number) {
                return Batt_mode.forNumber(number);
            }
        };
        /**
         * Holds 0 to 2 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        Batt_mode(int i) {
            this.value = i;
        }

        @Deprecated
        public static Batt_mode valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns INVALID_MODE and 1 returns NORMAL_MODE. 2 gets past i != 2 and returns
         * ECO_MODE, and -1 returns null.
         */
        public static Batt_mode forNumber(int i) {
            if (i == 0) {
                return INVALID_MODE;
            }
            if (i == 1) {
                return NORMAL_MODE;
            }
            if (i != 2) {
                return null;
            }
            return ECO_MODE;
        }

        public static Internal.EnumLiteMap<Batt_mode> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Batt_modeVerifier.INSTANCE;
        }

        /**
         * INVALID_MODE returns 0; only UNRECOGNIZED throws.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class Batt_modeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Batt_modeVerifier();

            /**
             * Accepts 0..2.
             */
            @Override
            public boolean isInRange(int i) {
                return Batt_mode.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, WATCH_TYPE at 0 and BAND_TYPE at 1.
     */
    public enum Dev_type implements Internal.EnumLite {
        WATCH_TYPE(0),
        BAND_TYPE(1),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so BAND_TYPE_VALUE (1) precedes WATCH_TYPE_VALUE (0).
         */
        public static final int BAND_TYPE_VALUE = 1;
        public static final int WATCH_TYPE_VALUE = 0;
        /**
         * Forwards to forNumber; findValueByNumber(0) returns WATCH_TYPE.
         */
        public static final Internal.EnumLiteMap<Dev_type> internalValueMap = new Internal.EnumLiteMap<Dev_type>() {
            @Override
            public Dev_type findValueByNumber(int number) {
                return Dev_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        Dev_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static Dev_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives WATCH_TYPE, 1 gives BAND_TYPE, and other ints give null.
         */
        public static Dev_type forNumber(int i) {
            if (i == 0) {
                return WATCH_TYPE;
            }
            if (i != 1) {
                return null;
            }
            return BAND_TYPE;
        }

        public static Internal.EnumLiteMap<Dev_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Dev_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class Dev_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Dev_typeVerifier();

            /**
             * Accepts 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return Dev_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has four real constants numbered 0 to 3 in declaration order, plus UNRECOGNIZED at -1;
     * lookups use only these numbers.
     */
    public enum Platform implements Internal.EnumLite {
        JX_3085C_PLATFORM(0),
        JX_3085L_PLATFORM(1),
        JX_3085E_PLATFORM(2),
        JX_3085S_PLATFORM(3),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical order of the suffix letter, so the numbers read 0, 2, 1, 3 down this block.
         */
        public static final int JX_3085C_PLATFORM_VALUE = 0;
        public static final int JX_3085E_PLATFORM_VALUE = 2;
        public static final int JX_3085L_PLATFORM_VALUE = 1;
        public static final int JX_3085S_PLATFORM_VALUE = 3;
        /**
         * findValueByNumber(2) returns the third declared constant via forNumber.
         */
        public static final Internal.EnumLiteMap<Platform> internalValueMap = new Internal.EnumLiteMap<Platform>() {
            @Override
            public Platform findValueByNumber(int number) {
                return Platform.forNumber(number);
            }
        };
        /**
         * Holds 0 to 3 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        Platform(int i) {
            this.value = i;
        }

        @Deprecated
        public static Platform valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0, 1 and 2 each return the constant declared with that number; 3 gets past i != 3
         * and returns the fourth, and 4 returns null.
         */
        public static Platform forNumber(int i) {
            if (i == 0) {
                return JX_3085C_PLATFORM;
            }
            if (i == 1) {
                return JX_3085L_PLATFORM;
            }
            if (i == 2) {
                return JX_3085E_PLATFORM;
            }
            if (i != 3) {
                return null;
            }
            return JX_3085S_PLATFORM;
        }

        public static Internal.EnumLiteMap<Platform> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return PlatformVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class PlatformVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new PlatformVerifier();

            /**
             * Accepts 0..3.
             */
            @Override
            public boolean isInRange(int i) {
                return Platform.forNumber(i) != null;
            }
        }
    }

    /**
     * Has thirty-two real constants numbered 0 to 31, with LANG_INVALID at 0 as an ordinary
     * constant. UNRECOGNIZED follows with ordinal 32 and value -1.
     */
    public enum language implements Internal.EnumLite {
        /**
         * LANG_INVALID is what forNumber(0) returns; it is a real value with number 0, distinct
         * from both null and UNRECOGNIZED.
         */
        LANG_INVALID(0),
        CHINESE(1),
        ENGLISH(2),
        GERMAN(3),
        SPANISH(4),
        ITALIAN(5),
        JAPANESE(6),
        RUSSIAN(7),
        PORTUGUESE(8),
        FRENCH(9),
        KOREAN(10),
        POLISH(11),
        CZECH(12),
        SLOVAK(13),
        HUNGARIAN(14),
        GREEK(15),
        LITHUANIAN(16),
        LATVIAN(17),
        ESTONIAN(18),
        BULGARIAN(19),
        MALAY(20),
        INDONESIAN(21),
        THAILAND(22),
        VIETNAMESE(23),
        HEBREW(24),
        DEVANAGARI(25),
        TURKEY(26),
        ROMANIAN(27),
        DUTCH(28),
        UKRAINIAN(29),
        ARABIC(30),

        /**
         * FARSI at 31 continues the unbroken numbering after ARABIC at 30; the surrounding blank
         * lines change nothing.
         */
        FARSI(31),


        /**
         * A new language should go above this line with number 32 or higher, together with its
         * _VALUE and a case in forNumber.
         */
        UNRECOGNIZED(-1);

        /**
         * Mostly alphabetical; FARSI_VALUE is set apart below, but its number 31 is still the
         * highest in use.
         */
        public static final int ARABIC_VALUE = 30;
        public static final int BULGARIAN_VALUE = 19;
        public static final int CHINESE_VALUE = 1;
        public static final int CZECH_VALUE = 12;
        public static final int DEVANAGARI_VALUE = 25;
        public static final int DUTCH_VALUE = 28;
        public static final int ENGLISH_VALUE = 2;
        public static final int ESTONIAN_VALUE = 18;

        /**
         * FARSI_VALUE is 31, matching FARSI(31) above and case 31 in forNumber.
         */
        public static final int FARSI_VALUE = 31;


        public static final int FRENCH_VALUE = 9;
        public static final int GERMAN_VALUE = 3;
        public static final int GREEK_VALUE = 15;
        public static final int HEBREW_VALUE = 24;
        public static final int HUNGARIAN_VALUE = 14;
        public static final int INDONESIAN_VALUE = 21;
        public static final int ITALIAN_VALUE = 5;
        public static final int JAPANESE_VALUE = 6;
        public static final int KOREAN_VALUE = 10;
        public static final int LANG_INVALID_VALUE = 0;
        public static final int LATVIAN_VALUE = 17;
        public static final int LITHUANIAN_VALUE = 16;
        public static final int MALAY_VALUE = 20;
        public static final int POLISH_VALUE = 11;
        public static final int PORTUGUESE_VALUE = 8;
        public static final int ROMANIAN_VALUE = 27;
        public static final int RUSSIAN_VALUE = 7;
        public static final int SLOVAK_VALUE = 13;
        public static final int SPANISH_VALUE = 4;
        public static final int THAILAND_VALUE = 22;
        public static final int TURKEY_VALUE = 26;
        public static final int UKRAINIAN_VALUE = 29;
        public static final int VIETNAMESE_VALUE = 23;
        /**
         * Forwards to forNumber; findValueByNumber(2) returns ENGLISH and findValueByNumber(32)
         * returns null.
         */
        public static final Internal.EnumLiteMap<language> internalValueMap = new Internal.EnumLiteMap<language>() {
            @Override
            public language findValueByNumber(int number) {
                return language.forNumber(number);
            }
        };
        /**
         * Holds 0 to 31 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        language(int i) {
            this.value = i;
        }

        /**
         * valueOf(9) and forNumber(9) both give FRENCH.
         */
        @Deprecated
        public static language valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Switches over 0 to 31, and each case returns at once. Trace: forNumber(0) returns
         * LANG_INVALID, forNumber(24) returns HEBREW, and forNumber(32) reaches default and
         * returns null.
         */
        public static language forNumber(int i) {
            switch (i) {
                case 0:
                    return LANG_INVALID;
                case 1:
                    return CHINESE;
                case 2:
                    return ENGLISH;
                case 3:
                    return GERMAN;
                case 4:
                    return SPANISH;
                case 5:
                    return ITALIAN;
                case 6:
                    return JAPANESE;
                case 7:
                    return RUSSIAN;
                case 8:
                    return PORTUGUESE;
                case 9:
                    return FRENCH;
                case 10:
                    return KOREAN;
                case 11:
                    return POLISH;
                case 12:
                    return CZECH;
                case 13:
                    return SLOVAK;
                case 14:
                    return HUNGARIAN;
                case 15:
                    return GREEK;
                case 16:
                    return LITHUANIAN;
                case 17:
                    return LATVIAN;
                case 18:
                    return ESTONIAN;
                case 19:
                    return BULGARIAN;
                case 20:
                    return MALAY;
                case 21:
                    return INDONESIAN;
                case 22:
                    return THAILAND;
                case 23:
                    return VIETNAMESE;
                case 24:
                    return HEBREW;
                case 25:
                    return DEVANAGARI;
                case 26:
                    return TURKEY;
                case 27:
                    return ROMANIAN;
                case 28:
                    return DUTCH;
                case 29:
                    return UKRAINIAN;
                case 30:
                    return ARABIC;
                // Case 31 is the last mapped number; anything added later must get a case before
                // default.
                case 31:
                    return FARSI;


                // Rejects every int outside 0..31, so -1 never yields UNRECOGNIZED.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<language> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return languageVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED; LANG_INVALID returns 0.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class languageVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new languageVerifier();

            /**
             * Accepts 0..31, LANG_INVALID's 0 included.
             */
            @Override
            public boolean isInRange(int i) {
                return language.forNumber(i) != null;
            }
        }
    }

    /**
     * Has seventeen real constants numbered 0 to 16, from CARD_TYPE_EXERCISE to the one at 16.
     * Some overlap with app_list by subject but under other numbers: CARD_TYPE_SLEEP is 6 while
     * APP_LIST_SLEEP is 4.
     */
    public enum quick_card_type implements Internal.EnumLite {
        CARD_TYPE_EXERCISE(0),
        CARD_TYPE_WEATHER(1),
        CARD_TYPE_SUGGEST(2),
        CARD_TYPE_DIAL(3),
        CARD_TYPE_ACTIVITY(4),
        CARD_TYPE_HEARTRATE(5),
        CARD_TYPE_SLEEP(6),
        CARD_TYPE_STEPS(7),
        CARD_TYPE_SPO2(8),
        CARD_TYPE_MENSTRUATION(9),
        CARD_TYPE_MEASUREMENT(10),
        CARD_TYPE_RECENT_WORKOUT(11),
        CARD_TYPE_HRV(12),
        CARD_TYPE_UV(13),
        CARD_TYPE_ASTRONOMY(14),
        CARD_TYPE_WORLD_CLOCK(15),
        CARD_TYPE_ALEXA(16),
        /**
         * UNRECOGNIZED has ordinal 17 and value -1.
         */
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; the highest number in use is 16 and the lowest is 0
         * (CARD_TYPE_EXERCISE_VALUE).
         */
        public static final int CARD_TYPE_ACTIVITY_VALUE = 4;
        public static final int CARD_TYPE_ALEXA_VALUE = 16;
        public static final int CARD_TYPE_ASTRONOMY_VALUE = 14;
        public static final int CARD_TYPE_DIAL_VALUE = 3;
        public static final int CARD_TYPE_EXERCISE_VALUE = 0;
        public static final int CARD_TYPE_HEARTRATE_VALUE = 5;
        public static final int CARD_TYPE_HRV_VALUE = 12;
        public static final int CARD_TYPE_MEASUREMENT_VALUE = 10;
        public static final int CARD_TYPE_MENSTRUATION_VALUE = 9;
        public static final int CARD_TYPE_RECENT_WORKOUT_VALUE = 11;
        public static final int CARD_TYPE_SLEEP_VALUE = 6;
        public static final int CARD_TYPE_SPO2_VALUE = 8;
        public static final int CARD_TYPE_STEPS_VALUE = 7;
        public static final int CARD_TYPE_SUGGEST_VALUE = 2;
        public static final int CARD_TYPE_UV_VALUE = 13;
        public static final int CARD_TYPE_WEATHER_VALUE = 1;
        public static final int CARD_TYPE_WORLD_CLOCK_VALUE = 15;
        /**
         * Forwards to forNumber; findValueByNumber(12) returns CARD_TYPE_HRV.
         */
        public static final Internal.EnumLiteMap<quick_card_type> internalValueMap = new Internal.EnumLiteMap<quick_card_type>() {
            @Override
            public quick_card_type findValueByNumber(int number) {
                return quick_card_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 16 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        quick_card_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static quick_card_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Switches over 0 to 16. Trace: forNumber(3) returns CARD_TYPE_DIAL, forNumber(15) returns
         * CARD_TYPE_WORLD_CLOCK, and forNumber(17) falls to default.
         */
        public static quick_card_type forNumber(int i) {
            switch (i) {
                case 0:
                    return CARD_TYPE_EXERCISE;
                case 1:
                    return CARD_TYPE_WEATHER;
                case 2:
                    return CARD_TYPE_SUGGEST;
                case 3:
                    return CARD_TYPE_DIAL;
                case 4:
                    return CARD_TYPE_ACTIVITY;
                case 5:
                    return CARD_TYPE_HEARTRATE;
                case 6:
                    return CARD_TYPE_SLEEP;
                case 7:
                    return CARD_TYPE_STEPS;
                case 8:
                    return CARD_TYPE_SPO2;
                case 9:
                    return CARD_TYPE_MENSTRUATION;
                case 10:
                    return CARD_TYPE_MEASUREMENT;
                case 11:
                    return CARD_TYPE_RECENT_WORKOUT;
                case 12:
                    return CARD_TYPE_HRV;
                case 13:
                    return CARD_TYPE_UV;
                case 14:
                    return CARD_TYPE_ASTRONOMY;
                case 15:
                    return CARD_TYPE_WORLD_CLOCK;
                case 16:
                    return CARD_TYPE_ALEXA;
                // Returns null for every number outside 0..16.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<quick_card_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return quick_card_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class quick_card_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new quick_card_typeVerifier();

            /**
             * Accepts 0..16.
             */
            @Override
            public boolean isInRange(int i) {
                return quick_card_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, START_SYNC at 0 and END_SYNC at 1, following the same start-then-end
     * numbering as log_operate_type.
     */
    public enum sync_operate implements Internal.EnumLite {
        START_SYNC(0),
        END_SYNC(1),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so END_SYNC_VALUE (1) precedes START_SYNC_VALUE (0).
         */
        public static final int END_SYNC_VALUE = 1;
        public static final int START_SYNC_VALUE = 0;
        /**
         * findValueByNumber(1) returns END_SYNC via forNumber.
         */
        public static final Internal.EnumLiteMap<sync_operate> internalValueMap = new Internal.EnumLiteMap<sync_operate>() {
            @Override
            public sync_operate findValueByNumber(int number) {
                return sync_operate.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        sync_operate(int i) {
            this.value = i;
        }

        @Deprecated
        public static sync_operate valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 gives START_SYNC, 1 gives END_SYNC, and other ints give null.
         */
        public static sync_operate forNumber(int i) {
            if (i == 0) {
                return START_SYNC;
            }
            if (i != 1) {
                return null;
            }
            return END_SYNC;
        }

        public static Internal.EnumLiteMap<sync_operate> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return sync_operateVerifier.INSTANCE;
        }

        /**
         * Throws for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class sync_operateVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new sync_operateVerifier();

            /**
             * Accepts 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return sync_operate.forNumber(i) != null;
            }
        }
    }

    /**
     * Has twelve real constants numbered 0 to 11. The first three match health_type's numbers
     * (heart rate 0, stress 1, SpO2 2), but SYNC_NOISE is 8 against NOISE 3 there, so numbers must
     * not be reused across the two enums.
     */
    public enum sync_type implements Internal.EnumLite {
        SYNC_HEART_RATE(0),
        SYNC_STRESS(1),
        SYNC_SPO2(2),
        SYNC_SLEEP(3),
        SYNC_WORKOUT(4),
        SYNC_ACTIVITY(5),
        SYNC_SWIMMING(6),
        SYNC_GPS(7),
        SYNC_NOISE(8),
        SYNC_BODY_ENERGY(9),
        SYNC_RESPIRATORY_RATE(10),
        SYNC_SKIN_TEMPERATURE(11),
        /**
         * UNRECOGNIZED has ordinal 12 and value -1.
         */
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; SYNC_SKIN_TEMPERATURE_VALUE at 11 is the highest number.
         */
        public static final int SYNC_ACTIVITY_VALUE = 5;
        public static final int SYNC_BODY_ENERGY_VALUE = 9;
        public static final int SYNC_GPS_VALUE = 7;
        public static final int SYNC_HEART_RATE_VALUE = 0;
        public static final int SYNC_NOISE_VALUE = 8;
        public static final int SYNC_RESPIRATORY_RATE_VALUE = 10;
        public static final int SYNC_SKIN_TEMPERATURE_VALUE = 11;
        public static final int SYNC_SLEEP_VALUE = 3;
        public static final int SYNC_SPO2_VALUE = 2;
        public static final int SYNC_STRESS_VALUE = 1;
        public static final int SYNC_SWIMMING_VALUE = 6;
        public static final int SYNC_WORKOUT_VALUE = 4;
        /**
         * Forwards to forNumber; findValueByNumber(7) returns SYNC_GPS.
         */
        public static final Internal.EnumLiteMap<sync_type> internalValueMap = new Internal.EnumLiteMap<sync_type>() {
            @Override
            public sync_type findValueByNumber(int number) {
                return sync_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 11 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        sync_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static sync_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Switches over 0 to 11. Trace: forNumber(4) returns SYNC_WORKOUT, forNumber(9) returns
         * SYNC_BODY_ENERGY, and forNumber(12) hits default.
         */
        public static sync_type forNumber(int i) {
            switch (i) {
                case 0:
                    return SYNC_HEART_RATE;
                case 1:
                    return SYNC_STRESS;
                case 2:
                    return SYNC_SPO2;
                case 3:
                    return SYNC_SLEEP;
                case 4:
                    return SYNC_WORKOUT;
                case 5:
                    return SYNC_ACTIVITY;
                case 6:
                    return SYNC_SWIMMING;
                case 7:
                    return SYNC_GPS;
                case 8:
                    return SYNC_NOISE;
                case 9:
                    return SYNC_BODY_ENERGY;
                case 10:
                    return SYNC_RESPIRATORY_RATE;
                case 11:
                    return SYNC_SKIN_TEMPERATURE;
                // Every number outside 0..11, including -1, ends here with null.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<sync_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return sync_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class sync_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new sync_typeVerifier();

            /**
             * Accepts 0..11.
             */
            @Override
            public boolean isInRange(int i) {
                return sync_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has two real constants, WATCH_TRAN at 0 and APP_TRAN at 1.
     */
    public enum tran_direction_type implements Internal.EnumLite {
        WATCH_TRAN(0),
        APP_TRAN(1),
        UNRECOGNIZED(-1);

        /**
         * Alphabetical, so APP_TRAN_VALUE (1) is listed before WATCH_TRAN_VALUE (0).
         */
        public static final int APP_TRAN_VALUE = 1;
        public static final int WATCH_TRAN_VALUE = 0;
        /**
         * findValueByNumber(0) gives WATCH_TRAN via forNumber.
         */
        public static final Internal.EnumLiteMap<tran_direction_type> internalValueMap = new Internal.EnumLiteMap<tran_direction_type>() {
            @Override
            public tran_direction_type findValueByNumber(int number) {
                return tran_direction_type.forNumber(number);
            }
        };
        /**
         * Holds 0 or 1 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        tran_direction_type(int i) {
            this.value = i;
        }

        @Deprecated
        public static tran_direction_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Trace: 0 returns WATCH_TRAN, 1 returns APP_TRAN, and any other int returns null.
         */
        public static tran_direction_type forNumber(int i) {
            if (i == 0) {
                return WATCH_TRAN;
            }
            if (i != 1) {
                return null;
            }
            return APP_TRAN;
        }

        public static Internal.EnumLiteMap<tran_direction_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return tran_direction_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class tran_direction_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new tran_direction_typeVerifier();

            /**
             * Accepts 0 and 1.
             */
            @Override
            public boolean isInRange(int i) {
                return tran_direction_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has forty-eight real constants numbered 0 to 47 in declaration order, starting at TORNADO =
     * 0, so 0 is a real condition and not an empty value.
     */
    public enum weather_type implements Internal.EnumLite {
        TORNADO(0),
        TROPICAL_STORM(1),
        HURRICANE(2),
        STRONG_STORMS(3),
        THUNDERSTORMS(4),
        RAIN_SNOW(5),
        RAIN_SLEET(6),
        WINTRY_MIX(7),
        FREEZING_DRIZZLE(8),
        DRIZZLE(9),
        FREEZING_RAIN(10),
        SHOWERS(11),
        RAIN(12),
        FLURRIES(13),
        SNOW_SHOWERS(14),
        DRIFTING_SNOW(15),
        SNOW(16),
        HAIL(17),
        SLEET(18),
        BLOWING_DUST_SANDSTORM(19),
        FOGGY(20),
        HAZE(21),
        SMOKE(22),
        BREEZY(23),
        WINDY(24),
        ICE_CRYSTALS(25),
        CLOUDY(26),
        MOSTLY_CLOUDY_NIGHT(27),
        MOSTLY_CLOUDY_DAY(28),
        PARTLY_CLOUDY_NIGHT(29),
        PARTLY_CLOUDY_DAY(30),
        CLEAR(31),
        SUNNY(32),
        MOSTLY_CLEAR(33),
        MOSTLY_SUNNY(34),
        MIXED_RAIN_HAIL(35),
        HOt(36),
        ISOLATED_THUNDERSTORMS(37),
        SCATTERED_THUNDERSTORMS_D(38),
        SCATTERED_SHOWERS_NIGHT(39),
        HEAVY_RAIN(40),
        SCATTERED_SNOW_SHOWERS_D(41),
        HEAVY_SNOW(42),
        BLIZZARD(43),
        /**
         * NOT_AVAILABLE is an ordinary constant numbered 44, separate from both null and
         * UNRECOGNIZED; forNumber(44) returns it and getNumber gives 44.
         */
        NOT_AVAILABLE(44),
        SCATTERED_SNOW_SHOWERS_N(45),
        SCATTERED_SHOWERS(46),
        SCATTERED_THUNDERSTORMS_N(47),
        /**
         * UNRECOGNIZED has ordinal 48 and value -1.
         */
        UNRECOGNIZED(-1);

        /**
         * Alphabetical; the highest number in use is 47 (SCATTERED_THUNDERSTORMS_N_VALUE).
         */
        public static final int BLIZZARD_VALUE = 43;
        public static final int BLOWING_DUST_SANDSTORM_VALUE = 19;
        public static final int BREEZY_VALUE = 23;
        public static final int CLEAR_VALUE = 31;
        public static final int CLOUDY_VALUE = 26;
        public static final int DRIFTING_SNOW_VALUE = 15;
        public static final int DRIZZLE_VALUE = 9;
        public static final int FLURRIES_VALUE = 13;
        public static final int FOGGY_VALUE = 20;
        public static final int FREEZING_DRIZZLE_VALUE = 8;
        public static final int FREEZING_RAIN_VALUE = 10;
        public static final int HAIL_VALUE = 17;
        public static final int HAZE_VALUE = 21;
        public static final int HEAVY_RAIN_VALUE = 40;
        public static final int HEAVY_SNOW_VALUE = 42;
        public static final int HOt_VALUE = 36;
        public static final int HURRICANE_VALUE = 2;
        public static final int ICE_CRYSTALS_VALUE = 25;
        public static final int ISOLATED_THUNDERSTORMS_VALUE = 37;
        public static final int MIXED_RAIN_HAIL_VALUE = 35;
        public static final int MOSTLY_CLEAR_VALUE = 33;
        public static final int MOSTLY_CLOUDY_DAY_VALUE = 28;
        public static final int MOSTLY_CLOUDY_NIGHT_VALUE = 27;
        public static final int MOSTLY_SUNNY_VALUE = 34;
        public static final int NOT_AVAILABLE_VALUE = 44;
        public static final int PARTLY_CLOUDY_DAY_VALUE = 30;
        public static final int PARTLY_CLOUDY_NIGHT_VALUE = 29;
        public static final int RAIN_SLEET_VALUE = 6;
        public static final int RAIN_SNOW_VALUE = 5;
        public static final int RAIN_VALUE = 12;
        public static final int SCATTERED_SHOWERS_NIGHT_VALUE = 39;
        public static final int SCATTERED_SHOWERS_VALUE = 46;
        public static final int SCATTERED_SNOW_SHOWERS_D_VALUE = 41;
        public static final int SCATTERED_SNOW_SHOWERS_N_VALUE = 45;
        public static final int SCATTERED_THUNDERSTORMS_D_VALUE = 38;
        public static final int SCATTERED_THUNDERSTORMS_N_VALUE = 47;
        public static final int SHOWERS_VALUE = 11;
        public static final int SLEET_VALUE = 18;
        public static final int SMOKE_VALUE = 22;
        public static final int SNOW_SHOWERS_VALUE = 14;
        public static final int SNOW_VALUE = 16;
        public static final int STRONG_STORMS_VALUE = 3;
        public static final int SUNNY_VALUE = 32;
        public static final int THUNDERSTORMS_VALUE = 4;
        public static final int TORNADO_VALUE = 0;
        public static final int TROPICAL_STORM_VALUE = 1;
        public static final int WINDY_VALUE = 24;
        public static final int WINTRY_MIX_VALUE = 7;
        /**
         * Forwards to forNumber; findValueByNumber(32) returns SUNNY and findValueByNumber(48)
         * returns null.
         */
        public static final Internal.EnumLiteMap<weather_type> internalValueMap = new Internal.EnumLiteMap<weather_type>() {
            @Override
            public weather_type findValueByNumber(int number) {
                return weather_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 47 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        weather_type(int i) {
            this.value = i;
        }

        /**
         * valueOf(12) gives RAIN, the same as forNumber(12).
         */
        @Deprecated
        public static weather_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Switches over 0 to 47. Trace: forNumber(0) returns TORNADO, forNumber(26) returns
         * CLOUDY, forNumber(44) returns NOT_AVAILABLE, and forNumber(48) reaches default.
         */
        public static weather_type forNumber(int i) {
            switch (i) {
                case 0:
                    return TORNADO;
                case 1:
                    return TROPICAL_STORM;
                case 2:
                    return HURRICANE;
                case 3:
                    return STRONG_STORMS;
                case 4:
                    return THUNDERSTORMS;
                case 5:
                    return RAIN_SNOW;
                case 6:
                    return RAIN_SLEET;
                case 7:
                    return WINTRY_MIX;
                case 8:
                    return FREEZING_DRIZZLE;
                case 9:
                    return DRIZZLE;
                case 10:
                    return FREEZING_RAIN;
                case 11:
                    return SHOWERS;
                case 12:
                    return RAIN;
                case 13:
                    return FLURRIES;
                case 14:
                    return SNOW_SHOWERS;
                case 15:
                    return DRIFTING_SNOW;
                case 16:
                    return SNOW;
                case 17:
                    return HAIL;
                case 18:
                    return SLEET;
                case 19:
                    return BLOWING_DUST_SANDSTORM;
                case 20:
                    return FOGGY;
                case 21:
                    return HAZE;
                case 22:
                    return SMOKE;
                case 23:
                    return BREEZY;
                case 24:
                    return WINDY;
                case 25:
                    return ICE_CRYSTALS;
                case 26:
                    return CLOUDY;
                case 27:
                    return MOSTLY_CLOUDY_NIGHT;
                case 28:
                    return MOSTLY_CLOUDY_DAY;
                case 29:
                    return PARTLY_CLOUDY_NIGHT;
                case 30:
                    return PARTLY_CLOUDY_DAY;
                case 31:
                    return CLEAR;
                case 32:
                    return SUNNY;
                case 33:
                    return MOSTLY_CLEAR;
                case 34:
                    return MOSTLY_SUNNY;
                case 35:
                    return MIXED_RAIN_HAIL;
                case 36:
                    return HOt;
                case 37:
                    return ISOLATED_THUNDERSTORMS;
                case 38:
                    return SCATTERED_THUNDERSTORMS_D;
                case 39:
                    return SCATTERED_SHOWERS_NIGHT;
                case 40:
                    return HEAVY_RAIN;
                case 41:
                    return SCATTERED_SNOW_SHOWERS_D;
                case 42:
                    return HEAVY_SNOW;
                case 43:
                    return BLIZZARD;
                // Case 44 returns the NOT_AVAILABLE constant, which is in range; only numbers
                // outside 0..47 return null.
                case 44:
                    return NOT_AVAILABLE;
                case 45:
                    return SCATTERED_SNOW_SHOWERS_N;
                case 46:
                    return SCATTERED_SHOWERS;
                case 47:
                    return SCATTERED_THUNDERSTORMS_N;
                // Rejects every int outside 0..47.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<weather_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return weather_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED; NOT_AVAILABLE returns 44 normally.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class weather_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new weather_typeVerifier();

            /**
             * Accepts 0..47, including 44.
             */
            @Override
            public boolean isInRange(int i) {
                return weather_type.forNumber(i) != null;
            }
        }
    }

    /**
     * Has sixteen real constants numbered 0 to 15 in declaration order, from WEATHER_DIRECTION_N
     * to WEATHER_DIRECTION_NNW.
     */
    public enum wind_direction_type implements Internal.EnumLite {
        WEATHER_DIRECTION_N(0),
        WEATHER_DIRECTION_NNE(1),
        WEATHER_DIRECTION_NE(2),
        WEATHER_DIRECTION_ENE(3),
        WEATHER_DIRECTION_E(4),
        WEATHER_DIRECTION_ESE(5),
        WEATHER_DIRECTION_SE(6),
        WEATHER_DIRECTION_SSE(7),
        WEATHER_DIRECTION_S(8),
        WEATHER_DIRECTION_SSW(9),
        WEATHER_DIRECTION_SW(10),
        WEATHER_DIRECTION_WSW(11),
        WEATHER_DIRECTION_W(12),
        WEATHER_DIRECTION_WNWM(13),
        WEATHER_DIRECTION_NW(14),
        WEATHER_DIRECTION_NNW(15),
        /**
         * UNRECOGNIZED has ordinal 16 and value -1.
         */
        UNRECOGNIZED(-1);

        /**
         * Alphabetical by suffix, so the numbers in this block run 3, 5, 4, 2, and so on.
         */
        public static final int WEATHER_DIRECTION_ENE_VALUE = 3;
        public static final int WEATHER_DIRECTION_ESE_VALUE = 5;
        public static final int WEATHER_DIRECTION_E_VALUE = 4;
        public static final int WEATHER_DIRECTION_NE_VALUE = 2;
        public static final int WEATHER_DIRECTION_NNE_VALUE = 1;
        public static final int WEATHER_DIRECTION_NNW_VALUE = 15;
        public static final int WEATHER_DIRECTION_NW_VALUE = 14;
        public static final int WEATHER_DIRECTION_N_VALUE = 0;
        public static final int WEATHER_DIRECTION_SE_VALUE = 6;
        public static final int WEATHER_DIRECTION_SSE_VALUE = 7;
        public static final int WEATHER_DIRECTION_SSW_VALUE = 9;
        public static final int WEATHER_DIRECTION_SW_VALUE = 10;
        public static final int WEATHER_DIRECTION_S_VALUE = 8;
        public static final int WEATHER_DIRECTION_WNWM_VALUE = 13;
        public static final int WEATHER_DIRECTION_WSW_VALUE = 11;
        public static final int WEATHER_DIRECTION_W_VALUE = 12;
        /**
         * Forwards to forNumber; findValueByNumber(8) returns WEATHER_DIRECTION_S.
         */
        public static final Internal.EnumLiteMap<wind_direction_type> internalValueMap = new Internal.EnumLiteMap<wind_direction_type>() {
            @Override
            public wind_direction_type findValueByNumber(int number) {
                return wind_direction_type.forNumber(number);
            }
        };
        /**
         * Holds 0 to 15 for real constants and -1 for UNRECOGNIZED.
         */
        public final int value;

        wind_direction_type(int i) {
            this.value = i;
        }

        /**
         * valueOf(4) gives WEATHER_DIRECTION_E, as forNumber(4) does.
         */
        @Deprecated
        public static wind_direction_type valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Switches over 0 to 15. Trace: forNumber(0) returns WEATHER_DIRECTION_N, forNumber(13)
         * returns WEATHER_DIRECTION_WNWM, and forNumber(16) falls to default.
         */
        public static wind_direction_type forNumber(int i) {
            switch (i) {
                case 0:
                    return WEATHER_DIRECTION_N;
                case 1:
                    return WEATHER_DIRECTION_NNE;
                case 2:
                    return WEATHER_DIRECTION_NE;
                case 3:
                    return WEATHER_DIRECTION_ENE;
                case 4:
                    return WEATHER_DIRECTION_E;
                case 5:
                    return WEATHER_DIRECTION_ESE;
                case 6:
                    return WEATHER_DIRECTION_SE;
                case 7:
                    return WEATHER_DIRECTION_SSE;
                case 8:
                    return WEATHER_DIRECTION_S;
                case 9:
                    return WEATHER_DIRECTION_SSW;
                case 10:
                    return WEATHER_DIRECTION_SW;
                case 11:
                    return WEATHER_DIRECTION_WSW;
                case 12:
                    return WEATHER_DIRECTION_W;
                case 13:
                    return WEATHER_DIRECTION_WNWM;
                case 14:
                    return WEATHER_DIRECTION_NW;
                case 15:
                    return WEATHER_DIRECTION_NNW;
                // Any int outside 0..15, including -1, returns null here.
                default:
                    return null;
            }
        }

        /**
         * Returns the same static map on every call.
         */
        public static Internal.EnumLiteMap<wind_direction_type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return wind_direction_typeVerifier.INSTANCE;
        }

        /**
         * Throws only for UNRECOGNIZED; the sixteen real constants return 0 to 15.
         */
        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Stateless singleton checker, the last of its kind in this class, created when the nested
         * class is first initialized.
         */
        public static final class wind_direction_typeVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new wind_direction_typeVerifier();

            /**
             * Because the numbers run 0 to 15 without gaps, this accepts exactly that range.
             */
            @Override
            public boolean isInRange(int i) {
                return wind_direction_type.forNumber(i) != null;
            }
        }
    }
}
