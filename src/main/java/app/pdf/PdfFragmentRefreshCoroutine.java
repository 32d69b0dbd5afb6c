package app.pdf;

import com.melvalio.gallery.ui.fragment.pdf.PDFFragment;

import functions.Function2;

import coroutines.CoroutineScope;

import core.Unit;

import xe.Continuation2;

import intrinsics.CoroutineSingletons;

import continuation.SuspendFunctionImpl;

import com.bumptech.glide.d_2;

public final class PdfFragmentRefreshCoroutine extends SuspendFunctionImpl implements Function2 {
    public final PDFFragment fragment;

    public PdfFragmentRefreshCoroutine(PDFFragment pDFFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = pDFFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new PdfFragmentRefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((PdfFragmentRefreshCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        int i = PDFFragment.R;

        this.fragment.loadPdfFiles();
        return Unit.INSTANCE;
    }
}
