package model;

/**
 * A collage frame built by the frame generators; its members are those of ee.AlbumItem.
 */
public final class AlbumItem extends ee.AlbumItem {
}
