package com.renlaren.baseframe.service

/**
 * A request that failed before the server answered: the HttpObserver code (99999 network error,
 * 11111 other) and the cause.
 */
class ResponseError(val code: Int, val throwable: Throwable?)
