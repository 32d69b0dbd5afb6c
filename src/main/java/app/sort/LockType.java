package app.sort;

/**
 * The safe folder's lock kind. Its ordinal is what "lock_type" stores: 0 PIN, 1 pattern (-1 there
 * means no lock set yet).
 */
public enum LockType {
    PIN,
    PATTERN
}
