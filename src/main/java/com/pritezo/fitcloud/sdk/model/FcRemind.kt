/*
 * Holds one reminder's settings: a fixed Type, plus a mutable name, note, enabled flag,
 * do-not-disturb range, Mode and the schedule values times, start, end, interval and repeat. clone
 * gives a copy with its own times list and its own dnd object, so editing the copy leaves the
 * source unchanged. equals and hashCode cover every property, so two reminders match only when all
 * settings agree.
 */
package com.pritezo.fitcloud.sdk.model

import com.pritezo.wearkit.base.model.config.TimeRangeConfig

class FcRemind(val type: Type) : Cloneable {

    sealed class Type {
        object Sedentary : Type()
        object DrinkWater : Type()
        object TakeMedicine : Type()
        /**
         * Custom instances are equal exactly when their ids match, and the hash is the id itself,
         * so two separate Custom(3) objects select the same map entry, while the three object
         * kinds compare by identity.
         */
        class Custom(val id: Int) : Type() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as Custom
                return id == other.id
            }

            override fun hashCode(): Int {
                return id
            }
        }
    }

    var name: String = ""
    var note: String = ""

    var isEnabled: Boolean = false
    var dnd: TimeRangeConfig = TimeRangeConfig(false, 0, 0)
    var mode: Mode = Mode.PERIOD
    var times: ArrayList<Int> = arrayListOf()
    var start: Int = 0
    var end: Int = 0
    var interval: Int = 60
    var repeat: Int = 0

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): FcRemind {
        // super.clone copies fields shallowly, so without these two reassignments the copy would
        // share the same ArrayList and TimeRangeConfig with the original.
        return (super.clone() as FcRemind).also {
            it.times = ArrayList(times)
            it.dnd = dnd.copy()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FcRemind

        if (type != other.type) return false
        if (name != other.name) return false
        if (note != other.note) return false
        if (isEnabled != other.isEnabled) return false
        if (dnd != other.dnd) return false
        if (mode != other.mode) return false
        if (times != other.times) return false
        if (start != other.start) return false
        if (end != other.end) return false
        if (interval != other.interval) return false
        if (repeat != other.repeat) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + note.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + dnd.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + times.hashCode()
        // Int fields are folded in as their own value, and Int arithmetic wraps silently on
        // overflow, which still yields a usable hash.
        result = 31 * result + start
        result = 31 * result + end
        result = 31 * result + interval
        result = 31 * result + repeat
        return result
    }

    /**
     * Int codes 0 through 7 are grouped under an annotation with BINARY retention, which is stored
     * in class files but is not visible to reflection at runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class Field {
        companion object {
            const val REPEAT = 0
            const val PERIOD = 1
            const val PERIOD_INTERVAL = 2
            const val NOTE = 3
            const val TIMES = 4
            const val DND = 5
            const val DND_PERIOD = 6
            const val NAME = 7
        }
    }

    enum class Mode {
        TIMES, PERIOD
    }
}
