/*
 * Two decode formats, with DEFAULT aliasing PREFER_ARGB_8888.
 */
package app.cache.key;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = DecodeFormat.PREFER_ARGB_8888;

    DecodeFormat() {
    }
}
