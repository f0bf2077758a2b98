/*
 * Declares integer codes for sport types, with ALL as a match-everything code and the concrete
 * types numbered 1 to 21.
 */
package com.renlaren.baseframe.constans

/**
 * The interface has no members of its own; it serves only as a namespace for the companion
 * constants, read as SportType.RUN and so on.
 */
interface SportType {
    companion object {
        /**
         * Kept at -1, below the 1–21 range of concrete types, so it cannot collide with a real
         * sport code.
         */
        const val ALL = -1

        /**
         * 骑行
         */
        const val RIDE = 1

        /**
         * 跑步
         */
        const val RUN = 2

        /**
         * 跑步机
         */
        const val RUN_ID = 3

        /**
         * 步行
         */
        const val WALK = 4

        /**
         * 爬山
         */
        const val CLIMB = 5

        /**
         * 篮球
         */
        const val BASKETBALL = 6

        /**
         * 游泳
         */
        const val SWIM = 7

        /**
         * 羽毛球
         */
        const val BADMINTON = 8

        /**
         * 椭圆机
         */
        const val ELLIPTICAL_TRAINER = 9

        /**
         * 瑜伽
         */
        const val YOGA = 10

        /**
         * 乒乓球
         */
        const val PING_PONG = 11

        /**
         * 跳绳
         */
        const val ROPE_SKIPPING = 12

        /**
         * 划船机
         */
        const val ROWING_MACHINE = 13

        /**
         * 懒人车
         */
        const val LAZY_CAR = 14

        /**
         * 健身车
         */
        const val EXERCISE_BIKE = 15

        /**
         * 网球
         */
        const val TENNIS = 16

        /**
         * 棒球
         */
        const val BASEBALL = 17

        /**
         * 橄榄球
         */
        const val RUGBY = 18

        /**
         * 板球
         */
        const val CRICKET = 19

        /**
         * 力量训练
         */
        const val STRENGTH_TRAINING = 20

        /**
         * 其他
         */
        const val OTHER = 21
    }
}
