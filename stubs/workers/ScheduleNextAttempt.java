// Stands for a datatransport clean-up step (Firebase transport, not served); there is no database, so nothing is removed.
package workers;

public final class ScheduleNextAttempt implements eventstore.StoreFunction {
    public final eventstore.EventStore store;
    public final long cutoff;
    public final int kind;

    public ScheduleNextAttempt(eventstore.EventStore store, long cutoff, int kind) {
        this.store = store;
        this.cutoff = cutoff;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return 0;
    }
}
