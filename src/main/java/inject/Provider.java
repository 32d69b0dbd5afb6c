package inject;

/**
 * A provider of one binding.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
