package supplier;

/**
 * Gives a value on request.
 */
public interface Supplier {
    Object get();
}
