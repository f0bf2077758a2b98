package session

/** Values one AliAgent session keeps (for example the watch's answers); [reset] ends the session. */
class SessionCache {
    companion object {
        @Volatile
        private var instance: SessionCache? = null

        @JvmStatic
        fun getInstance(): SessionCache {
            return instance ?: synchronized(SessionCache::class.java) {
                instance ?: SessionCache().also { instance = it }
            }
        }
    }

    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = values[key]

    @Synchronized
    fun reset() {
        values.clear()
    }
}
