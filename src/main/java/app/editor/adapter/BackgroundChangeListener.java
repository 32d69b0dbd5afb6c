/*
 * Callback that receives a single BackgroundItem when a background changes.
 */
package app.editor.adapter;

import background.BackgroundItem;

public interface BackgroundChangeListener {
    void onBackgroundChanged(BackgroundItem backgroundItem);
}
