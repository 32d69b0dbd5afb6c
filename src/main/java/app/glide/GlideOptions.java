package app.glide;

import android.content.res.Resources;

import app.cache.key.f_2;
import app.cache.key.h_2;

import i6.n_2;

import p6.e_2;
import p6.m_2;

import w6.g_2;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class GlideOptions extends g_2 {

    /**
     * Calls z with true rather than super.B. The cast keeps a chained call typed as GlideOptions.
     */
    @Override
    public final w6.a_2 B(e_2 target) {
        return (GlideOptions) z(target, true);
    }

    @Override
    public final w6.a_2 D() {
        return (GlideOptions) super.D();
    }

    /**
     * Each override casts the superclass result. It throws ClassCastException if that result is of
     * another class.
     */
    @Override
    public final GlideOptions a(w6.a_2 options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    public final w6.a_2 b() {
        return (GlideOptions) super.b();
    }

    @Override
    public final w6.a_2 c_4() {
        return (GlideOptions) super.c_4();
    }

    /**
     * Goes through c_4, so clone and c_4 give the same kind of copy.
     */
    @Override
    public final Object clone() {
        return (GlideOptions) super.c_4();
    }

    @Override
    public final w6.a_2 d(Class resourceClass) {
        return (GlideOptions) super.d(resourceClass);
    }

    @Override
    public final w6.a_2 e(n_2 strategy) {
        return (GlideOptions) super.e(strategy);
    }

    @Override
    public final w6.a_2 f(m_2 transformation) {
        return (GlideOptions) super.f(transformation);
    }

    @Override
    public final w6.a_2 g() {
        return (GlideOptions) super.g();
    }

    /**
     * Sets V on this same instance and returns it. It does not go through the superclass and makes
     * no copy.
     */
    @Override
    public final w6.a_2 k() {
        V = true;
        return this;
    }

    @Override
    public final w6.a_2 l() {
        return (GlideOptions) super.l();
    }

    @Override
    public final w6.a_2 m() {
        return (GlideOptions) super.m();
    }

    @Override
    public final w6.a_2 n() {
        return (GlideOptions) super.n();
    }

    @Override
    public final w6.a_2 p(int width, int height) {
        return (GlideOptions) super.p(width, height);
    }

    @Override
    public final w6.a_2 q(com.bumptech.glide.g_2 priority) {
        return (GlideOptions) super.q(priority);
    }

    @Override
    public final w6.a_2 u(h_2 option, Object value) {
        return (GlideOptions) super.u(option, value);
    }

    @Override
    public final w6.a_2 v(f_2 cacheKey) {
        return (GlideOptions) super.v(cacheKey);
    }

    @Override
    public final w6.a_2 w(float sizeMultiplier) {
        return (GlideOptions) super.w(sizeMultiplier);
    }

    @Override
    public final w6.a_2 x(boolean isLenient) {
        return (GlideOptions) super.x(isLenient);
    }

    @Override
    public final w6.a_2 y(
                                        final Resources.Theme theme) {
        return (GlideOptions) super.y(theme);
    }

    // The passed format is ignored; ARGB_8888 is always used.
    @Override
    public final w6.a_2 h(g6.b_2 format) {
        return (GlideOptions) super.h(g6.b_2.PREFER_ARGB_8888);
    }
}
