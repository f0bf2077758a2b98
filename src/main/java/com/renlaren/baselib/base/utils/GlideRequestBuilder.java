/*
 * Narrows the return type of the inherited request-building methods so chained calls stay typed as
 * GlideRequestBuilder. Each override calls its superclass counterpart, or an inherited helper such
 * as M or y, and casts the result. The cast throws ClassCastException if that result is not a
 * GlideRequestBuilder. GlideRequestManager.d creates instances, passing its own inherited fields
 * and itself into the constructor. No state is added here; the only direct write is to the
 * inherited field u in k.
 */
package com.renlaren.baselib.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide请求构建器，各方法调用父类实现后转换为本类型
 */
public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.m_2 {
    /**
     * Passes all four arguments unchanged to the superclass; transcodeClass is the raw Class that
     * GlideRequestManager.d was asked for.
     */
    public GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.n_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.m_2 C(x4.f_2 requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.C(requestListener);
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.m_2 I(jd.j_2 transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.I(transitionOptions);
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.m_2 D_2(x4.a_2 requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.D_2(requestOptions);
    }

    /**
     * Forwards to super.D_2, not super.a, so calling a on this builder has the same effect as
     * calling D_2 with the same options.
     */
    @Override
    @CheckResult
    public final x4.a_2 a(x4.a_2 requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.D_2(requestOptions);
    }


    /**
     * Goes through the inherited M instead of super.L, so the superclass L body is bypassed and
     * the string reaches M as is.
     */
    @CheckResult
    @Override
    public final com.bumptech.glide.m_2 L(String string) {
        return (GlideRequestBuilder<TranscodeType>) M(string);
    }

    /**
     * Returns a copy made by clone below instead of calling super.d_5, so the copy goes through
     * the same cast to this class.
     */
    @CheckResult
    @Override
    public final x4.a_2 d_5() {
        return clone();
    }

    @Override
    @CheckResult
    public final com.bumptech.glide.m_2 J(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.J(drawable);
    }

    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    public final x4.a_2 s(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.s(priority);
    }

    /**
     * Like L, routes the thumbnail through the inherited M instead of super.K.
     */
    @Override
    @CheckResult
    public final com.bumptech.glide.m_2 K(f4.a_2 thumbnail) {
        return (GlideRequestBuilder<TranscodeType>) M(thumbnail);
    }

    @Override
    @CheckResult
    public final x4.a_2 v(a5.b_2 transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.v(transformation);
    }

    @Override
    @CheckResult
    public final x4.a_2 m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    @CheckResult
    public final x4.a_2 u(g4.c_2 option, Object value) {
        return (GlideRequestBuilder<TranscodeType>) super.u(option, value);
    }

    @Override
    @CheckResult
    public final x4.a_2 e(Class resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.e(resourceClass);
    }


    @CheckResult
    @Override
    public final x4.a_2 w() {
        return (GlideRequestBuilder<TranscodeType>) super.w();
    }

    @Override
    @CheckResult
    public final x4.a_2 B() {
        return (GlideRequestBuilder<TranscodeType>) super.B();
    }

    @Override
    @CheckResult
    public final x4.a_2 r(Drawable errorDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.r(errorDrawable);
    }

    @Override
    @CheckResult
    public final x4.a_2 i(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.i(drawable);
    }

    @Override
    @CheckResult
    public final x4.a_2 h(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.h(resourceId);
    }

    @Override
    @CheckResult
    public final x4.a_2 f(i4.f_2 format) {
        return (GlideRequestBuilder<TranscodeType>) super.f(format);
    }

    @Override
    @CheckResult
    public final x4.a_2 g(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.g(downsampleStrategy);
    }

    @Override
    @CheckResult
    public final x4.a_2 p(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder<TranscodeType>) super.p(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    public final x4.a_2 q(int overrideSize) {
        return (GlideRequestBuilder<TranscodeType>) super.q(overrideSize);
    }

    @Override
    @CheckResult
    public final x4.a_2 n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    @CheckResult
    public final x4.a_2 l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    /**
     * Calls the inherited y with true as the second argument instead of super.A, then casts the
     * result the same way.
     */
    @Override
    @CheckResult
    public final x4.a_2 A(p4.h_2 target) {
        return (GlideRequestBuilder<TranscodeType>) y(target, true);
    }

    @Override
    @CheckResult
    public final x4.a_2 c() {
        return (GlideRequestBuilder<TranscodeType>) super.c();
    }

    /**
     * Sets the inherited flag u and returns this same instance without copying it or calling the
     * superclass, so every holder of this builder sees the change.
     */
    @Override
    public final x4.a_2 k() {
        u = true;
        return this;
    }
}
