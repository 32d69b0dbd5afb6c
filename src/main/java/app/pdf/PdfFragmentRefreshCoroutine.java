/*
 * Reloads the PDF list of the PDFFragment it was built with, as a coroutine body that runs
 * straight through. create binds a fresh instance to a continuation and invoke runs it at once
 * with Unit; it runs on whatever dispatcher launched it.
 */
package app.pdf;

import com.melvalio.gallery.ui.fragment.pdf.PDFFragment;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.bumptech.glide.d_2;

public final class PdfFragmentRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFFragment fragment;

    public PdfFragmentRefreshCoroutine(PDFFragment pDFFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = pDFFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfFragmentRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PdfFragmentRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);

        // Nothing suspends, so loadPdfFiles finishes before the coroutine returns Unit.
        this.fragment.loadPdfFiles();
        return Unit.INSTANCE;
    }
}
