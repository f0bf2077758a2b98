/*
 * Pairs a pace string with an integer progress value.
 */
package com.renlaren.viewlib.bean

class KmProgress(val pace: String, val progress: Int)
