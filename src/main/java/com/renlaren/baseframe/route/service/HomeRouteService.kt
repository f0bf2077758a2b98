/*
 * Starts home-module screens, whose short names carry a subpackage, such as family or weight. Each
 * method returns silently when there is no current activity. Otherwise it builds an explicit
 * intent from the package prefix and adds FLAG_ACTIVITY_CLEAR_TOP, except where extras alone are
 * set. It then attaches any extras and starts the intent from the current activity. The companion
 * keys name the extras passed to the weight screen.
 */
package com.renlaren.baseframe.route.service

import android.content.ComponentName
import android.content.Intent
import androidx.core.os.bundleOf
import com.renlaren.baseframe.route.api.HomeRouteApi
import com.renlaren.databaselib.table.FamilyUser
import com.renlaren.databaselib.table.WeightData
import com.renlaren.databaselib.table.WeightUser
import appcontext.AppContextHolder

class HomeRouteService : HomeRouteApi {

    /**
     * The receiving weight screen must read these exact key strings; a changed value breaks that
     * hand-off.
     */
    companion object {

        /**
         * 是否测量结果启动
         */
        const val IS_RESULT: String = "is_result"
        const val USER_BEAN: String = "userBean"
        const val WEIGHT_BEAN: String = "weightBean"
    }

    override fun createService(): String {
        return "com.renlaren.homemodule.home."
    }

    /**
     * The class name is built by plain joining, so actPath must not start with a dot.
     */
    override fun getActivityIntent(actPath: String): Intent {
        val intent = Intent()
        val cn = ComponentName(
            AppContextHolder.getInstance().application,
            createService() + actPath
        )
        intent.component = cn
        return intent
    }

    /**
     * 跳转到添加家庭成员页面
     */
    override fun toAddFamilyUser() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        // Paths include a subpackage: "family.EditFamilyUserActivity" becomes
        // com.renlaren.homemodule.home.family.EditFamilyUserActivity.
        val intent = getActivityIntent("family.EditFamilyUserActivity")
        intent.putExtras(bundleOf("is_bind" to false))
        // With CLEAR_TOP, an instance of the target already in the task is brought to the front
        // and the activities above it are finished, so no second copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    override fun toAddWeightUser() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        // Resolves to com.renlaren.homemodule.home.weight.user.EditUserActivity.
        val intent = getActivityIntent("weight.user.EditUserActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    override fun toFamilyUseExplain(watchType: String) {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        val intent = getActivityIntent("family.FamilyUseExplainActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("watch_type", watchType)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    /**
     * 跳转到我的家庭成员首页
     *
     * @param familyUser 当前用户，意义待商榷
     */
    override fun toFamilyUserHome(familyUser: FamilyUser?) {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        val intent = getActivityIntent("family.MyFamilyUserHomeActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // When familyUser is null, the extra is simply left out, so the home screen must cope with
        // FAMILY_USER being absent.
        if (familyUser != null)
            intent.putExtra("FAMILY_USER", familyUser)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    /**
     * 跳转到我的家庭成员列表页面
     */
    override fun toFamilyUserList() {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        val intent = getActivityIntent("family.MyFamilyMembersActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

    override fun toWeightData(
        weightUser: WeightUser,
        weightData: WeightData
    ) {
        if (AppContextHolder.getInstance().currentActivity == null)
            return
        val intent = getActivityIntent("weight.WeightHomeActivity")
        // IS_RESULT is set to true here, so the weight screen knows it was opened from a
        // measurement result.
        intent.putExtras(
            bundleOf(
                USER_BEAN to weightUser,
                WEIGHT_BEAN to weightData,
                IS_RESULT to true
            )
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        AppContextHolder.getInstance().currentActivity.startActivity(intent)
    }

}
