package types;

/**
 * Kind of a tool entry on the Tools tab. The tab's click handler switches on the ordinal, so the
 * order here is the order of its cases.
 */
public enum FileType {
    FAVORITE,
    TRASH,
    SAFE_FOLDER,
    PHOTO_EDITOR,
    COLLAGE,
    ANIMATION,
    PDF
}
