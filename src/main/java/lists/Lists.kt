package lists

/**
 * The element [index] places from the end, as DfuUtils.itemFromEnd counts: 1 is the last element,
 * 2 the one before it.
 */
fun <T> List<T>.itemFromEnd(index: Int): T = this[size - index]
