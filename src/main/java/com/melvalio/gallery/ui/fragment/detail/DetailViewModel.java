package com.melvalio.gallery.ui.fragment.detail;

import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;

import app.album.detail.EnumSwitchMap;

import app.adapter.BaseViewModel;

import collection.ListOps;

import compare.ArrayCache;

import format.DateFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.media.Media;

import wrappers.FactoryWrapper;
import wrappers.ProviderWrapper;

import app.support.SettingsStore;

import app.util3.SortOption;

import app.coroutine.states.FavouriteToggleUseCase;

public final class DetailViewModel extends BaseViewModel {
    public final FactoryWrapper photoRepository;
    public final FactoryWrapper albumRepository;
    public final ProviderWrapper sortOrderStore;
    public final ProviderWrapper sortByStore;
    public final FavouriteToggleUseCase fileMapper;
    public final ArrayList<Media> fileList;
    public final ArrayList<Media> sortedFiles;

    // Holds files grouped by formatted date
    public final MutableLiveData groupedFiles;

    public DetailViewModel(FactoryWrapper photoRepository, FactoryWrapper albumRepository,
                           ProviderWrapper sortOrderStore, ProviderWrapper sortByStore, FavouriteToggleUseCase fileMapper) {

        super();
        this.fileList = new ArrayList<>();
        this.sortedFiles = new ArrayList<>();
        this.groupedFiles = new MutableLiveData();

        this.photoRepository = photoRepository;
        this.albumRepository = albumRepository;
        this.sortOrderStore = sortOrderStore;
        this.sortByStore = sortByStore;
        this.fileMapper = fileMapper;
    }


    /**
     * This replaces any previous files. The input is first sorted with one fixed comparator, so
     * date groups appear in the order their first file has in that sort.
     */
    public final void setFiles(List files) {
        fileList.clear();

        fileList.addAll((Collection) ListOps.sortedWith(new ArrayCache(6), files));
        // groupAndSort only appends to sortedFiles. Without this clear, a second call would
        // duplicate every file.
        sortedFiles.clear();
        groupAndSort(fileList);
    }

    public final void groupAndSort(List files) {
        // Copy of the given list
        List<Media> filesList = new ArrayList<>(files);

        // Map to hold files grouped by date. Key: formatted date, Value: list of media files
        Map<String, ArrayList<Media>> datesMap = new LinkedHashMap<>();

        // Group files by their formatted date string
        for (Media file : filesList) {
            String longdate = DateFormatter.formatDate(file.date); // Convert timestamp to a date string

            // Files whose date fields format to the same string share one group. An empty list
            // leaves the map empty, and an empty map is still published.
            if (datesMap.get(longdate) == null) {
                datesMap.put(longdate, new ArrayList<>()); // Create a new list for this date if it doesn't exist
            }

            ArrayList<Media> mediaList = datesMap.get(longdate);
            if (mediaList != null) {
                mediaList.add(file); // Add the file to its date group
            }
        }

        // Iterate over each date group and sort the files within it
        for (Map.Entry<String, ArrayList<Media>> entry : datesMap.entrySet()) {
            String longdate = entry.getKey();                // Date string
            ArrayList<Media> mediaList = entry.getValue();  // List of files for this date

            // Sort the mediaList based on the album detail sort settings
            SharedPreferences preferences = SettingsStore.preferences;
            // Settings are read again for each group. A missing key defaults to 1, both here and
            // for the sort order.
            int sortBy = preferences.getInt("album_detail_sort_by", 1);
            int ordinal = SortOption.sortFieldOf(sortBy).ordinal();
            // Each of the three sort fields picks between two comparators, depending on whether
            // the switch-map entry for the sort mode is 1.
            if (ordinal == 0) {
                int sortOrder = preferences.getInt("album_detail_sort_order", 1);
                mediaList = new ArrayList<>(ListOps.sortedWith(
                        EnumSwitchMap.$SwitchMap$model$SortMode[SortOption.sortModeOf(sortOrder).ordinal()] == 1
                                ? new ArrayCache(7)
                                : new ArrayCache(8), mediaList));
            } else if (ordinal == 1) {
                int sortOrder = preferences.getInt("album_detail_sort_order", 1);
                mediaList = new ArrayList<>(ListOps.sortedWith(
                        EnumSwitchMap.$SwitchMap$model$SortMode[SortOption.sortModeOf(sortOrder).ordinal()] == 1
                                ? new ArrayCache(5)
                                : new ArrayCache(6), mediaList));
            } else if (ordinal == 2) {
                int sortOrder = preferences.getInt("album_detail_sort_order", 1);
                mediaList = new ArrayList<>(ListOps.sortedWith(
                        EnumSwitchMap.$SwitchMap$model$SortMode[SortOption.sortModeOf(sortOrder).ordinal()] == 1
                                ? new ArrayCache(9)
                                : new ArrayCache(10), mediaList));
            } else {
                // A sort field with an ordinal above 2 throws here instead of leaving the group
                // unsorted.
                throw new NoWhenBranchMatchedException();
            }

            // Add sorted files to the full sortedFiles list
            sortedFiles.addAll(mediaList);

            // Update the map entry with the newly sorted list
            datesMap.put(longdate, new ArrayList<>(mediaList));
        }

        // Publish the grouped and sorted file map
        groupedFiles.postValue(datesMap);
    }

}
