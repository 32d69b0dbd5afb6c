package com.melvalio.gallery.ui.fragment.favorite;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.d_2;

import app.adapter.BaseViewModel;

import collection.ListOps;

import compare.ArrayCache;

import kotlinx.coroutines.Dispatchers;

import app.favorite.FavoriteObserver;
import app.album.detail.EnumSwitchMap;

import format.DateFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import data.ServiceLocator;

import app.media.Favourite;

import lg.b_2;

import app.support.SettingsStore;

import app.util3.MultiTypeHolder;
import app.util3.SortOption;

import app.coroutine.states.FavouriteToggleUseCase;

// FavoriteViewModel manages the state of favorite media items,
// grouping them by date, applying user-specified sorting, and removing selected items.
public final class FavoriteViewModel extends BaseViewModel {

    // List storing all favorite media items
    public final ArrayList<Favourite> favoriteFiles;

    // List storing sorted favorite media items
    public final ArrayList<Favourite> sortedFavorites;

    public final MultiTypeHolder photoRepository;

    public final ServiceLocator trashRepository;

    public final FavouriteToggleUseCase preferenceStore;

    // Sorted favorites grouped by date
    public final MutableLiveData groupedFavorites;


    public FavoriteViewModel(MultiTypeHolder photoRepository, FavouriteToggleUseCase preferenceStore, ServiceLocator trashRepository) {
        super();

        this.photoRepository = photoRepository;
        this.preferenceStore = preferenceStore;
        this.trashRepository = trashRepository;

        d_2.h0(b_2.F(this), Dispatchers.getIO(), 0, new FavoriteObserver(this, null), 2);

        favoriteFiles = new ArrayList<>();
        sortedFavorites = new ArrayList<>();
        groupedFavorites = new MutableLiveData();
    }

    // Groups and sorts a list of Favourite items based on the user-defined sort preferences
    public final void groupAndSort(List favoriteFavList) {

        // Temporary map to hold grouped favorites by formatted date string
        Map<String, ArrayList<Favourite>> datesMap = new LinkedHashMap<>();

        // Step 1: Group favorites by their formatted date string
        for (Favourite favArt : (List<Favourite>) favoriteFavList) {

            // Format the favorite's date into a date string
            String longdate = DateFormatter.formatDate(
                    favArt.date
            );

            // Initialize a list in the map if it does not exist for the current date
            if (datesMap.get(longdate) == null) {
                // Items whose dates format to the same string share one group, kept in the order
                // each date first appears.
                datesMap.put(longdate, new ArrayList<>());
            }

            // Get the current list of favorites for the date and add the item
            ArrayList<Favourite> favoritesFaves =
                    datesMap.get(longdate);
            if (favoritesFaves != null) {
                favoritesFaves.add(favArt);
            }
        }

        // Step 2: Iterate over grouped favorites and apply sorting
        for (Map.Entry<String, ArrayList<Favourite>> entry : datesMap.entrySet()) {
            String longdate = entry.getKey(); // Date string
            ArrayList<Favourite> favoritesFaves = entry.getValue(); // List of favorites for that date

            // Apply sorting based on user-selected sort option
            int ordinal = SortOption.sortFieldOf(SettingsStore.preferences.getInt("photo_sort_by", 0)).ordinal();
            ArrayCache comparator;
            // Each of the three sort fields picks one of two comparators, depending on whether the
            // switch-map entry for the sort mode is 1.
            if (ordinal == 0) {
                int sortOrder = SettingsStore.getPhotoSortOrder();
                comparator = EnumSwitchMap.$SwitchMap$model$SortMode[SortOption.sortModeOf(sortOrder).ordinal()] == 1 ? new ArrayCache(16) : new ArrayCache(19);
            } else if (ordinal == 1) {
                int sortOrder = SettingsStore.getPhotoSortOrder();
                comparator = EnumSwitchMap.$SwitchMap$model$SortMode[SortOption.sortModeOf(sortOrder).ordinal()] == 1 ? new ArrayCache(18) : new ArrayCache(21);
            } else if (ordinal == 2) {
                int sortOrder = SettingsStore.getPhotoSortOrder();
                comparator = EnumSwitchMap.$SwitchMap$model$SortMode[SortOption.sortModeOf(sortOrder).ordinal()] == 1 ? new ArrayCache(17) : new ArrayCache(20);
            } else {
                // Sort-field ordinals above 2 throw rather than leaving a group unsorted.
                throw new NoWhenBranchMatchedException();
            }
            // The sorted result is copied into a new ArrayList so it can be stored back into the
            // map.
            favoritesFaves = new ArrayList<>(ListOps.sortedWith(comparator, favoritesFaves));

            // Add the sorted favorites to the main sorted list
            sortedFavorites.addAll(
                    favoritesFaves
            );

            // Replace the grouped list with the newly sorted list
            datesMap.put(longdate, new ArrayList<>(favoritesFaves));
        }

        // Step 3: Publish the updated grouped map
        groupedFavorites.postValue(datesMap);
    }

    // Removes selected items from the list and updates sorted favorites
    public final void removeItems(List selectedItem) {

        // Remove selected items from favoriteFiles
        ArrayList arrayList = new ArrayList<Object>(this.favoriteFiles);
        // Every element equal to a selected item is removed, including repeats. An empty selection
        // removes nothing, but the list is still re-sorted and regrouped.
        arrayList.removeAll((Collection) ListOps.toSet(selectedItem));
        this.favoriteFiles.clear();
        // groupAndSort appends, so sortedFavorites must be emptied first to avoid keeping removed
        // or duplicated items.
        this.sortedFavorites.clear();
        // A fixed comparator runs before grouping. Group order follows it, while order inside each
        // group follows the user's sort setting.
        this.favoriteFiles.addAll((Collection) ListOps.sortedWith(new ArrayCache(22), arrayList));
        this.groupAndSort(this.favoriteFiles);
    }


}
