package app.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.g_2;
import com.bumptech.glide.l_2;

import app.cache.key.h_2;

import i6.n_2;

import java.io.File;

import p6.e_2;
import p6.m_2;

import w6.f_2;

/**
 * Request builder whose chained calls keep returning this type.
 */
public final class GlideRequest extends l_2 {

    /**
     * Calls z with true rather than super.B. The cast keeps the builder chain typed as
     * GlideRequest.
     */
    @Override
    public final w6.a_2 B(e_2 target) {
        return (GlideRequest) z(target, true);
    }

    @Override
    public final w6.a_2 D() {
        return (GlideRequest) super.D();
    }

    @Override
    public final l_2 E(f_2 listener) {
        return (GlideRequest) super.E(listener);
    }

    @Override
    public final l_2 F_2(w6.a_2 options) {
        return (GlideRequest) super.F_2(options);
    }

    @Override
    public final l_2 I_2() {
        return (GlideRequest) super.I_2();
    }

    @Override
    public final l_2 M(f_2 listener) {
        return (GlideRequest) super.M(listener);
    }

    /**
     * P, Q and S go through T, while R, O and N call their superclass counterparts.
     */
    @Override
    public final l_2 P(f6.a_2 model) {
        return (GlideRequest) T(model);
    }

    @Override
    public final l_2 R(Integer model) {
        return (GlideRequest) super.R(model);
    }

    @Override
    public final l_2 O(Uri model) {
        return (GlideRequest) super.O(model);
    }

    @Override
    public final l_2 Q(File model) {
        return (GlideRequest) T(model);
    }

    @Override
    public final l_2 N(Bitmap model) {
        return (GlideRequest) super.N(model);
    }

    @Override
    public final l_2 V(float sizeMultiplier) {
        return (GlideRequest) super.V(sizeMultiplier);
    }

    @Override
    public final l_2 S(String model) {
        return (GlideRequest) T(model);
    }

    /**
     * Maps to F_2, so a and F_2 give the same result on a request.
     */
    @Override
    public final w6.a_2 a(w6.a_2 options) {
        return (GlideRequest) super.F_2(options);
    }

    /**
     * c_4 and clone both go through I_2, so all three copy paths agree.
     */
    @Override
    public final w6.a_2 c_4() {
        return (GlideRequest) super.I_2();
    }

    @Override
    public final Object clone() {
        return (GlideRequest) super.I_2();
    }

    @Override
    public final w6.a_2 d(Class resourceClass) {
        return (GlideRequest) super.d(resourceClass);
    }

    @Override
    public final w6.a_2 e(n_2 strategy) {
        return (GlideRequest) super.e(strategy);
    }

    @Override
    public final w6.a_2 f(m_2 transformation) {
        return (GlideRequest) super.f(transformation);
    }

    @Override
    public final w6.a_2 g() {
        return (GlideRequest) super.g();
    }

    /**
     * Sets V on this same instance and returns it without a copy.
     */
    @Override
    public final w6.a_2 k() {
        V = true;
        return this;
    }

    @Override
    public final w6.a_2 l() {
        return (GlideRequest) super.l();
    }

    @Override
    public final w6.a_2 m() {
        return (GlideRequest) super.m();
    }

    @Override
    public final w6.a_2 n() {
        return (GlideRequest) super.n();
    }

    @Override
    public final w6.a_2 p(int width, int height) {
        return (GlideRequest) super.p(width, height);
    }

    @Override
    public final w6.a_2 q(g_2 priority) {
        return (GlideRequest) super.q(priority);
    }

    @Override
    public final w6.a_2 u(h_2 option, Object value) {
        return (GlideRequest) super.u(option, value);
    }

    @Override
    public final w6.a_2 v(g6.f_2 cacheKey) {
        return (GlideRequest) super.v(cacheKey);
    }

    @Override
    public final w6.a_2 w(float sizeMultiplier) {
        return (GlideRequest) super.w(sizeMultiplier);
    }

    // The passed flag is ignored; true is always used.
    @Override
    public final w6.a_2 x(boolean isLenient) {
        return (GlideRequest) super.x(true);
    }

    @Override
    public final w6.a_2 y(final Resources.Theme theme) {
        return (GlideRequest) super.y(theme);
    }

    // The passed format is ignored; RGB_565 is always used.
    @Override
    public final w6.a_2 h(g6.b_2 format) {
        return (GlideRequest) super.h(g6.b_2.PREFER_RGB_565);
    }

    /**
     * All four superclass arguments are null here, so nothing is set through this constructor.
     */
    protected GlideRequest() {
        super(null, null, null, null);
    }
}
