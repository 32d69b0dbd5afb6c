/*
 * Adapts listener callbacks to a Kotlin Function2. onProgress passes its two doubles to the
 * callback. onConsentInfoUpdateFailure logs the form error and reports (false, false). Only
 * onProgress checks kind, and every branch of its switch makes the same call with the same two
 * values.
 */
package app.obvetro;

import android.util.Log;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import zc.FormError;
import zc.OnConsentInfoUpdateFailureListener;

public final class ConsentCallback implements OnConsentInfoUpdateFailureListener {
    // Selects which call site this shared callback class was created for
    public final int kind;
    public final Function2 callback;

    public ConsentCallback(Function2 function2, int i) {
        this.kind = i;
        this.callback = function2;
    }

    /**
     * Both values are boxed as Double before the call; the check throws only if the callback is
     * null.
     */
    public final void onProgress(double d, double d2) {
        switch (this.kind) {
            case 1:
                Function2 function2 = this.callback;
                Intrinsics.checkNotNullParameter(function2, "$onProgress");
                function2.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            case 2:
                Function2 function22 = this.callback;
                Intrinsics.checkNotNullParameter(function22, "$onProgress");
                function22.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            case 3:
                Function2 function23 = this.callback;
                Intrinsics.checkNotNullParameter(function23, "$onProgress");
                function23.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            case 4:
                Function2 function24 = this.callback;
                Intrinsics.checkNotNullParameter(function24, "$onProgress");
                function24.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            case 5:
                Function2 function25 = this.callback;
                Intrinsics.checkNotNullParameter(function25, "$onProgress");
                function25.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            case 6:
                Function2 function26 = this.callback;
                Intrinsics.checkNotNullParameter(function26, "$onProgress");
                function26.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            case 7:
                Function2 function27 = this.callback;
                Intrinsics.checkNotNullParameter(function27, "$onProgress");
                function27.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            case 8:
                Function2 function28 = this.callback;
                Intrinsics.checkNotNullParameter(function28, "$onProgress");
                function28.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
            default:
                Function2 function29 = this.callback;
                Intrinsics.checkNotNullParameter(function29, "$onProgress");
                function29.invoke(Double.valueOf(d), Double.valueOf(d2));
                return;
        }
    }

    @Override // zc.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // ConsentStatusListener sends true first after a dismissal, whereas this failure path
        // sends false for both values.
        Function2 function2 = this.callback;
        Intrinsics.checkNotNullParameter(function2, "$onScreenShown");
        // Logs the error's a field, or the text "null" when no error is given.
        Log.i("abc", String.valueOf(formError != null ? formError.a : null));
        Boolean bool = Boolean.FALSE;
        function2.invoke(bool, bool);
    }
}
