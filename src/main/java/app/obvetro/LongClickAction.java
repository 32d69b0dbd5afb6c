/*
 * Runs the given callback on a long press and returns true, so Android treats the long click as
 * consumed and no ordinary click follows for that press.
 */
package app.obvetro;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickAction implements View.OnLongClickListener {
    public final Function0 callback;

    public LongClickAction(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View it) {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onClick");
        callback.invoke();
        return true;
    }
}
