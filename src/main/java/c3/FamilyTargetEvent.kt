package c3

/** A family member's target setting (key, value) changed; needSync sends it to the watch. */
class FamilyTargetEvent(@JvmField val userId: String?, @JvmField val value: String?, @JvmField val key: String?, @JvmField val needSync: Boolean)
