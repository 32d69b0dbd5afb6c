package carousel;

/**
 * One keyline of a carousel: where an item sits along the scroll axis and how far it is masked.
 */
public final class Keyline {
}
