// Stands for a datatransport cursor step (Firebase transport, not served).
package fileloader;

public final class CursorFunction implements eventstore.StoreFunction {
    public final int kind;

    public CursorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        return null;
    }
}
