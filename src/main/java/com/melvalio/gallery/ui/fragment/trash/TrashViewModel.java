/*
 * Keeps the trash screen's state. On creation it hands a TrashLoadTrigger with the IO dispatcher
 * to d_2.h0, and it shares the repository's trash stream as a state flow that starts from an empty
 * list. Each emitted list first passes through a TrashListCollector. groupByDate turns a list of
 * media into day-labelled groups, appends each group to allFiles and posts the map through
 * groupedFiles. restoreFiles passes a selection to collectTrashPaths on the IO dispatcher.
 */
package com.melvalio.gallery.ui.fragment.trash;

import kotlin.jvm.internal.Intrinsics;
import android.text.format.DateUtils;

import androidx.lifecycle.MutableLiveData;

import app.adapter.BaseViewModel;

import com.bumptech.glide.d_2;

import data.ServiceLocator;

import wrappers.ProviderWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.media.Media;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import app.continuation.TrashCleaner;

import kotlinx.coroutines.flow.SharingStarted;

import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.trash.CollectTrashPathsKt;
import app.trash.TrashListCollector;
import app.trash.TrashLoadTrigger;


import compare.ArrayCache;

import ve.l_2;


public final class TrashViewModel extends BaseViewModel {

    /**
     * Source of the observeTrash stream that the constructor shares.
     */
    public final ServiceLocator fileRepository;

    public final TrashCleaner settingsRepository;

    /**
     * Keys are day labels in the order their first item was met; each value is that day's
     * processed list.
     */
    public final MutableLiveData<Map<String, ArrayList<Media>>> groupedFiles;

    public final ArrayList pendingFiles;

    /**
     * groupByDate only ever appends to this list, adding every processed group.
     */
    public final ArrayList<Media> allFiles;

    public final ProviderWrapper stateHandle;

    public TrashViewModel(ServiceLocator serviceLocator, TrashCleaner settingsRepository, ProviderWrapper savedStateHandle) {
        super();
        this.fileRepository = serviceLocator;
        this.settingsRepository = settingsRepository;
        this.stateHandle = savedStateHandle;
        d_2.h0(lg.b_2.F(this), Dispatchers.getIO(), 0, new TrashLoadTrigger(this, null), 2);
        this.allFiles = new ArrayList();
        this.pendingFiles = new ArrayList();
        this.groupedFiles = new MutableLiveData();
        Flow flow = FlowKt.onEach(serviceLocator.observeTrash(), new TrashListCollector(this, null));
        CoroutineContext context = Dispatchers.getIO();
        // flowOn rejects a context holding a Job, so a context with one fails here with an
        // IllegalArgumentException that names it.
        if (!(context.get(Job.Key) == null)) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString());
        }
        CoroutineContext mainFragmentAction = EmptyCoroutineContext.INSTANCE;
        // With the empty context there is no dispatcher to move to, so the flow is left as it is.
        if (!Intrinsics.areEqual(context, mainFragmentAction)) {
            // The trash list is read on the IO dispatcher; a fusible flow takes the context
            // itself, any other runs through a channel.
            if (flow instanceof FusibleFlow) {
                flow = FlowKt.flowOn(flow, context);
            } else {
                flow = FlowKt.flowOn(flow, context);
            }
        }
        // Starts sharing the flow in the view model scope
        // (from the first subscriber until five seconds after the last, starting from an empty list).
        CoroutineScope scope = lg.b_2.F(this);
        SharingStarted start = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List homeBinding = CollectionsKt.emptyList();
        FlowKt.stateIn(flow, scope, start, homeBinding);
    }

    // Groups the items under a day label and publishes the grouped map
    public static final void groupByDate(TrashViewModel trashViewModel, ArrayList trashFiles) {
        // Throws if trashViewModel is null, before any work is done.
        trashViewModel.getClass();
        // Iterating over a copy keeps later changes to the caller's list out of this pass.
        ArrayList snapshot = new ArrayList(trashFiles);
        Iterator<Media> mediaIterator = ((ArrayList<Media>) snapshot).iterator();
        LinkedHashMap mediaMap = new LinkedHashMap();
        while (mediaIterator.hasNext()) {
            Media next = mediaIterator.next();
            Long l = next.date;
            // Items with no date fall into no group and never reach allFiles.
            if (l != null) {
                long longValue = l;
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                // The stored date is read as milliseconds since the epoch; the factor of 1 keeps
                // it unchanged.
                instance.setTimeInMillis(longValue * 1);
                // Today is checked first; an item 24 hours old plus 86,400,000 ms lands on today
                // and gets "Yesterday", and anything older gets an English day, month and year
                // label that ignores the device locale.
                String strFormat = DateUtils.isToday(instance.getTimeInMillis()) ? "Today" : DateUtils.isToday(instance.getTimeInMillis() + 86400000) ? "Yesterday" : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(instance.getTime());
                Intrinsics.checkNotNull(strFormat);
                // The first item of a day creates its list, so the map's order follows the first
                // time each day appears.
                if (mediaMap.get(strFormat) == null) {
                    mediaMap.put(strFormat, new ArrayList());
                }
                ArrayList dayFiles = (ArrayList) mediaMap.get(strFormat);
                if (dayFiles != null) {
                    dayFiles.add(next);
                }
            }
        }
        // Replacing the values of keys that already exist changes no structure, so writing back
        // during this loop does not break the iteration.
        for (Map.Entry entry : (Set<Map.Entry>) mediaMap.entrySet()) {
            String str = (String) entry.getKey();
            ArrayList listOfFiles = (ArrayList) entry.getValue();
            Intrinsics.checkNotNullParameter(listOfFiles, "listOfFiles");
            List list = l_2.z1(new ArrayCache(0xa), listOfFiles);
            trashViewModel.allFiles.addAll(list);
            // The map keeps its own copy of the processed group.
            mediaMap.put(str, new ArrayList(list));
        }
        MutableLiveData groupedLiveData = trashViewModel.groupedFiles;
        // postValue may be called from a background thread and delivers the map to observers on
        // the main thread.
        groupedLiveData.postValue(mediaMap);
    }

    /**
     * Runs collectTrashPaths with this view model and the given list, on the IO dispatcher.
     */
    public final void restoreFiles(ArrayList mediaList) {
        d_2.h0(lg.b_2.F(this), Dispatchers.getIO(), 0, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> CollectTrashPathsKt.collectTrashPaths(this, mediaList, continuation), 2);
    }
}
