package lists

/**
 * The element [index] places before the last one: 0 is the last element, 1 the one before it.
 */
fun <T> List<T>.itemFromEnd(index: Int): T = this[size - 1 - index]
