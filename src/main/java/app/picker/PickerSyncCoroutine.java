package app.picker;

import com.melvalio.gallery.ui.fragment.picker.PickerFragment;

import java.util.Map;

import gf.p_2;
import qf.v;
import ue.k_2;
import ye.a_2;
import continuation.i_2;

/**
 * Coroutine body that pushes a selection map into the picker fragment's adapter.
 */
public final class PickerSyncCoroutine extends i_2 implements p_2 {
    public final PickerFragment fragment;
    public final Map selections;

    public PickerSyncCoroutine(PickerFragment target, Map mMap, xe.d_2 continuation) {
        super(2, continuation);
        this.fragment = target;
        this.selections = mMap;
    }

    @Override
    public final xe.d_2 create(Object obj, xe.d_2 completion) {
        return new PickerSyncCoroutine(this.fragment, selections, completion);
    }

    /**
     * Runs the body straight through, because invokeSuspend never suspends, and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PickerSyncCoroutine pickerSyncCoroutine = (PickerSyncCoroutine) create((v) obj, (xe.d_2) obj2);
        k_2 unit = k_2.a;
        pickerSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutinesingletons = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);

        int i = PickerFragment.DEFAULT_VALUE;

        // Hands over the exact map captured when this coroutine was created.
        this.fragment.getPickerAdapter().submitSelection(selections);
        return k_2.a;
    }
}
