/*
 * Stores the TrashCleaner passed to its constructor in repository and defines no other state or
 * behaviour.
 */
package com.melvalio.gallery.ui.fragment.trash.preview;

import app.adapter.BaseViewModel;
import app.continuation.TrashCleaner;

public final class TrashPreviewViewModel extends BaseViewModel {

    public final TrashCleaner repository;

    public TrashPreviewViewModel(TrashCleaner trashCleaner) {
        this.repository = trashCleaner;
    }
}
