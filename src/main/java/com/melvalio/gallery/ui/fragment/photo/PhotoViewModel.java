/*
 * Hilt-injectable view model that adds nothing to BaseViewModel.
 */
package com.melvalio.gallery.ui.fragment.photo;

import javax.inject.Inject;

import app.adapter.BaseViewModel;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class PhotoViewModel extends BaseViewModel {

    @Inject
    public PhotoViewModel() {

    }
}
