/*
 * Defines the integer codes for sport types as compile-time constants, with no logic of their own.
 * Code 0 means an unknown type. From 1 through 464, every activity takes a block of four
 * consecutive codes in a fixed order: BRACELETONLY, BRACELETAPP, APPONLY, APPBRACELET. The names
 * and the earlier doc comments say these suffixes mark which data source, device or app, holds the
 * data, and in what combination. One code, 469, stands outside that layout.
 */
package com.renlaren.iotlib.bean

/**
 * Has no fields, constructors or methods beyond the default, so an instance carries nothing.
 * Callers read the codes as FCSportType.NAME through the companion object. Every constant is a
 * `const val`, so Kotlin inlines its value into the code that uses it. Changing a number therefore
 * only reaches callers once they are recompiled.
 */
class FCSportType {
    /**
     * Codes 1 to 464 are contiguous. For any code c in that range, (c - 1) % 4 gives the suffix: 0
     * is BRACELETONLY, 1 is BRACELETAPP, 2 is APPONLY and 3 is APPBRACELET. (c - 1) / 4 + 1 gives
     * the activity's position in this list. For example, 7 gives (6 % 4) = 2, so APPONLY, and 6 /
     * 4 + 1 = 2, so running, whose block is 5 to 8. Likewise 463 gives APPONLY for position 116,
     * marathon. Code 469 for pool swimming is a single code with no block of four, so it must be
     * matched directly rather than through this arithmetic. Codes 465 to 468 are not defined here.
     */
    companion object{
        /**未知*/
        const val FITCLOUDSPORTSTYPE_UNKNOWN = 0
        /**骑行-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_RIDING_BRACELETONLY = 1
        /**骑行-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_RIDING_BRACELETAPP = 2
        /**骑行-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_RIDING_APPONLY = 3
        /**骑行-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_RIDING_APPBRACELET = 4
        /**跑步-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_RUNNING_BRACELETONLY = 5
        /**跑步-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_RUNNING_BRACELETAPP = 6
        /**跑步-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_RUNNING_APPONLY = 7
        /**跑步-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_RUNNING_APPBRACELET = 8
        /**跑步机-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_TREADMILL_BRACELETONLY = 9
        /**跑步机-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_TREADMILL_BRACELETAPP = 10
        /**跑步机-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_TREADMILL_APPONLY = 11
        /**跑步机-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_TREADMILL_APPBRACELET = 12
        /**步行-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_WALKING_BRACELETONLY = 13
        /**步行-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_WALKING_BRACELETAPP = 14
        /**步行-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_WALKING_APPONLY = 15
        /**步行-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_WALKING_APPBRACELET = 16
        /**登山-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_CLIMBING_BRACELETONLY = 17
        /**登山-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_CLIMBING_BRACELETAPP = 18
        /**登山-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_CLIMBING_APPONLY = 19
        /**登山-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_CLIMBING_APPBRACELET = 20
        /**篮球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_BASKETBALL_BRACELETONLY = 21
        /**篮球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_BASKETBALL_BRACELETAPP = 22
        /**篮球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_BASKETBALL_APPONLY = 23
        /**篮球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_BASKETBALL_APPBRACELET = 24
        /**游泳-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_SWIMMING_BRACELETONLY = 25
        /**游泳-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_SWIMMING_BRACELETAPP = 26
        /**游泳-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_SWIMMING_APPONLY = 27
        /**游泳-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_SWIMMING_APPBRACELET = 28
        /**羽毛球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_BADMINTON_BRACELETONLY = 29
        /**羽毛球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_BADMINTON_BRACELETAPP = 30
        /**羽毛球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_BADMINTON_APPONLY = 31
        /**羽毛球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_BADMINTON_APPBRACELET = 32
        /**足球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FOOTBALL_BRACELETONLY = 33
        /**足球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FOOTBALL_BRACELETAPP = 34
        /**足球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FOOTBALL_APPONLY = 35
        /**足球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FOOTBALL_APPBRACELET = 36
        /**椭圆机-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_ELLIPTICALMACHINE_BRACELETONLY = 37
        /**椭圆机-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_ELLIPTICALMACHINE_BRACELETAPP = 38
        /**椭圆机-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_ELLIPTICALMACHINE_APPONLY = 39
        /**椭圆机-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_ELLIPTICALMACHINE_APPBRACELET = 40
        /**瑜伽-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_YOGA_BRACELETONLY = 41
        /**瑜伽-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_YOGA_BRACELETAPP = 42
        /**瑜伽-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_YOGA_APPONLY = 43
        /**瑜伽-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_YOGA_APPBRACELET = 44
        /**乒乓球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_PINGPONG_BRACELETONLY = 45
        /**乒乓球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_PINGPONG_BRACELETAPP = 46
        /**乒乓球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_PINGPONG_APPONLY = 47
        /**乒乓球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_PINGPONG_APPBRACELET = 48
        /**跳绳-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_ROPESKIPPING_BRACELETONLY = 49
        /**跳绳-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_ROPESKIPPING_BRACELETAPP = 50
        /**跳绳-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_ROPESKIPPING_APPONLY = 51
        /**跳绳-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_ROPESKIPPING_APPBRACELET = 52
        /**划船机-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_ROWINGMACHINE_BRACELETONLY = 53
        /**划船机-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_ROWINGMACHINE_BRACELETAPP = 54
        /**划船机-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_ROWINGMACHINE_APPONLY = 55
        /**划船机-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_ROWINGMACHINE_APPBRACELET = 56
        /**懒人车-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_LAZYBIKE_BRACELETONLY = 57
        /**懒人车-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_LAZYBIKE_BRACELETAPP = 58
        /**懒人车-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_LAZYBIKE_APPONLY = 59
        /**懒人车-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_LAZYBIKE_APPBRACELET = 60
        /**动感单车-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FITNESSBIKE_BRACELETONLY = 61
        /**动感单车-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FITNESSBIKE_BRACELETAPP = 62
        /**动感单车-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FITNESSBIKE_APPONLY = 63
        /**动感单车-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FITNESSBIKE_APPBRACELET = 64
        /**自由训练-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FREETRAINING_BRACELETONLY = 65
        /**自由训练-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FREETRAINING_BRACELETAPP = 66
        /**自由训练-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FREETRAINING_APPONLY = 67
        /**自由训练-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FREETRAINING_APPBRACELET = 68
        /**网球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_TENNIS_BRACELETONLY = 69
        /**网球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_TENNIS_BRACELETAPP = 70
        /**网球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_TENNIS_APPONLY = 71
        /**网球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_TENNIS_APPBRACELET = 72
        /**棒球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_BASEBALL_BRACELETONLY = 73
        /**棒球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_BASEBALL_BRACELETAPP = 74
        /**棒球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_BASEBALL_APPONLY = 75
        /**棒球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_BASEBALL_APPBRACELET = 76
        /**橄榄球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_RUGBY_BRACELETONLY = 77
        /**橄榄球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_RUGBY_BRACELETAPP = 78
        /**橄榄球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_RUGBY_APPONLY = 79
        /**橄榄球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_RUGBY_APPBRACELET = 80
        /**板球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_CRICKET_BRACELETONLY = 81
        /**板球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_CRICKET_BRACELETAPP = 82
        /**板球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_CRICKET_APPONLY = 83
        /**板球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_CRICKET_APPBRACELET = 84
        /**自由力量-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FREEMOTION_BRACELETONLY = 85
        /**自由力量-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FREEMOTION_BRACELETAPP = 86
        /**自由力量-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FREEMOTION_APPONLY = 87
        /**自由力量-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FREEMOTION_APPBRACELET = 88
        /**力量训练-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_POWERTRAINING_BRACELETONLY = 89
        /**力量训练-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_POWERTRAINING_BRACELETAPP = 90
        /**力量训练-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_POWERTRAINING_APPONLY = 91
        /**力量训练-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_POWERTRAINING_APPBRACELET = 92
        /**室内走路-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_INDOORWALKING_BRACELETONLY = 93
        /**室内走路-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_INDOORWALKING_BRACELETAPP = 94
        /**室内走路-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_INDOORWALKING_APPONLY = 95
        /**室内走路-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_INDOORWALKING_APPBRACELET = 96
        /**室内骑行-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_INDOORRIDING_BRACELETONLY = 97
        /**室内骑行-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_INDOORRIDING_BRACELETAPP = 98
        /**室内骑行-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_INDOORRIDING_APPONLY = 99
        /**室内骑行-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_INDOORRIDING_APPBRACELET = 100
        /**哑铃-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_DUMBBELL_BRACELETONLY = 101
        /**哑铃-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_DUMBBELL_BRACELETAPP = 102
        /**哑铃-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_DUMBBELL_APPONLY = 103
        /**哑铃-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_DUMBBELL_APPBRACELET = 104
        /**跳舞-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_DANCING_BRACELETONLY = 105
        /**跳舞-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_DANCING_BRACELETAPP = 106
        /**跳舞-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_DANCING_APPONLY = 107
        /**跳舞-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_DANCING_APPBRACELET = 108
        /**呼啦圈-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_HULAHOOP_BRACELETONLY = 109
        /**呼啦圈-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_HULAHOOP_BRACELETAPP = 110
        /**呼啦圈-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_HULAHOOP_APPONLY = 111
        /**呼啦圈-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_HULAHOOP_APPBRACELET = 112
        /**高尔夫-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_GOLF_BRACELETONLY = 113
        /**高尔夫-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_GOLF_BRACELETAPP = 114
        /**高尔夫-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_GOLF_APPONLY = 115
        /**高尔夫-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_GOLF_APPBRACELET = 116
        /**跳远-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_LONGJUMP_BRACELETONLY = 117
        /**跳远-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_LONGJUMP_BRACELETAPP = 118
        /**跳远-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_LONGJUMP_APPONLY = 119
        /**跳远-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_LONGJUMP_APPBRACELET = 120
        /**仰卧起坐-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_SITUP_BRACELETONLY = 121
        /**仰卧起坐-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_SITUP_BRACELETAPP = 122
        /**仰卧起坐-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_SITUP_APPONLY = 123
        /**仰卧起坐-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_SITUP_APPBRACELET = 124
        /**排球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_VOLLEYBALL_BRACELETONLY = 125
        /**排球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_VOLLEYBALL_BRACELETAPP = 126
        /**排球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_VOLLEYBALL_APPONLY = 127
        /**排球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_VOLLEYBALL_APPBRACELET = 128
        /**跑酷-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_PARKOUR_BRACELETONLY = 129
        /**跑酷-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_PARKOUR_BRACELETAPP = 130
        /**跑酷-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_PARKOUR_APPONLY = 131
        /**跑酷-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_PARKOUR_APPBRACELET = 132
        /**足力步法-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_ONFOOT_BRACELETONLY = 133
        /**足力步法-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_ONFOOT_BRACELETAPP = 134
        /**足力步法-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_ONFOOT_APPONLY = 135
        /**足力步法-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_ONFOOT_APPBRACELET = 136
        /**曲棍球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_HOCKEY_BRACELETONLY = 137
        /**曲棍球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_HOCKEY_BRACELETAPP = 138
        /**曲棍球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_HOCKEY_APPONLY = 139
        /**曲棍球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_HOCKEY_APPBRACELET = 140
        /**划船-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_BOATING_BRACELETONLY = 141
        /**划船-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_BOATING_BRACELETAPP = 142
        /**划船-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_BOATING_APPONLY = 143
        /**划船-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_BOATING_APPBRACELET = 144
        /**HIIT-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_HIIT_BRACELETONLY = 145
        /**HIIT-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_HIIT_BRACELETAPP = 146
        /**HIIT-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_HIIT_APPONLY = 147
        /**HIIT-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_HIIT_APPBRACELET = 148
        /**垒球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_SOFTBALL_BRACELETONLY = 149
        /**垒球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_SOFTBALL_BRACELETAPP = 150
        /**垒球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_SOFTBALL_APPONLY = 151
        /**垒球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_SOFTBALL_APPBRACELET = 152
        /**越野跑-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_CROSSCOUNTRYRUNNING_BRACELETONLY = 153
        /**越野跑-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_CROSSCOUNTRYRUNNING_BRACELETAPP = 154
        /**越野跑-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_CROSSCOUNTRYRUNNING_APPONLY = 155
        /**越野跑-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_CROSSCOUNTRYRUNNING_APPBRACELET = 156
        /**滑雪-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_SKIING_BRACELETONLY = 157
        /**滑雪-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_SKIING_BRACELETAPP = 158
        /**滑雪-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_SKIING_APPONLY = 159
        /**滑雪-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_SKIING_APPBRACELET = 160
        /**推车-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_STROLLER_BRACELETONLY = 161
        /**推车-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_STROLLER_BRACELETAPP = 162
        /**推车-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_STROLLER_APPONLY = 163
        /**推车-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_STROLLER_APPBRACELET = 164
        /**放松-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_BRACELETONLY = 165
        /**放松-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_BRACELETAPP = 166
        /**放松-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_APPONLY = 167
        /**放松-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_APPBRACELET = 168
        /**交叉训练-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_TRAINING_BRACELETONLY = 169
        /**交叉训练-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_TRAINING_BRACELETAPP = 170
        /**交叉训练-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_TRAINING_APPONLY = 171
        /**交叉训练-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_TRAINING_APPBRACELET = 172
        /**普拉提-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_PILATES_BRACELETONLY = 173
        /**普拉提-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_PILATES_BRACELETAPP = 174
        /**普拉提-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_PILATES_APPONLY = 175
        /**普拉提-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_PILATES_APPBRACELET = 176
        /**交叉配合-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_COORDINATION_BRACELETONLY = 177
        /**交叉配合-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_COORDINATION_BRACELETAPP = 178
        /**交叉配合-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_COORDINATION_APPONLY = 179
        /**交叉配合-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_CROSS_COORDINATION_APPBRACELET = 180
        /**功能性训练-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FUNCTIONAL_TRAINING_BRACELETONLY = 181
        /**功能性训练-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FUNCTIONAL_TRAINING_BRACELETAPP = 182
        /**功能性训练-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FUNCTIONAL_TRAINING_APPONLY = 183
        /**功能性训练-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FUNCTIONAL_TRAINING_APPBRACELET = 184
        /**综合体能训练-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_PHYSICAL_FITNESS_TRAINING_BRACELETONLY = 185
        /**综合体能训练-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_PHYSICAL_FITNESS_TRAINING_BRACELETAPP = 186
        /**综合体能训练-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_PHYSICAL_FITNESS_TRAINING_APPONLY = 187
        /**综合体能训练-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_PHYSICAL_FITNESS_TRAINING_APPBRACELET = 188
        /**混合有氧-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_AEROBICS_BRACELETONLY = 189
        /**混合有氧-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_AEROBICS_BRACELETAPP = 190
        /**混合有氧-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_AEROBICS_APPONLY = 191
        /**混合有氧-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_AEROBICS_APPBRACELET = 192
        /**拉丁舞-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_LATIN_DANCE_BRACELETONLY = 193
        /**拉丁舞-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_LATIN_DANCE_BRACELETAPP = 194
        /**拉丁舞-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_LATIN_DANCE_APPONLY = 195
        /**拉丁舞-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_LATIN_DANCE_APPBRACELET = 196
        /**街舞-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_STREET_DANCE_BRACELETONLY = 197
        /**街舞-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_STREET_DANCE_BRACELETAPP = 198
        /**街舞-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_STREET_DANCE_APPONLY = 199
        /**街舞-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_STREET_DANCE_APPBRACELET = 200
        /**混合搏击-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_MARTIAL_ARTS_BRACELETONLY = 201
        /**混合搏击-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_MARTIAL_ARTS_BRACELETAPP = 202
        /**混合搏击-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_MARTIAL_ARTS_APPONLY = 203
        /**混合搏击-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_MIXED_MARTIAL_ARTS_APPBRACELET = 204
        /**芭蕾-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_BALLET_BRACELETONLY = 205
        /**芭蕾-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_BALLET_BRACELETAPP = 206
        /**芭蕾-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_BALLET_APPONLY = 207
        /**芭蕾-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_BALLET_APPBRACELET = 208
        /**澳式足球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_AUSTRALIAN_RULES_FOOTBALL_BRACELETONLY = 209
        /**澳式足球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_AUSTRALIAN_RULES_FOOTBALL_BRACELETAPP = 210
        /**澳式足球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_AUSTRALIAN_RULES_FOOTBALL_APPONLY = 211
        /**澳式足球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_AUSTRALIAN_RULES_FOOTBALL_APPBRACELET = 212
        /**保龄球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_BOWLING_BRACELETONLY = 213
        /**保龄球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_BOWLING_BRACELETAPP = 214
        /**保龄球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_BOWLING_APPONLY = 215
        /**保龄球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_BOWLING_APPBRACELET = 216
        /**壁球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_SQUASH_BRACELETONLY = 217
        /**壁球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_SQUASH_BRACELETAPP = 218
        /**壁球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_SQUASH_APPONLY = 219
        /**壁球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_SQUASH_APPBRACELET = 220
        /**冰壶-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_CURLING_BRACELETONLY = 221
        /**冰壶-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_CURLING_BRACELETAPP = 222
        /**冰壶-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_CURLING_APPONLY = 223
        /**冰壶-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_CURLING_APPBRACELET = 224
        /**单板滑雪-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_SNOWBOARDING_BRACELETONLY = 225
        /**单板滑雪-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_SNOWBOARDING_BRACELETAPP = 226
        /**单板滑雪-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_SNOWBOARDING_APPONLY = 227
        /**单板滑雪-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_SNOWBOARDING_APPBRACELET = 228
        /**钓鱼-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FISHING_BRACELETONLY = 229
        /**钓鱼-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FISHING_BRACELETAPP = 230
        /**钓鱼-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FISHING_APPONLY = 231
        /**钓鱼-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FISHING_APPBRACELET = 232
        /**飞盘-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FRISBEE_SPORTS_BRACELETONLY = 233
        /**飞盘-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FRISBEE_SPORTS_BRACELETAPP = 234
        /**飞盘-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FRISBEE_SPORTS_APPONLY = 235
        /**飞盘-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FRISBEE_SPORTS_APPBRACELET = 236
        /**阿尔卑斯滑雪-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_ALPINE_SKIING_BRACELETONLY = 237
        /**阿尔卑斯滑雪-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_ALPINE_SKIING_BRACELETAPP = 238
        /**阿尔卑斯滑雪-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_ALPINE_SKIING_APPONLY = 239
        /**阿尔卑斯滑雪-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_ALPINE_SKIING_APPBRACELET = 240
        /**核心训练-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_CORE_TRAINING_BRACELETONLY = 241
        /**核心训练-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_CORE_TRAINING_BRACELETAPP = 242
        /**核心训练-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_CORE_TRAINING_APPONLY = 243
        /**核心训练-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_CORE_TRAINING_APPBRACELET = 244
        /**滑冰-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_ICE_SKATING_BRACELETONLY = 245
        /**滑冰-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_ICE_SKATING_BRACELETAPP = 246
        /**滑冰-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_ICE_SKATING_APPONLY = 247
        /**滑冰-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_ICE_SKATING_APPBRACELET = 248
        /**健身游戏-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FITNESS_GAMES_BRACELETONLY = 249
        /**健身游戏-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FITNESS_GAMES_BRACELETAPP = 250
        /**健身游戏-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FITNESS_GAMES_APPONLY = 251
        /**健身游戏-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FITNESS_GAMES_APPBRACELET = 252
        /**健身操-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_AEROBICS_BRACELETONLY = 253
        /**健身操-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_AEROBICS_BRACELETAPP = 254
        /**健身操-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_AEROBICS_APPONLY = 255
        /**健身操-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_AEROBICS_APPBRACELET = 256
        /**团体体操-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_GROUP_GYMNASTICS_BRACELETONLY = 257
        /**团体体操-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_GROUP_GYMNASTICS_BRACELETAPP = 258
        /**团体体操-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_GROUP_GYMNASTICS_APPONLY = 259
        /**团体体操-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_GROUP_GYMNASTICS_APPBRACELET = 260
        /**搏击操-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_COMBAT_AEROBICS_BRACELETONLY = 261
        /**搏击操-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_COMBAT_AEROBICS_BRACELETAPP = 262
        /**搏击操-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_COMBAT_AEROBICS_APPONLY = 263
        /**搏击操-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_COMBAT_AEROBICS_APPBRACELET = 264
        /**击剑-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FENCING_BRACELETONLY = 265
        /**击剑-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FENCING_BRACELETAPP = 266
        /**击剑-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FENCING_APPONLY = 267
        /**击剑-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FENCING_APPBRACELET = 268
        /**爬楼梯-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_STAIR_CLIMBING_BRACELETONLY = 269
        /**爬楼梯-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_STAIR_CLIMBING_BRACELETAPP = 270
        /**爬楼梯-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_STAIR_CLIMBING_APPONLY = 271
        /**爬楼梯-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_STAIR_CLIMBING_APPBRACELET = 272
        /**美式橄榄球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_AMERICAN_FOOTBALL_BRACELETONLY = 273
        /**美式橄榄球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_AMERICAN_FOOTBALL_BRACELETAPP = 274
        /**美式橄榄球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_AMERICAN_FOOTBALL_APPONLY = 275
        /**美式橄榄球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_AMERICAN_FOOTBALL_APPBRACELET = 276
        /**滚轮按摩-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FOAM_ROLLER_MYOFASCIAL_RELEASE_BRACELETONLY = 277
        /**滚轮按摩-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FOAM_ROLLER_MYOFASCIAL_RELEASE_BRACELETAPP = 278
        /**滚轮按摩-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FOAM_ROLLER_MYOFASCIAL_RELEASE_APPONLY = 279
        /**滚轮按摩-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FOAM_ROLLER_MYOFASCIAL_RELEASE_APPBRACELET = 280
        /**匹克球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_PICKLEBALL_BRACELETONLY = 281
        /**匹克球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_PICKLEBALL_BRACELETAPP = 282
        /**匹克球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_PICKLEBALL_APPONLY = 283
        /**匹克球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_PICKLEBALL_APPBRACELET = 284
        /**拳击-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_BOXING_BRACELETONLY = 285
        /**拳击-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_BOXING_BRACELETAPP = 286
        /**拳击-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_BOXING_APPONLY = 287
        /**拳击-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_BOXING_APPBRACELET = 288
        /**跆拳道-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_TAEKWONDO_BRACELETONLY = 289
        /**跆拳道-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_TAEKWONDO_BRACELETAPP = 290
        /**跆拳道-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_TAEKWONDO_APPONLY = 291
        /**跆拳道-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_TAEKWONDO_APPBRACELET = 292
        /**空手道-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_KARATE_BRACELETONLY = 293
        /**空手道-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_KARATE_BRACELETAPP = 294
        /**空手道-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_KARATE_APPONLY = 295
        /**空手道-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_KARATE_APPBRACELET = 296
        /**柔韧-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_FLEXIBILITY_BRACELETONLY = 297
        /**柔韧-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_FLEXIBILITY_BRACELETAPP = 298
        /**柔韧-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_FLEXIBILITY_APPONLY = 299
        /**柔韧-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_FLEXIBILITY_APPBRACELET = 300
        /**手球-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_HANDBALL_BRACELETONLY = 301
        /**手球-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_HANDBALL_BRACELETAPP = 302
        /**手球-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_HANDBALL_APPONLY = 303
        /**手球-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_HANDBALL_APPBRACELET = 304
        /**手摇车-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_HAND_CRANK_VEHICLE_BRACELETONLY = 305
        /**手摇车-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_HAND_CRANK_VEHICLE_BRACELETAPP = 306
        /**手摇车-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_HAND_CRANK_VEHICLE_APPONLY = 307
        /**手摇车-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_HAND_CRANK_VEHICLE_APPBRACELET = 308
        /**放松冥想-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_AND_MEDITATION_EXERCISES_BRACELETONLY = 309
        /**放松冥想-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_AND_MEDITATION_EXERCISES_BRACELETAPP = 310
        /**放松冥想-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_AND_MEDITATION_EXERCISES_APPONLY = 311
        /**放松冥想-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_RELAXATION_AND_MEDITATION_EXERCISES_APPBRACELET = 312
        /**摔跤-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_WRESTLING_BRACELETONLY = 313
        /**摔跤-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_WRESTLING_BRACELETAPP = 314
        /**摔跤-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_WRESTLING_APPONLY = 315
        /**摔跤-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_WRESTLING_APPBRACELET = 316
        /**踏步-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_STEP_TRAINING_BRACELETONLY = 317
        /**踏步-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_STEP_TRAINING_BRACELETAPP = 318
        /**踏步-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_STEP_TRAINING_APPONLY = 319
        /**踏步-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_STEP_TRAINING_APPBRACELET = 320
        /**太极拳-仅有设备数据*/
        const val FITCLOUDSPORTSTYPE_TAI_CHI_BRACELETONLY = 321
        /**太极拳-设备+APP数据*/
        const val FITCLOUDSPORTSTYPE_TAI_CHI_BRACELETAPP = 322
        /**太极拳-仅有APP数据*/
        const val FITCLOUDSPORTSTYPE_TAI_CHI_APPONLY = 323
        /**太极拳-APP+设备数据*/
        const val FITCLOUDSPORTSTYPE_TAI_CHI_APPBRACELET = 324
        /**体操*/
        const val FITCLOUDSPORTSTYPE_GYMNASTICS_BRACELETONLY = 325
        /**体操*/
        const val FITCLOUDSPORTSTYPE_GYMNASTICS_BRACELETAPP = 326
        /**体操*/
        const val FITCLOUDSPORTSTYPE_GYMNASTICS_APPONLY = 327
        /**体操*/
        const val FITCLOUDSPORTSTYPE_GYMNASTICS_APPBRACELET = 328
        /**田径*/
        const val FITCLOUDSPORTSTYPE_TRACK_AND_FIELD_BRACELETONLY = 329
        /**田径*/
        const val FITCLOUDSPORTSTYPE_TRACK_AND_FIELD_BRACELETAPP = 330
        /**田径*/
        const val FITCLOUDSPORTSTYPE_TRACK_AND_FIELD_APPONLY = 331
        /**田径*/
        const val FITCLOUDSPORTSTYPE_TRACK_AND_FIELD_APPBRACELET = 332
        /**武术*/
        const val FITCLOUDSPORTSTYPE_MARTIAL_ARTS_BRACELETONLY = 333
        /**武术*/
        const val FITCLOUDSPORTSTYPE_MARTIAL_ARTS_BRACELETAPP = 334
        /**武术*/
        const val FITCLOUDSPORTSTYPE_MARTIAL_ARTS_APPONLY = 335
        /**武术*/
        const val FITCLOUDSPORTSTYPE_MARTIAL_ARTS_APPBRACELET = 336
        /**娱乐体育*/
        const val FITCLOUDSPORTSTYPE_RECREATIONAL_SPORTS_BRACELETONLY = 337
        /**娱乐体育*/
        const val FITCLOUDSPORTSTYPE_RECREATIONAL_SPORTS_BRACELETAPP = 338
        /**娱乐体育*/
        const val FITCLOUDSPORTSTYPE_RECREATIONAL_SPORTS_APPONLY = 339
        /**娱乐体育*/
        const val FITCLOUDSPORTSTYPE_RECREATIONAL_SPORTS_APPBRACELET = 340
        /**冰雪体育*/
        const val FITCLOUDSPORTSTYPE_SNOW_SPORTS_BRACELETONLY = 341
        /**冰雪体育*/
        const val FITCLOUDSPORTSTYPE_SNOW_SPORTS_BRACELETAPP = 342
        /**冰雪体育*/
        const val FITCLOUDSPORTSTYPE_SNOW_SPORTS_APPONLY = 343
        /**冰雪体育*/
        const val FITCLOUDSPORTSTYPE_SNOW_SPORTS_APPBRACELET = 344
        /**长曲棍球*/
        const val FITCLOUDSPORTSTYPE_LACROSSE_BRACELETONLY = 345
        /**长曲棍球*/
        const val FITCLOUDSPORTSTYPE_LACROSSE_BRACELETAPP = 346
        /**长曲棍球*/
        const val FITCLOUDSPORTSTYPE_LACROSSE_APPONLY = 347
        /**长曲棍球*/
        const val FITCLOUDSPORTSTYPE_LACROSSE_APPBRACELET = 348
        /**单杠*/
        const val FITCLOUDSPORTSTYPE_HORIZONTAL_BARS_BRACELETONLY = 349
        /**单杠*/
        const val FITCLOUDSPORTSTYPE_HORIZONTAL_BARS_BRACELETAPP = 350
        /**单杠*/
        const val FITCLOUDSPORTSTYPE_HORIZONTAL_BARS_APPONLY = 351
        /**单杠*/
        const val FITCLOUDSPORTSTYPE_HORIZONTAL_BARS_APPBRACELET = 352
        /**双杠*/
        const val FITCLOUDSPORTSTYPE_PARALLEL_BARS_BRACELETONLY = 353
        /**双杠*/
        const val FITCLOUDSPORTSTYPE_PARALLEL_BARS_BRACELETAPP = 354
        /**双杠*/
        const val FITCLOUDSPORTSTYPE_PARALLEL_BARS_APPONLY = 355
        /**双杠*/
        const val FITCLOUDSPORTSTYPE_PARALLEL_BARS_APPBRACELET = 356
        /**滑轮*/
        const val FITCLOUDSPORTSTYPE_ROLLER_SKATING_BRACELETONLY = 357
        /**滑轮*/
        const val FITCLOUDSPORTSTYPE_ROLLER_SKATING_BRACELETAPP = 358
        /**滑轮*/
        const val FITCLOUDSPORTSTYPE_ROLLER_SKATING_APPONLY = 359
        /**滑轮*/
        const val FITCLOUDSPORTSTYPE_ROLLER_SKATING_APPBRACELET = 360
        /**飞镖*/
        const val FITCLOUDSPORTSTYPE_DARTS_BRACELETONLY = 361
        /**飞镖*/
        const val FITCLOUDSPORTSTYPE_DARTS_BRACELETAPP = 362
        /**飞镖*/
        const val FITCLOUDSPORTSTYPE_DARTS_APPONLY = 363
        /**飞镖*/
        const val FITCLOUDSPORTSTYPE_DARTS_APPBRACELET = 364
        /**射箭*/
        const val FITCLOUDSPORTSTYPE_ARCHERY_BRACELETONLY = 365
        /**射箭*/
        const val FITCLOUDSPORTSTYPE_ARCHERY_BRACELETAPP = 366
        /**射箭*/
        const val FITCLOUDSPORTSTYPE_ARCHERY_APPONLY = 367
        /**射箭*/
        const val FITCLOUDSPORTSTYPE_ARCHERY_APPBRACELET = 368
        /**骑马*/
        const val FITCLOUDSPORTSTYPE_HORSEBACK_RIDING_BRACELETONLY = 369
        /**骑马*/
        const val FITCLOUDSPORTSTYPE_HORSEBACK_RIDING_BRACELETAPP = 370
        /**骑马*/
        const val FITCLOUDSPORTSTYPE_HORSEBACK_RIDING_APPONLY = 371
        /**骑马*/
        const val FITCLOUDSPORTSTYPE_HORSEBACK_RIDING_APPBRACELET = 372
        /** 毽子*/
        const val FITCLOUDSPORTSTYPE_JIANZI_BRACELETONLY = 373
        /** 毽子*/
        const val FITCLOUDSPORTSTYPE_JIANZI_BRACELETAPP = 374
        /** 毽子*/
        const val FITCLOUDSPORTSTYPE_JIANZI_APPONLY = 375
        /** 毽子*/
        const val FITCLOUDSPORTSTYPE_JIANZI_APPBRACELET = 376
        /**冰球*/
        const val FITCLOUDSPORTSTYPE_ICE_HOCKEY_BRACELETONLY = 377
        /**冰球*/
        const val FITCLOUDSPORTSTYPE_ICE_HOCKEY_BRACELETAPP = 378
        /**冰球*/
        const val FITCLOUDSPORTSTYPE_ICE_HOCKEY_APPONLY = 379
        /**冰球*/
        const val FITCLOUDSPORTSTYPE_ICE_HOCKEY_APPBRACELET = 380
        /**腰腹核心训练*/
        const val FITCLOUDSPORTSTYPE_WAIST_AND_ABDOMEN_TRAINING_BRACELETONLY = 381
        /**腰腹核心训练*/
        const val FITCLOUDSPORTSTYPE_WAIST_AND_ABDOMEN_TRAINING_BRACELETAPP = 382
        /**腰腹核心训练*/
        const val FITCLOUDSPORTSTYPE_WAIST_AND_ABDOMEN_TRAINING_APPONLY = 383
        /**腰腹核心训练*/
        const val FITCLOUDSPORTSTYPE_WAIST_AND_ABDOMEN_TRAINING_APPBRACELET = 384
        /**最大摄氧量测试*/
        const val FITCLOUDSPORTSTYPE_MAXIMUM_OXYGEN_UPTAKE_TEST_BRACELETONLY = 385
        /**最大摄氧量测试*/
        const val FITCLOUDSPORTSTYPE_MAXIMUM_OXYGEN_UPTAKE_TEST_BRACELETAPP = 386
        /**最大摄氧量测试*/
        const val FITCLOUDSPORTSTYPE_MAXIMUM_OXYGEN_UPTAKE_TEST_APPONLY = 387
        /**最大摄氧量测试*/
        const val FITCLOUDSPORTSTYPE_MAXIMUM_OXYGEN_UPTAKE_TEST_APPBRACELET = 388
        /**柔道*/
        const val FITCLOUDSPORTSTYPE_JUDO_BRACELETONLY = 389
        /**柔道*/
        const val FITCLOUDSPORTSTYPE_JUDO_BRACELETAPP = 390
        /**柔道*/
        const val FITCLOUDSPORTSTYPE_JUDO_APPONLY = 391
        /**柔道*/
        const val FITCLOUDSPORTSTYPE_JUDO_APPBRACELET = 392
        /**蹦床*/
        const val FITCLOUDSPORTSTYPE_TRAMPOLINING_BRACELETONLY = 393
        /**蹦床*/
        const val FITCLOUDSPORTSTYPE_TRAMPOLINING_BRACELETAPP = 394
        /**蹦床*/
        const val FITCLOUDSPORTSTYPE_TRAMPOLINING_APPONLY = 395
        /**蹦床*/
        const val FITCLOUDSPORTSTYPE_TRAMPOLINING_APPBRACELET = 396
        /**滑板*/
        const val FITCLOUDSPORTSTYPE_SKATEBOARDING_BRACELETONLY = 397
        /**滑板*/
        const val FITCLOUDSPORTSTYPE_SKATEBOARDING_BRACELETAPP = 398
        /**滑板*/
        const val FITCLOUDSPORTSTYPE_SKATEBOARDING_APPONLY = 399
        /**滑板*/
        const val FITCLOUDSPORTSTYPE_SKATEBOARDING_APPBRACELET = 400
        /** 平衡车*/
        const val FITCLOUDSPORTSTYPE_BALANCING_SCOOTER_BRACELETONLY = 401
        /** 平衡车*/
        const val FITCLOUDSPORTSTYPE_BALANCING_SCOOTER_BRACELETAPP = 402
        /** 平衡车*/
        const val FITCLOUDSPORTSTYPE_BALANCING_SCOOTER_APPONLY = 403
        /** 平衡车*/
        const val FITCLOUDSPORTSTYPE_BALANCING_SCOOTER_APPBRACELET = 404
        /** 轮滑*/
        const val FITCLOUDSPORTSTYPE_BLADING_BRACELETONLY = 405
        /** 轮滑*/
        const val FITCLOUDSPORTSTYPE_BLADING_BRACELETAPP = 406
        /** 轮滑*/
        const val FITCLOUDSPORTSTYPE_BLADING_APPONLY = 407
        /** 轮滑*/
        const val FITCLOUDSPORTSTYPE_BLADING_APPBRACELET = 408
        /**室内跑*/
        const val FITCLOUDSPORTSTYPE_INDOOR_RUNNING_BRACELETONLY = 409
        /**室内跑*/
        const val FITCLOUDSPORTSTYPE_INDOOR_RUNNING_BRACELETAPP = 410
        /**室内跑*/
        const val FITCLOUDSPORTSTYPE_INDOOR_RUNNING_APPONLY = 411
        /**室内跑*/
        const val FITCLOUDSPORTSTYPE_INDOOR_RUNNING_APPBRACELET = 412
        /**跳水*/
        const val FITCLOUDSPORTSTYPE_DIVING_BRACELETONLY = 413
        /**跳水*/
        const val FITCLOUDSPORTSTYPE_DIVING_BRACELETAPP = 414
        /**跳水*/
        const val FITCLOUDSPORTSTYPE_DIVING_APPONLY = 415
        /**跳水*/
        const val FITCLOUDSPORTSTYPE_DIVING_APPBRACELET = 416
        /**冲浪*/
        const val FITCLOUDSPORTSTYPE_SURFING_BRACELETONLY = 417
        /**冲浪*/
        const val FITCLOUDSPORTSTYPE_SURFING_BRACELETAPP = 418
        /**冲浪*/
        const val FITCLOUDSPORTSTYPE_SURFING_APPONLY = 419
        /**冲浪*/
        const val FITCLOUDSPORTSTYPE_SURFING_APPBRACELET = 420
        /** 浮潜*/
        const val FITCLOUDSPORTSTYPE_SNORKELING_BRACELETONLY = 421
        /** 浮潜*/
        const val FITCLOUDSPORTSTYPE_SNORKELING_BRACELETAPP = 422
        /** 浮潜*/
        const val FITCLOUDSPORTSTYPE_SNORKELING_APPONLY = 423
        /** 浮潜*/
        const val FITCLOUDSPORTSTYPE_SNORKELING_APPBRACELET = 424
        /** 引体向上*/
        const val FITCLOUDSPORTSTYPE_PULL_UPS_BRACELETONLY = 425
        /** 引体向上*/
        const val FITCLOUDSPORTSTYPE_PULL_UPS_BRACELETAPP = 426
        /** 引体向上*/
        const val FITCLOUDSPORTSTYPE_PULL_UPS_APPONLY = 427
        /** 引体向上*/
        const val FITCLOUDSPORTSTYPE_PULL_UPS_APPBRACELET = 428
        /**俯卧撑*/
        const val FITCLOUDSPORTSTYPE_PUSH_UPS_BRACELETONLY = 429
        /**俯卧撑*/
        const val FITCLOUDSPORTSTYPE_PUSH_UPS_BRACELETAPP = 430
        /**俯卧撑*/
        const val FITCLOUDSPORTSTYPE_PUSH_UPS_APPONLY = 431
        /**俯卧撑*/
        const val FITCLOUDSPORTSTYPE_PUSH_UPS_APPBRACELET = 432
        /**平板支撑*/
        const val FITCLOUDSPORTSTYPE_PLANK_BRACELETONLY = 433
        /**平板支撑*/
        const val FITCLOUDSPORTSTYPE_PLANK_BRACELETAPP = 434
        /**平板支撑*/
        const val FITCLOUDSPORTSTYPE_PLANK_APPONLY = 435
        /**平板支撑*/
        const val FITCLOUDSPORTSTYPE_PLANK_APPBRACELET = 436
        /** 攀岩*/
        const val FITCLOUDSPORTSTYPE_ROCK_CLIMBING_BRACELETONLY = 437
        /** 攀岩*/
        const val FITCLOUDSPORTSTYPE_ROCK_CLIMBING_BRACELETAPP = 438
        /** 攀岩*/
        const val FITCLOUDSPORTSTYPE_ROCK_CLIMBING_APPONLY = 439
        /** 攀岩*/
        const val FITCLOUDSPORTSTYPE_ROCK_CLIMBING_APPBRACELET = 440
        /**跳高*/
        const val FITCLOUDSPORTSTYPE_HIGH_JUMP_BRACELETONLY = 441
        /**跳高*/
        const val FITCLOUDSPORTSTYPE_HIGH_JUMP_BRACELETAPP = 442
        /**跳高*/
        const val FITCLOUDSPORTSTYPE_HIGH_JUMP_APPONLY = 443
        /**跳高*/
        const val FITCLOUDSPORTSTYPE_HIGH_JUMP_APPBRACELET = 444
        /** 蹦极*/
        const val FITCLOUDSPORTSTYPE_BUNGEE_JUMPING_BRACELETONLY = 445
        /** 蹦极*/
        const val FITCLOUDSPORTSTYPE_BUNGEE_JUMPING_BRACELETAPP = 446
        /** 蹦极*/
        const val FITCLOUDSPORTSTYPE_BUNGEE_JUMPING_APPONLY = 447
        /** 蹦极*/
        const val FITCLOUDSPORTSTYPE_BUNGEE_JUMPING_APPBRACELET = 448
        /**民族舞*/
        const val FITCLOUDSPORTSTYPE_ETHNIC_DANCE_BRACELETONLY = 449
        /**民族舞*/
        const val FITCLOUDSPORTSTYPE_ETHNIC_DANCE_BRACELETAPP = 450
        /**民族舞*/
        const val FITCLOUDSPORTSTYPE_ETHNIC_DANCE_APPONLY = 451
        /**民族舞*/
        const val FITCLOUDSPORTSTYPE_ETHNIC_DANCE_APPBRACELET = 452
        /**打猎*/
        const val FITCLOUDSPORTSTYPE_HUNTING_BRACELETONLY = 453
        /**打猎*/
        const val FITCLOUDSPORTSTYPE_HUNTING_BRACELETAPP = 454
        /**打猎*/
        const val FITCLOUDSPORTSTYPE_HUNTING_APPONLY = 455
        /**打猎*/
        const val FITCLOUDSPORTSTYPE_HUNTING_APPBRACELET = 456
        /** 射击*/
        const val FITCLOUDSPORTSTYPE_SHOOTING_BRACELETONLY = 457
        /** 射击*/
        const val FITCLOUDSPORTSTYPE_SHOOTING_BRACELETAPP = 458
        /** 射击*/
        const val FITCLOUDSPORTSTYPE_SHOOTING_APPONLY = 459
        /** 射击*/
        const val FITCLOUDSPORTSTYPE_SHOOTING_APPBRACELET = 460
        /**马拉松*/
        const val FITCLOUDSPORTSTYPE_MARATHON_BRACELETONLY = 461
        /**马拉松*/
        const val FITCLOUDSPORTSTYPE_MARATHON_BRACELETAPP = 462
        /**马拉松*/
        const val FITCLOUDSPORTSTYPE_MARATHON_APPONLY = 463
        /**马拉松*/
        const val FITCLOUDSPORTSTYPE_MARATHON_APPBRACELET = 464
        /**泳池游泳*/
        const val FITCLOUDSPORTSTYPE_SWIMMING_POOL = 469
    }
}
