/*
 * Serves two unrelated jobs through one set of fields. Built from two strings, an offset and
 * StaticSessionData, handle forwards them with the provider to
 * CrashlyticsNativeComponentDeferredProxy.b. Built from a ListItem, an iterable and an EventBatch,
 * execute gives the store an attempt-count update for those events and schedules the batch's next
 * attempt. Each method casts the fields to its own constructor's types, so calling the other
 * method throws ClassCastException.
 */
package app.transport;

import app.mediasession.ContinuationTask;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import events.EventBatch;

import provider.Provider2;

import runtime.TimeClock;

import schedule.ScheduleNextAttempt;

public final class SessionTask implements Provider2, Deferred.DeferredHandler {
    public final long offset;
    public final Object data;
    public final Object first;
    public final Object second;

    public SessionTask(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.first = str;
        this.second = str2;
        this.offset = j;
        this.data = staticSessionData;
    }

    public SessionTask(ListItem listItem, Iterable iterable, EventBatch eventBatch, long j) {
        this.first = listItem;
        this.second = iterable;
        this.data = eventBatch;
        this.offset = j;
    }

    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.first, (String) this.second, this.offset, (StaticSessionData) this.data, provider);
    }

    public final Object execute() {
        ListItem listItem = (ListItem) this.first;
        Iterable iterable = (Iterable) this.second;
        EventBatch eventBatch = (EventBatch) this.data;
        nb.i_2 eventStore = (nb.i_2) listItem.eventStore;
        eventStore.getClass();
        // An empty iterable skips both the update and the query of transports with 16 or more
        // attempts, but the next attempt is still scheduled below.
        if (iterable.iterator().hasNext()) {
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + nb.i_2.k(iterable);
            eventStore.f(new ContinuationTask(eventStore, update,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 8));
        }
        // The next attempt time is the clock's current time plus offset.
        eventStore.f(new ScheduleNextAttempt(((TimeClock) listItem.clock).getTime() + this.offset, eventBatch));
        return null;
    }
}
