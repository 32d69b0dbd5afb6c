package app.ui.adapter;

import app.callback.SelectionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The listener of SelectionAdapter's language mode: called with the tapped language. As a
 * SelectionListener it hands the item on to the same call.
 */
public interface ApplyFilterLambda extends SelectionListener, Function1<Object, Unit> {
    @Override
    default void onSelectionRemoved(Object item) {
        invoke(item);
    }
}
