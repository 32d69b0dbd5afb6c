/*
 * Coroutine body that decides, for a preview fragment, whether to request a native ad or to hide
 * the ad placeholder. It needs an attached activity, and without one the network check counts as
 * offline. With a network and a non-premium user it asks AdHelper to load the ad using the preview
 * ad unit string and two callbacks into the fragment. Otherwise it posts PreviewActionRunnable
 * kind 2, which hides the shimmer placeholder. The body never suspends, so invoke runs it to
 * completion.
 */
package app.preview;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import ads.AdHelper;
import app.util4.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadNativeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreviewFragment fragment;

    /**
     * Arity 2 matches Function2: a scope and a continuation.
     */
    public LoadNativeAdCoroutine(PreviewFragment previewFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = previewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadNativeAdCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadNativeAdCoroutine coroutine = (LoadNativeAdCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is discarded; Unit is returned either way.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        PreviewFragment previewFragment = fragment;
        FragmentActivity context = previewFragment.getActivity();
        // Defaults to false, so a detached fragment, whose getActivity returns null, takes the
        // no-ad branch.
        boolean isNetworkAvailable = false;
        if (context != null) {
            isNetworkAvailable = AppUtils.isNetworkAvailable(context);
        }
        if (isNetworkAvailable && !previewFragment.getBillingViewModel().isPremiumUser()) {
            // The activity is read again here; if it has become null since the network check,
            // nothing is loaded and the placeholder is left as it is.
            FragmentActivity activity = previewFragment.getActivity();
            if (activity != null) {
                String string = previewFragment.getString(R.string.preview_native_ad_id);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AdHelper.loadNativeAd(activity, string,
                        new PreviewActivityCallback(previewFragment, 4),
                        new PreviewMenuAction(previewFragment, 2));
            }
        } else {
            // Taken when offline, detached or premium; runOnUiThread runs the hide at once if
            // already on the UI thread and posts it otherwise.
            Activity activity2 = previewFragment.getActivity();
            if (activity2 != null) {
                activity2.runOnUiThread(new PreviewActionRunnable(previewFragment, 2));
            }
        }
        return Unit.INSTANCE;
    }
}
