package bean

/**
 * One card of the health/weight history lists: timestamp in seconds, date as yyyyMMdd, type the
 * card type (100 steps … 108 body water; 1000 the date title), title the card title. key is the
 * date that the card's data is loaded for.
 */
class DateCardBean(val timestamp: Long, val date: String, val type: Int, val title: String) {

    /** A date title card. */
    constructor(date: String) : this(0L, date, 1000, "")

    val key: String
        get() = date
}
