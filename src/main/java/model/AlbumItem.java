package model;

import collage.CollageCell;

import java.util.ArrayList;

/**
 * A collage frame: the asset it is drawn from and its cells, whose bounds are fractions of the
 * square canvas.
 */
public final class AlbumItem {
    public String assetPath;
    public String fileName;
    public final ArrayList<CollageCell> cells = new ArrayList<>();
}
