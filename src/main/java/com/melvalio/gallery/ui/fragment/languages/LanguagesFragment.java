/*
 * Lets the user choose the app language. On view creation it observes the shared view model's
 * language list, starts loading it for the stored language code and fills a RecyclerView through a
 * SelectionAdapter. saveLanguage writes the chosen code to shared preferences under "app_language"
 * and recreates MainActivity so the new language takes effect.
 */
package com.melvalio.gallery.ui.fragment.languages;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseFragment;
import app.views.ViewContext;
import app.collect.DispatchLambda2;
import common.Constants;
import kotlinx.coroutines.Dispatchers;
import app.binding2.LanguagesBinding;
import androidx.lifecycle.ViewModelKt;
import languageui.LanguageCallback;
import app.ui.adapter.LanguageClickListener;
import languageui.LanguagesBindingInflater;
import app.ui.adapter.SelectionAdapter;
import lazy.LazyValue2;
import app.collage.LoadLanguagesTask;
import observers.ObserverCallback;
import app.support.SettingsStore;
import app.util4.AppUtils;
import app.common.GalleryUtils;
import com.bumptech.glide.d_2;
import com.melvalio.gallery.ui.activity.main.MainActivity;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

public final class LanguagesFragment extends BaseFragment<ViewContext> {
    public static final int $r8$clinit = 0;

    public SelectionAdapter languageAdapter;
    public boolean selectFromArgs;
    /**
     * The stored language code, read through getSelectedCode, which casts the value to String.
     */
    public final LazyValue2 selectedCode = new LazyValue2(Constants.APP_LANGUAGE);
    /**
     * Holds the code last passed to selectLanguage; it is "en" only until onBindingCreated calls
     * selectLanguage.
     */
    public String searchLayoutType = "en";

    public LanguagesFragment() {
        super(LanguagesBindingInflater.INSTANCE);
    }

    public final String getSelectedCode() {
        return (String) this.selectedCode.getValue();
    }

    @Override
    public final void onBindingCreated(ViewContext viewContext) {
        LanguagesBinding binding = (LanguagesBinding) viewContext;
        LiveData mediaListLiveView = getShareViewModel().mediaListLiveView;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LanguageCallback languageCallback = new LanguageCallback(this, 0);
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and re-added on the next binding.
        mediaListLiveView.observe(viewLifecycleOwner, new ObserverCallback(6, languageCallback));
        // Starts loading the language list for the stored code as soon as the binding exists.
        selectLanguage(getSelectedCode());
        binding.firstButton.setOnClickListener(new LanguageClickListener(this, 0));
        binding.secondButton.setOnClickListener(new LanguageClickListener(this, 1));
        GalleryUtils.addBackPressCallback(this, new DispatchLambda2(this, 20));
    }

    @Override
    public final void onBindingViewCreated(ViewContext viewContext, Bundle savedInstanceState) {
        BaseBundle arguments = getArguments();
        // False when there are no arguments or the "select_language" key is missing.
        this.selectFromArgs = arguments != null ? arguments.getBoolean("select_language", false) : false;
        LanguagesBinding currentBinding = (LanguagesBinding) binding;
        if (currentBinding != null) {
            // A new adapter is built on every view creation, replacing the one kept from the
            // previous view.
            SelectionAdapter adapter = languageAdapter = new SelectionAdapter(new LanguageCallback(this, 1));
            RecyclerView languageList = currentBinding.languageList;
            languageList.setAdapter(adapter);
            languageList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(currentBinding.root.getContext()));
        }
    }

    /**
     * Stores the code, then passes a LoadLanguagesTask for it, together with the ShareViewModel's
     * viewModelScope and the IO dispatcher, so the list loads off the main thread.
     */
    public final void selectLanguage(String languageCode) {
        this.searchLayoutType = languageCode;
        ShareViewModel model = getShareViewModel();
        String code = this.searchLayoutType;
        d_2.h0(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), 0, new LoadLanguagesTask(model, code, null), 2);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * the activity recreated below already reads the new "app_language" value.
     */
    public final void saveLanguage(String languageCode, boolean openHome) {
        SharedPreferences preferences = SettingsStore.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("app_language", languageCode);
        editor.apply();
        if (openHome) {
            Context ctx = getContext();
            if (ctx != null) {
                // The toast uses the application context so it is not tied to the activity that is
                // about to be recreated.
                Context applicationContext = ctx.getApplicationContext();
                if (applicationContext != null) {
                    String string = getString(R.string.language_changed_successfully);
                    AppUtils.showToast(applicationContext, 0, string);
                }
            }
        }
        FragmentActivity activity = getActivity();
        // Only a MainActivity host is recreated; with any other host or no activity the language
        // is saved but the screen is left as it is.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.recreate();
        }
    }
}
