package ee;

/**
 * A frame shown in the collage frame list.
 */
public class BaseItem {
}
