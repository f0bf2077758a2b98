/*
 * Options counterpart of GlideRequestBuilder: each override calls the superclass method and casts
 * the result to GlideRequestOptions so chains keep this type, even where the declared return type
 * is the base x4.a_2. A cast throws ClassCastException if the superclass returns another type.
 * GlideRequestManager.o relies on a to turn options of other classes into this class. Copies from
 * clone and d_5 both come from super.d_5, while k changes this instance in place.
 */
package com.renlaren.baselib.base.utils;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Glide请求配置，各方法调用父类实现后转换为本类型
 */
public final class GlideRequestOptions extends x4.g_2 {

    /**
     * GlideRequestManager.o calls this on a fresh instance, with the caller's options as o.
     */
    @Override
    @CheckResult
    public final GlideRequestOptions a(x4.a_2<?> o) {
        return (GlideRequestOptions) super.a(o);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions p(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.p(overrideWidth, overrideHeight);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions q(int overrideSize) {
        return (GlideRequestOptions) super.q(overrideSize);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions v(a5.b_2 transformation) {
        return (GlideRequestOptions) super.v(transformation);
    }

    @Override
    @CheckResult
    public final GlideRequestOptions B() {
        return (GlideRequestOptions) super.B();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions h(int resourceId) {
        return (GlideRequestOptions) super.h(resourceId);
    }

    @Override
    @CheckResult
    public final x4.a_2 w() {
        return (GlideRequestOptions) super.w();
    }

    @Override
    @CheckResult
    public final x4.a_2 i(Drawable drawable) {
        return (GlideRequestOptions) super.i(drawable);
    }

    @Override
    @CheckResult
    public final x4.a_2 r(Drawable drawable) {
        return (GlideRequestOptions) super.r(drawable);
    }

    @Override
    @CheckResult
    public final x4.a_2 s(Priority priority) {
        return (GlideRequestOptions) super.s(priority);
    }

    @Override
    @CheckResult
    public final x4.a_2 u(g4.c_2 option, Object value) {
        return (GlideRequestOptions) super.u(option, value);
    }

    @Override
    @CheckResult
    public final x4.a_2 e(Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @CheckResult
    public final x4.a_2 f(i4.f_2 format) {
        return (GlideRequestOptions) super.f(format);
    }

    @Override
    @CheckResult
    public final x4.a_2 g(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.g(downsampleStrategy);
    }

    /**
     * Uses the inherited y with true instead of super.A.
     */
    @Override
    @CheckResult
    public final x4.a_2 A(p4.h_2 target) {
        return (GlideRequestOptions) y(target, true);
    }

    @Override
    @CheckResult
    public final x4.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @CheckResult
    public final x4.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @CheckResult
    public final x4.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    /**
     * Delegates to super.d_5, not super.clone, so clone returns the same kind of copy as d_5
     * below.
     */
    @Override
    @CheckResult
    public final Object clone() throws CloneNotSupportedException {
        return (GlideRequestOptions) super.d_5();
    }

    @CheckResult
    @Override
    public final x4.a_2 d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    /**
     * Sets the inherited u and returns this same instance, uncopied and without a superclass call.
     */
    @Override
    public final x4.a_2 k() {
        u = true;
        return this;
    }

    @Override
    public final x4.a_2 b() {
        return (GlideRequestOptions) super.b();
    }
}
