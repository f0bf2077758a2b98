/*
 * Stores a picked image path as the user's avatar, refreshes the avatar view, then asks the
 * presenter to upload it.
 */
package com.renlaren.homemodule.home.family

class AvatarPickHandler(private val activity: EditFamilyUserActivity) : Function1<String, Unit> {
    override fun invoke(path: String) {
        with(activity) {
            mUser.avatar = path
            onRefreshAvatar()   // 刷新头像
            presenter.uploadAvatar(mUser)   // 请求上传图片
        }
    }
}
