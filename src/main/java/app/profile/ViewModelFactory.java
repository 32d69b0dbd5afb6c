package app.profile;

/**
 * What a view model factory is made from: the names of the injected view model classes (y) and
 * the builder of their component (E). The code builds it with kind 20.
 */
public final class ViewModelFactory {
    public final int kind;

    public final Object y;

    public final Object E;

    public ViewModelFactory(int kind, Object keys, Object builder) {
        this.kind = kind;
        this.y = keys;
        this.E = builder;
    }
}
