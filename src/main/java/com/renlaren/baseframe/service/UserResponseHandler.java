/*
 * Reacts to HTTP response events: shows or hides a loading dialog on the current activity, toasts
 * network errors, and on an account-missing or expired-token response clears the user token and
 * logs out. getInstance lazily creates and returns a shared instance. loadingShown, written here
 * only by setShowLoading, gates dismissLoading, while showLoading ignores it; loggedOut makes the
 * logout sequence run once. isLogin, isToLogin and isVerify always return false. Activity and
 * application are read fresh from AppContextHolder on each call.
 */
package com.renlaren.baseframe.service;

import appcontext.AppContextHolder;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baseframe.activity.XXBaseActivity;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.NetworkUtils;
import com.renlaren.baselib.base.utils.ToastUtils;
import com.renlaren.net.interceptor.HttpResponseInterceptor;
import com.renlaren.net.utils.HeaderAgent;
import com.renlaren.reslib.R;

public final class UserResponseHandler implements HttpResponseInterceptor {
    public static volatile UserResponseHandler instance;
    public boolean loggedOut;
    public boolean loadingShown;

    /**
     * Returns null when the holder or its current activity is missing; otherwise casts to
     * XXBaseActivity, which throws ClassCastException for other activity types, and both callers
     * here catch that.
     */
    public static XXBaseActivity getCurrentActivity() {
        if (AppContextHolder.getInstance() == null || AppContextHolder.getInstance().currentActivity == null) return null;
        return (XXBaseActivity) AppContextHolder.getInstance().currentActivity;
    }

    /**
     * Double-checked locking: the volatile field makes a thread that sees a non-null instance also
     * see it fully built, and the lock stops two threads from both creating one.
     */
    public static UserResponseHandler getInstance() {
        if (instance == null) {
            synchronized (UserResponseHandler.class) {
                if (instance == null) {
                    instance = new UserResponseHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public final void dismissLoading() {
        // Returns early unless setShowLoading(true) was called; it does not clear loadingShown
        // itself.
        if (!loadingShown) return;
        // Any Throwable, including a bad cast in getCurrentActivity, is logged rather than
        // propagated to the caller.
        try {
            if (getCurrentActivity() != null) {
                LogUtils.log(LogUtils.level, new Object[]{"UserResponseUtils", "关闭加载框 " + getCurrentActivity().toString()});
                getCurrentActivity().dismissDialog();
            } else {
                LogUtils.log(LogUtils.level, new Object[]{"UserResponseUtils", "关闭加载框对象为空"});
            }
        } catch (Throwable e) {
            LogUtils.log(LogUtils.level, new Object[]{"UserResponseUtils", ErrorHelper.describeError(e, new StringBuilder("dis loading失败"))});
        }
    }

    @Override
    public final boolean isLogin() {
        return false;
    }

    @Override
    public final boolean isToLogin() {
        return false;
    }

    @Override
    public final boolean isVerify() {
        return false;
    }

    @Override
    public final boolean isVisitor() {
        HeaderAgent.Companion companion = HeaderAgent.Companion;
        // True only when a HeaderAgent instance exists and its platform equals 2.
        return companion.getInstance() != null && companion.getInstance().getPlatform() == 2;
    }

    @Override
    public final void networkConnectError() {
        // Dismisses first, which is a no-op unless loadingShown is set.
        dismissLoading();
        ToastUtils.showToastResId(R.string.str_net_work_error_retry);
    }

    @Override
    public final void networkError() {
        dismissLoading();
        if (AppContextHolder.getInstance().currentActivity != null && !NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().currentActivity)) {
            ToastUtils.showToastResId(R.string.str_net_work_error_retry);
        } else {
            ToastUtils.showToastResId(R.string.str_net_work_error_retry);
        }
    }

    @Override
    public final void onAccountNotExit() {
        dismissLoading();
        // loggedOut latches on the first account or token failure, so repeated responses log out
        // once; the next sign-in (UserService.login) resets it.
        if (!loggedOut) {
            loggedOut = true;
            LogUtils.log(LogUtils.level, new Object[]{"UserResponseUtils", "账号不存在，退出登录，重新登录"});
            HeaderAgent.Companion companion = HeaderAgent.Companion;
            // setUserToken("") runs even when application is null; the latch is still set then, so
            // a later failure will not retry logout, disconnect or tips.
            if (companion.getInstance() != null) {
                companion.getInstance().setUserToken("");
            }
            if (AppContextHolder.getInstance().application != null) {
                UserService.getInstance().logout();
                AppContextHolder.getInstance().application.disconnectDevice();
                AppContextHolder.getInstance().application.onLoginOutTips();
            }
        }
    }

    @Override
    public final void onShowError(int i) {
    }

    @Override
    public final void onTokenOverdue() {
        dismissLoading();
        LogUtils.log(LogUtils.level, new Object[]{"UserResponseUtils", "isLogin() = false isToLogin() = false isToLogin " + loggedOut});
        // Same sequence as onAccountNotExit and shares its loggedOut latch, so whichever of the
        // two arrives first logs out and the other is then skipped.
        if (!loggedOut) {
            loggedOut = true;
            LogUtils.log(LogUtils.level, new Object[]{"UserResponseUtils", "登录已过期，退出登录，重新登录"});
            HeaderAgent.Companion companion = HeaderAgent.Companion;
            if (companion.getInstance() != null) {
                companion.getInstance().setUserToken("");
            }
            if (AppContextHolder.getInstance().application != null) {
                UserService.getInstance().logout();
                AppContextHolder.getInstance().application.disconnectDevice();
                AppContextHolder.getInstance().application.onLoginOutTips();
            }
        }
    }

    @Override
    public final void setShowLoading(boolean show) {
        // Setting false makes later dismiss calls no-ops even if a dialog is already showing.
        this.loadingShown = show;
    }

    @Override
    public final void showLoading() {
        // Unlike dismissLoading, runs regardless of loadingShown; errors are logged, not thrown.
        try {
            if (getCurrentActivity() != null) {
                getCurrentActivity().showLoading();
            }
        } catch (Throwable e) {
            LogUtils.log(LogUtils.level, new Object[]{"UserResponseUtils", ErrorHelper.describeError(e, new StringBuilder("loading失败"))});
        }
    }
}
