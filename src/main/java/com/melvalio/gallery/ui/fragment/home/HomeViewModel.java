/*
 * Home screen view model that adds nothing to BaseViewModel.
 */
package com.melvalio.gallery.ui.fragment.home;

import app.adapter.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
}
