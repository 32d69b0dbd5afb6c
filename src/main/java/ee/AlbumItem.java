package ee;

import collage.CollageCell;

import java.util.ArrayList;

/**
 * A collage frame: the asset its thumbnail is drawn from and its cells, whose bounds are fractions
 * of the square canvas. selected marks the frame chosen in the frame list.
 */
public class AlbumItem extends BaseItem {
    public String assetPath;
    public String fileName;
    public final ArrayList<CollageCell> cells = new ArrayList<>();
    public boolean selected;

    public ArrayList<CollageCell> getItems() {
        return cells;
    }

    public ArrayList<CollageCell> getPaths() {
        return cells;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
