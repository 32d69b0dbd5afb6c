package wrappers;

/**
 * Hands a repository (source) to a view model.
 */
public final class ProviderWrapper {
    public final Object source;

    public ProviderWrapper(Object source) {
        this.source = source;
    }
}
