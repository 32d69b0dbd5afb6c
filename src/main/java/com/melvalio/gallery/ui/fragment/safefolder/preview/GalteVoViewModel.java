/*
 * Keeps the SafeFolderWrapper passed to the constructor in a public final field, so the preview
 * screen can reach the safe folder through it.
 */
package com.melvalio.gallery.ui.fragment.safefolder.preview;

import app.adapter.BaseViewModel;

import safefolder.SafeFolderWrapper;

/**
 * ViewModel for the Safe Preview screen.
 */
public final class GalteVoViewModel extends BaseViewModel {

    public final SafeFolderWrapper repository;

    public GalteVoViewModel(SafeFolderWrapper galteVoRepository) {
        this.repository = galteVoRepository;
    }
}
