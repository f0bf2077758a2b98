/*
 * Adapts an RxJava request stream to app callbacks, with a shared response interceptor handling
 * the loading dialog and the prompts for lost network, expired login and account errors.
 * onSubscribe keeps the disposable, drops the request when no network is found and otherwise may
 * show loading. onNext hides loading and sorts an HttpModel by its code into onSuccess, an
 * interceptor prompt or onServeError, while onError turns failures into onServeError codes.
 * onComplete and onError read the disposable set in onSubscribe, so they need subscription first.
 */
package com.renlaren.net.utils;

import io.reactivex.rxjava3.disposables.Disposable;

import android.content.Context;

import com.renlaren.baseframe.activity.ErrorHelper;
import com.renlaren.baselib.base.utils.LogUtils;
import com.renlaren.baselib.base.utils.NetworkUtils;
import com.renlaren.net.base.HttpModel;
import com.renlaren.net.interceptor.HttpResponseInterceptor;

import retrofit2.HttpException;

import io.reactivex.rxjava3.core.Observer;

public abstract class HttpObserver<T> implements Observer<T> {

    private Context mContext;
    private Disposable disposable;
    private boolean isNeedLoading; // 是否需要显示加载框

    private String TAG = "HttpRequest";

    private HttpResponseInterceptor responseInterceptor;

    public HttpObserver(final Context context, final HttpResponseInterceptor responseInterceptor
            , final boolean isNeedLoading) {
        mContext = context;
        this.isNeedLoading = isNeedLoading;
        this.responseInterceptor = responseInterceptor;
        // The interceptor is used at once, so it must not be null, and it is told here whether
        // this request shows loading.
        this.responseInterceptor.setShowLoading(isNeedLoading);
    }

    /**
     * 取消loading
     */
    public void dismissLoading() {
        try {
            // A dialog on a screen that is gone can throw here; the error is only logged, so the
            // calling callback goes on.
            responseInterceptor.dismissLoading();
        } catch (final Throwable throwable) {
            LogUtils.log(LogUtils.level, new Object[]{TAG,
                    ErrorHelper.describeError(throwable, new StringBuilder("当前界面已不存在，dialog消失异常 "))});
        }
    }

    @Override
    public void onComplete() {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
        // This runs whatever isNeedLoading says, unlike in onError and onNext.
        dismissLoading();
    }

    @Override
    public void onError(final Throwable e) {
        if (disposable.isDisposed()) {
            disposable.dispose();
        }
        if (isNeedLoading) {
            dismissLoading();
        }
        // 自定义code大于等于10086  游客部分接口不请求
        if (e instanceof HttpException && ((HttpException) e).code() >= 10086) {
            LogUtils.log(LogUtils.level, new Object[]{TAG, "自定义网络错误，游客部分接口不请求"});
            // For example code 10086 stops here, and onServeError is not called for it.
            return;
        }
        // 网络错误
        if (mContext != null) {
            responseInterceptor.networkError();
            onServeError(99999, e);
        }
        // 其他未定义错误
        else {
            onServeError(11111, e);
        }
    }

    @Override
    public void onNext(T t) {

        if (isNeedLoading) {
            dismissLoading();
        }
        // 如果是HttpModel类型
        if (t instanceof HttpModel) {
            HttpModel httpModel = (HttpModel) t;
            LogUtils.log(LogUtils.level, new Object[]{"onLoginOutTips", "request code = " + httpModel.getCode()
                    + " responseInterceptor.isVisitor() " + responseInterceptor.isVisitor()});
            // Once the interceptor reports login or verify, every code goes to onSuccess, so a
            // 1008 then never reaches the token prompt.
            if (httpModel.getCode() == 200
                    || (responseInterceptor.isLogin() || responseInterceptor.isVerify())) {
                onSuccess(t);
            }
            // 登录过期提醒
            else if ((1008 == httpModel.getCode()
                    || 1007 == httpModel.getCode())
                    && !responseInterceptor.isVisitor()) {
                responseInterceptor.onTokenOverdue();
            }
            // 账号错误
            else if (401 == httpModel.getCode()
                    && !responseInterceptor.isVisitor()) {
                responseInterceptor.onAccountNotExit();
            }
            // 服务器错误
            else {
                onServeError(httpModel.getCode(), new Throwable(httpModel.getMsg()));
            }
        }
        // 没继承HttpModel类，直接返回请求结果
        else {
            onSuccess(t);
            // Only plain results call onComplete from onNext; HttpModel results do not.
            onComplete();
        }
    }

    public abstract void onSuccess(T t);

    public abstract void onServeError(int errorCode, Throwable error);

    @Override
    public void onSubscribe(final Disposable dis) {
        // This is stored first, since onComplete and onError read it.
        this.disposable = dis;

        // 无网络连接
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            // 不是游客才提示
            if (!responseInterceptor.isVisitor()) {
                // Visitors get no prompt, but for every user the request is disposed before any
                // loading shows.
                responseInterceptor.networkConnectError();
            }
            if (!disposable.isDisposed()) {
                dis.dispose();
            }
        } else {
            if (isNeedLoading) {
                showLoading();
            }
        }

    }

    /**
     * 显示loading
     */
    public void showLoading() {
        responseInterceptor.showLoading();
    }
}
