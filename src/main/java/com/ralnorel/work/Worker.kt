/*
 * Starts work from a former result and delivers its ResultData through a CallBack.
 */
package com.ralnorel.work

import com.ralnorel.callback.CallBack

/**
 * 图片获取工人
 *
 */
interface Worker<Builder, ResultData> {
    fun start(formerResult: Any?, callBack: CallBack<ResultData>)
}
