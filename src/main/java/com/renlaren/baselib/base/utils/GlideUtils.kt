package com.renlaren.baselib.base.utils

/**
 * Declares no members; it exposes no functions or state.
 */
object GlideUtils {
}
