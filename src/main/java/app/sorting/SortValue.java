package app.sorting;

/**
 * A value a sort setting can take.
 */
public interface SortValue {
}
