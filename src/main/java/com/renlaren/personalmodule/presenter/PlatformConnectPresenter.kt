/*
 * Reads and toggles the Google Fit connection for a PlatformConnectView, running each
 * SyncDataWrapper call in a background task.
 */
package com.renlaren.personalmodule.presenter

import com.renlaren.baseframe.service.SyncDataWrapper
import com.renlaren.baseframe.utils.SyncHealthDataUtils
import com.renlaren.baselib.base.preseneter.BasePresenter
import com.renlaren.personalmodule.view.PlatformConnectView

class PlatformConnectPresenter(platformConnectView: PlatformConnectView) :
	BasePresenter<PlatformConnectView>(
		platformConnectView
	) {
	override fun release() {
	}

	fun getGoogleFitStatus() {
		startAsyncTask("", {
			SyncDataWrapper.isGoogleFitConnect(baseView.attachContext())
		}, {
			// A null status is reported to the view as not connected.
			baseView.onGoogleFitStatus(it ?: false)
		})
	}

	fun closeGoogleFit() {
		startAsyncTask("", {
			SyncDataWrapper.saveGoogleFitStatus(false)
		}, {

		})
	}

	/**
	 * 保存GoogleFit开启状态并开始同步数据
	 */
	fun startUploadGoogleFit() {
		startAsyncTask("", {
			// The status is saved as on before the sync starts.
			SyncDataWrapper.saveGoogleFitStatus(true)
			SyncHealthDataUtils.startSync()
		}, {

		})
	}


}
