package w

/**
 * The last "enabled_notification_listeners" setting read and the package names it lists, so the
 * setting is parsed again only when it changes. Guard reads and writes with [lock].
 */
object EnabledListenerCache {
    @JvmField
    val lock = Any()

    @JvmField
    var value: String? = null

    @JvmField
    var packages: HashSet<String> = HashSet()
}
