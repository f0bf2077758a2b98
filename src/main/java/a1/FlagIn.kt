package a1

/** Whether any bit of [flag] is set in these flags. */
fun Int.flagIn(flag: Int): Boolean = (this and flag) != 0
