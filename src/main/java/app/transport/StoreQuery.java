/*
 * Runs one of two store functions for an EventBatch on the ListItem's event store, chosen by kind:
 * 0 yields a Boolean and any other value yields an Iterable.
 */
package app.transport;

import events.EventBatch;

import provider.Provider2;

import store.EventStoreFunction;

public final class StoreQuery implements Provider2 {
    public final int kind;
    public final ListItem store;
    public final EventBatch request;

    public StoreQuery(ListItem listItem, EventBatch eventBatch, int i) {
        this.kind = i;
        this.store = listItem;
        this.request = eventBatch;
    }

    public final Object execute() {
        int i = this.kind;
        EventBatch eventBatch = this.request;
        ListItem listItem = this.store;
        switch (i) {
            case 0:
                nb.i_2 eventStore = (nb.i_2) listItem.eventStore;
                eventStore.getClass();
                // The result is unboxed and boxed again, so a null from the store throws
                // NullPointerException instead of passing through.
                return Boolean.valueOf(((Boolean) eventStore.f(new EventStoreFunction(eventStore, eventBatch, 0))).booleanValue());
            default:
                nb.i_2 eventStore2 = (nb.i_2) listItem.eventStore;
                eventStore2.getClass();
                return (Iterable) eventStore2.f(new EventStoreFunction(eventStore2, eventBatch, 1));
        }
    }
}
