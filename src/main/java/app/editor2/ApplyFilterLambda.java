package app.editor2;

/** The background tool's modes: full image, select area, background replace, blur. */
public enum ApplyFilterLambda {
    FULL,
    SELECT,
    BACKGROUNDS,
    BLUR
}
