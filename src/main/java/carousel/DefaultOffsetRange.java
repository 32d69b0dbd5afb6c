/*
 * Concrete OffsetRange with no members of its own, holding only start and end.
 */
package carousel;

public final class DefaultOffsetRange extends OffsetRange {
}
