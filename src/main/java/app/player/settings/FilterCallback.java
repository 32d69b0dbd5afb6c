/*
 * Callback that receives a list, a preview model, two floats and an index.
 */
package app.player.settings;

import java.util.List;

import app.filter.PreviewViewModel2;

public interface FilterCallback {
    void onApply(List list, PreviewViewModel2 previewViewModel, float first, int index, float second);
}
