/*
 * Coroutine body that pushes a selections map into the PickerFragment's picker adapter through
 * setItems. create copies the fragment and map into a fresh instance bound to the new
 * continuation, and invoke builds that instance, runs invokeSuspend straight away and returns
 * Unit.
 */
package app.picker;

import com.melvalio.gallery.ui.fragment.picker.PickerFragment;

import java.util.Map;

import gf.p_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ze.i_2;

public final class PickerSyncCoroutine extends i_2 implements p_2 {
    public final PickerFragment fragment;
    public final Map selections;

    public PickerSyncCoroutine(PickerFragment target, Map mMap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = target;
        this.selections = mMap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new PickerSyncCoroutine(this.fragment, selections, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PickerSyncCoroutine pickerSyncCoroutine = (PickerSyncCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pickerSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);


        // No suspending call comes before this, so the adapter update finishes within the single
        // invokeSuspend call, which then returns Unit.
        this.fragment.getPickerAdapter().setItems(selections);
        return Unit.INSTANCE;
    }
}
