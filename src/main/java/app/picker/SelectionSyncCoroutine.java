/*
 * Same pattern as PickerSyncCoroutine, but for PickerDialogFragment: it hands a selections map to
 * the dialog's photo adapter through setItems. create rebinds the dialog and map to a new
 * continuation, and invoke builds that copy and runs its body at once, returning Unit.
 */
package app.picker;

import java.util.Map;

import gf.p_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ze.i_2;

public final class SelectionSyncCoroutine extends i_2 implements p_2 {
    public final PickerDialogFragment dialog;
    public final Map selections;

    public SelectionSyncCoroutine(PickerDialogFragment target, Map mMap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.dialog = target;
        this.selections = mMap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new SelectionSyncCoroutine(this.dialog, selections, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        // The first argument is cast to CoroutineScope and the second to Continuation, so
        // arguments of other types throw ClassCastException.
        SelectionSyncCoroutine selection_sync_coroutine = (SelectionSyncCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selection_sync_coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);


        this.dialog.getPhotoAdapter().setItems(selections);
        return Unit.INSTANCE;
    }
}
