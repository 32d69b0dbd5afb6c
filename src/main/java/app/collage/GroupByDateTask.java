/*
 * Groups media by formatted date and sorts each group by the saved sort settings, as a coroutine
 * body. invokeSuspend buckets a copy of the input into a LinkedHashMap keyed by the string from
 * DateFormatter, so groups keep the order in which each date first appears. Each bucket is then
 * replaced by a sorted copy, and the finished map is posted to albumLive.
 */
package app.collage;

import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;

import app.media.Media;
import app.support.SettingsStore;
import kotlin.Unit;
import com.melvalio.gallery.ui.activity.main.ShareViewModel;
import comparators.MediaComparator;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import format.DateFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lists.ListUtils;
import app.util3.SortOption;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.sort.SortField;
import app.sort.SortMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GroupByDateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List files;
    public final ShareViewModel viewModel;

    public GroupByDateTask(ShareViewModel viewModel, List list, Continuation continuation2) {
        super(2, continuation2);
        this.files = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new GroupByDateTask(this.viewModel, this.files, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupByDateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G0(obj);
        // Iterates a copy of the input list rather than the caller's list itself.
        ArrayList arrayList = new ArrayList((Collection) this.files);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Media media = (Media) next;
            Long l = media.date;
            // A media item with no date makes this check throw a NullPointerException, which ends
            // the whole grouping.
            Intrinsics.checkNotNull(l);
            String d0 = DateFormatter.formatDate(l);
            // The first item with a given date string creates its bucket, and later items with the
            // same string join it, e.g. two photos formatted to the same day share one list.
            if (linkedHashMap.get(d0) == null) {
                linkedHashMap.put(d0, new ArrayList());
            }
            ArrayList arrayList2 = (ArrayList) linkedHashMap.get(d0);
            if (arrayList2 != null) {
                arrayList2.add(media);
            }
        }
        // put with an existing key only replaces the value, which is not a structural change, so
        // iterating the entry set can go on and the group order is kept.
        for (Object item : linkedHashMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String str = (String) entry.getKey();
            ArrayList listOfFiles = (ArrayList) entry.getValue();
            SortOption sortOption = SortMode.Companion;
            SharedPreferences sharedPreferences = SettingsStore.preferences;
            // 1 when the configured order is the first SortField constant
            int firstOrder = 0;
            // photo_sort_by defaults to 0 when unset; sortModeOf turns it into a SortMode whose
            // ordinal picks one of three comparator pairs, and any ordinal other than 0, 1 or 2
            // throws NoWhenBranchMatchedException.
            int sortBy = sharedPreferences.getInt("photo_sort_by", 0);
            sortOption.getClass();
            int ordinal = SortOption.sortModeOf(sortBy).ordinal();
            List list;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SortOption sortField = SortField.Companion;
                    int photoSortOrder = SettingsStore.getPhotoSortOrder();
                    sortField.getClass();
                    SortField h = SortOption.sortFieldOf(photoSortOrder);
                    // The table comes from SortSwitchMaps, not EnumSwitchMaps; the value from
                    // getPhotoSortOrder is turned into a SortField, and its ordinal indexes that
                    // table.
                    switch (SortSwitchMaps.$EnumSwitchMapping$0[h.ordinal()]) {
                        case 1:
                            firstOrder = 1;
                            break;
                        default:
                            break;
                    }
                    Intrinsics.checkNotNullParameter(listOfFiles, "listOfFiles");
                    // Mode ordinal 2 uses comparator 9 for the first SortField and 10 for any
                    // other.
                    list = ListUtils.sortedWith(new MediaComparator(firstOrder != 0 ? 9 : 10), listOfFiles);
                } else {
                    SortOption sortField2 = SortField.Companion;
                    int photoSortOrder2 = SettingsStore.getPhotoSortOrder();
                    sortField2.getClass();
                    SortField h2 = SortOption.sortFieldOf(photoSortOrder2);
                    switch (SortSwitchMaps.$EnumSwitchMapping$0[h2.ordinal()]) {
                        case 1:
                            firstOrder = 1;
                            break;
                        default:
                            break;
                    }
                    Intrinsics.checkNotNullParameter(listOfFiles, "listOfFiles");
                    // Mode ordinal 1 uses comparator 5 for the first SortField and 6 for any
                    // other.
                    list = ListUtils.sortedWith(new MediaComparator(firstOrder != 0 ? 5 : 6), listOfFiles);
                }
            } else {
                SortOption sortField3 = SortField.Companion;
                int photoSortOrder3 = SettingsStore.getPhotoSortOrder();
                sortField3.getClass();
                SortField h3 = SortOption.sortFieldOf(photoSortOrder3);
                switch (SortSwitchMaps.$EnumSwitchMapping$0[h3.ordinal()]) {
                    case 1:
                        firstOrder = 1;
                        break;
                    default:
                        break;
                }
                Intrinsics.checkNotNullParameter(listOfFiles, "listOfFiles");
                // Mode ordinal 0 uses comparator 7 for the first SortField and 8 for any other.
                list = ListUtils.sortedWith(new MediaComparator(firstOrder != 0 ? 7 : 8), listOfFiles);
            }
            Collection collection = (Collection) list;
            // Groups are appended in map order, so mediaSelection ends up as all sorted groups laid
            // end to end, the grid's order. It is never cleared here: callers clear it first.
            this.viewModel.mediaSelection.addAll(collection);
            linkedHashMap.put(str, new ArrayList(collection));
        }
        // Posted only after every group has been sorted, so observers receive the complete map at
        // once.
        this.viewModel.albumLive.postValue(linkedHashMap);
        return Unit.INSTANCE;
    }
}
