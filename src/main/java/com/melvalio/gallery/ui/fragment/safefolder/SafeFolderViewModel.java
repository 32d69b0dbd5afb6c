/*
 * Holds safe-folder media for the UI. Its constructor keeps three injected dependencies and starts
 * ObserveSafeFoldersCoroutine on Dispatchers.IO. groupByDate buckets Media by calendar day into an
 * ordered map and sorts each bucket. It appends the sorted items to allFiles and posts the map to
 * the groupedFiles LiveData for observers.
 */
package com.melvalio.gallery.ui.fragment.safefolder;

import android.text.format.DateUtils;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.d_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import app.adapter.BaseViewModel;
import compare.ArrayCache;
import dagger.hilt.android.lifecycle.HiltViewModel;
import lg.b_2;
import collection.ListOps;
import app.media.Media;
import kotlinx.coroutines.Dispatchers;
import wrappers.FactoryWrapper;
import app.safefolder.ui.ObserveSafeFoldersCoroutine;
import data.ServiceLocator;
import safefolder.SafeFolderWrapper;

@HiltViewModel
public final class SafeFolderViewModel extends BaseViewModel {

    public final FactoryWrapper fileRepository;
    public final SafeFolderWrapper safeFolderStore;
    public final ServiceLocator preferences;

    @Inject
    public SafeFolderViewModel(FactoryWrapper fileRepository, SafeFolderWrapper safeFolderStore, ServiceLocator preferences) {
        this.fileRepository = fileRepository;
        this.safeFolderStore = safeFolderStore;
        this.preferences = preferences;

        d_2.h0(b_2.F(this), Dispatchers.getIO(), 0, new ObserveSafeFoldersCoroutine(this, null), 2);
        allFiles = new ArrayList<>();
        selectedFiles = new ArrayList<>();
        groupedFiles = new MutableLiveData();
    }

    public final ArrayList<Media> allFiles;
    public final ArrayList<Media> selectedFiles;

    // Groups files under "Today", "Yesterday" or their date, sorts each group and publishes the result
    public static final void groupByDate(SafeFolderViewModel model, ArrayList<Media> files) {
        // LinkedHashMap keeps the groups in the order their first item appears in files, so the
        // input order decides the section order.
        LinkedHashMap<String, ArrayList<Media>> groups = new LinkedHashMap<>();
        for (Media media : files) {
            long date = media.date;
            Calendar calendar = Calendar.getInstance();
            // Multiplying by 1 leaves the value unchanged, so media.date is treated as
            // milliseconds.
            calendar.setTimeInMillis(date * 1);
            String key;
            if (DateUtils.isToday(calendar.getTimeInMillis())) {
                key = "Today";
            } else if (DateUtils.isToday(calendar.getTimeInMillis() + 86400000L)) {
                key = "Yesterday";
            } else {
                // Locale.ENGLISH keeps keys such as a two-digit day, short English month and
                // four-digit year the same whatever the device language.
                key = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
            }
            if (groups.get(key) == null) {
                groups.put(key, new ArrayList<>());
            }
            ArrayList<Media> group = groups.get(key);
            if (group != null) {
                group.add(media);
            }
        }
        for (Map.Entry<String, ArrayList<Media>> entry : groups.entrySet()) {
            String key = entry.getKey();
            ArrayList<Media> value = entry.getValue();
            // Each bucket is sorted with the ArrayCache(10) comparator before being stored.
            List<Media> sorted = ListOps.sortedWith(new ArrayCache(10), value);
            // allFiles is appended to and never cleared here, so calling this twice lists the same
            // media twice.
            model.allFiles.addAll(sorted);
            // Replacing the value of an existing key is not a structural change, so the entrySet
            // loop continues and the group order is kept.
            groups.put(key, new ArrayList<>(sorted));
        }
        // postValue lets this run off the main thread, for example from the IO coroutine.
        model.groupedFiles.postValue(groups);
    }

    /**
     * Raw LiveData that carries the date-keyed map of sorted groups.
     */
    public final MutableLiveData groupedFiles;
}
