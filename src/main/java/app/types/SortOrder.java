package app.types;

import app.sorting.SortValue;

/**
 * Sort orders the album and photo lists switch on; DEFAULT keeps the stored order.
 */
public enum SortOrder implements SortValue {
    DEFAULT
}
