package app.picker;

import java.util.Map;

import gf.p_2;
import qf.v;
import ue.k_2;
import ye.a_2;
import continuation.i_2;

/**
 * Coroutine body that pushes a selection map into the dialog's photo adapter.
 */
public final class SelectionSyncCoroutine extends i_2 implements p_2 {
    public final PickerDialogFragment dialog;
    public final Map selections;

    public SelectionSyncCoroutine(PickerDialogFragment target, Map mMap, xe.d_2 continuation) {
        super(2, continuation);
        this.dialog = target;
        this.selections = mMap;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 completion) {
        return new SelectionSyncCoroutine(this.dialog, selections, completion);
    }

    /**
     * invokeSuspend never suspends, so the whole body runs inside this call and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        SelectionSyncCoroutine selection_sync_coroutine = (SelectionSyncCoroutine) create((v) obj, (xe.d_2) obj2);
        k_2 unit = k_2.a;
        selection_sync_coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutinesingletons = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);

        int i = PickerDialogFragment.FRAGMENT_COUNT;

        // Submits the same map instance that was captured at construction.
        this.dialog.getPhotoAdapter().submitSelection(selections);
        return k_2.a;
    }
}
