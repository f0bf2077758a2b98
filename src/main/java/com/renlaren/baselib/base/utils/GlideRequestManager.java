/*
 * Makes the request manager hand out GlideRequestBuilder and pass only GlideRequestOptions to the
 * superclass. d builds a new GlideRequestBuilder from inherited fields, and the other getters cast
 * the superclass result, throwing ClassCastException if it is another type.
 */
package com.renlaren.baselib.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;

public final class GlideRequestManager extends com.bumptech.glide.n_2 {

    public GlideRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.manager.k_2 lifecycle, com.bumptech.glide.manager.q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @Override
    public final com.bumptech.glide.m_2 d(Class resourceClass) {
        // b and c fill the builder's glide and context parameters, and this fills requestManager.
        return new GlideRequestBuilder<>(b, this, resourceClass, c);
    }

    @CheckResult
    @Override
    public final com.bumptech.glide.m_2 e() {
        return (GlideRequestBuilder) super.e();
    }

    @CheckResult
    @Override
    public final com.bumptech.glide.m_2 h() {
        return (GlideRequestBuilder) super.h();
    }

    @CheckResult
    @Override
    public final com.bumptech.glide.m_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    @CheckResult
    @Override
    public final com.bumptech.glide.m_2 k(Drawable drawable) {
        return (GlideRequestBuilder) super.k(drawable);
    }

    @CheckResult
    @Override
    public final com.bumptech.glide.m_2 l(String string) {
        return (GlideRequestBuilder) super.l(string);
    }

    @Override
    public final void o(x4.g_2 requestOptions) {
        // Options of any other class are applied through a onto a fresh GlideRequestOptions, so
        // super.o receives a GlideRequestOptions in both branches.
        if (requestOptions instanceof GlideRequestOptions) {
            super.o(requestOptions);
        } else {
            super.o(new GlideRequestOptions().a(requestOptions));
        }
    }
}
