package com.melvalio.gallery.ui.fragment.safefolder.preview;

import app.adapter.BaseViewModel;

import repository.SafePreviewRepository;

/**
 * ViewModel for the Safe Preview screen.
 */
public final class GalteVoViewModel extends BaseViewModel {

    /**
     * Set once by the constructor and final, so the view model never swaps its repository.
     */
    public final SafePreviewRepository repository;

    public GalteVoViewModel(SafePreviewRepository galteVoRepository) {
        this.repository = galteVoRepository;
    }
}
