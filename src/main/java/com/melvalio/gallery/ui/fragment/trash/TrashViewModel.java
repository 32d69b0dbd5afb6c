package com.melvalio.gallery.ui.fragment.trash;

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

import n1.a_2;

import qf.e0_2;
import qf.g1_2;
import qf.m1_2;

import sf.h_2;

import app.continuation.TrashCleaner;

import t1.r_2;

import tf.b0_2;
import tf.g_2;
import tf.p_2;
import tf.r0_2;
import tf.u0_2;

import app.trash.CollectTrashPathsKt;
import app.trash.TrashListCollector;
import app.trash.TrashLoadTrigger;

import uf.f_2;
import uf.v;

import compare.ArrayCache;

import ve.l_2;

import xe.i_2;

public final class TrashViewModel extends BaseViewModel {

    public final ServiceLocator fileRepository;

    public final TrashCleaner settingsRepository;

    public final MutableLiveData<Map<String, ArrayList<Media>>> groupedFiles;

    public final ArrayList pendingFiles;

    public final ArrayList<Media> allFiles;

    public final ProviderWrapper stateHandle;

    public TrashViewModel(ServiceLocator serviceLocator, TrashCleaner settingsRepository, ProviderWrapper savedStateHandle) {
        super();
        this.fileRepository = serviceLocator;
        this.settingsRepository = settingsRepository;
        this.stateHandle = savedStateHandle;
        d_2.h0(lg.b_2.F(this), e0_2.b, 0, new TrashLoadTrigger(this, null), 2);
        this.allFiles = new ArrayList();
        this.pendingFiles = new ArrayList();
        this.groupedFiles = new f0_2();
        g_2 flow = new p_2((z0.x_2) serviceLocator.observeTrash(), new TrashListCollector(this, null), 1);
        wf.c_2 context = e0_2.b;
        // Rejects a dispatch context that already carries a job; the shared flow's lifetime must
        // come from the view model scope instead.
        if (!(context.u(q7.d_2.y) == null)) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had " + context).toString());
        }
        i_2 mainFragmentAction = i_2.x;
        if (!pb.b_2.c(context, mainFragmentAction)) {
            if (flow instanceof v) {
                flow = com.bumptech.glide.c_2.b0((v) flow, context, 0, null, 6);
            } else {
                flow = new uf.i_2(flow, context, 0, null, 12);
            }
        }
        // Starts sharing the flow in the view model scope
        a_2 scope = lg.b_2.F(this);
        r0_2 start = new r0_2(5000L, Long.MAX_VALUE);
        ve.n_2 homeBinding = ve.n_2.x;
        sf.i_2.z.getClass();
        // Default buffer is one less than h_2.b, but never negative; for example, 64 gives 63 and
        // anything up to 1 gives 0.
        int coerceAtLeast = (1 >= h_2.b ? 1 : h_2.b) - 1;
        r_2 pair = null;
        if (flow instanceof f_2) {
            f_2 applyFilterLambda = (f_2) flow;
            g_2 upstream = applyFilterLambda.f();
            if (upstream != null) {
                sf.a_2 bufferOverflow = applyFilterLambda.E;
                int requestedCapacity = applyFilterLambda.y;
                // The values -3, -2 and 0 keep the default buffer; it drops to 0 unless the
                // overflow mode is SUSPEND with a non-zero request.
                if (requestedCapacity == -3 || requestedCapacity == -2 || requestedCapacity == 0) {
                    if (bufferOverflow != sf.a_2.SUSPEND || requestedCapacity == 0) {
                        coerceAtLeast = 0;
                    }
                } else {
                    coerceAtLeast = requestedCapacity;
                }
                xe.h_2 application = applyFilterLambda.x;
                pair = new r_2(upstream, coerceAtLeast, bufferOverflow, application);
            }
        }
        // Used when the flow is not an f_2 or has no upstream; the flow is then shared as is, with
        // SUSPEND overflow.
        if (pair == null) {
            pair = new r_2(flow, coerceAtLeast, sf.a_2.SUSPEND, mainFragmentAction);
        }
        g_2 flowInstance = (g_2) pair.b;
        xe.h_2 sharingContext = (xe.h_2) pair.d;
        u0_2 stateFlow = hb.p_2.a(homeBinding);
        int initialValue;
        // Only two start modes occur here, 1 or 4, depending on whether the start rule equals
        // q7.d_2.G.
        if (pb.b_2.c(start, q7.d_2.G)) {
            initialValue = 1;
        } else {
            initialValue = 4;
        }
        b0_2 strategy = new b0_2(start, flowInstance, stateFlow, homeBinding, null);
        xe.h_2 launchContext = lg.b_2.R(scope, sharingContext);
        qf.a_2 coroutine = initialValue == 2 ? new g1_2(launchContext, strategy) : new m1_2(launchContext, true);
        coroutine.i0(initialValue, coroutine, strategy);
    }

    // Groups the items under a day label and publishes the grouped map
    public static final void groupByDate(TrashViewModel trashViewModel, ArrayList trashFiles) {
        trashViewModel.getClass();
        // Iterates over a copy, so changes to the caller's list do not affect this pass.
        ArrayList snapshot = new ArrayList(trashFiles);
        Iterator<Media> mediaIterator = ((ArrayList<Media>) snapshot).iterator();
        LinkedHashMap mediaMap = new LinkedHashMap();
        while (mediaIterator.hasNext()) {
            Media next = mediaIterator.next();
            Long l = next.date;
            // Items with no date are left out of every group.
            if (l != null) {
                long longValue = l;
                Calendar instance = Calendar.getInstance();
                pb.b_2.l(instance, "getInstance(...)");
                instance.setTimeInMillis(longValue * 1);
                // Adding one day in milliseconds and landing on today means the item is from
                // yesterday; older items get an English "dd MMM yyyy" label.
                String strFormat = DateUtils.isToday(instance.getTimeInMillis()) ? "Today" : DateUtils.isToday(instance.getTimeInMillis() + 86400000) ? "Yesterday" : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(instance.getTime());
                pb.b_2.j(strFormat);
                if (mediaMap.get(strFormat) == null) {
                    mediaMap.put(strFormat, new ArrayList());
                }
                ArrayList dayFiles = (ArrayList) mediaMap.get(strFormat);
                if (dayFiles != null) {
                    dayFiles.add(next);
                }
            }
        }
        // Replacing the value of an existing key does not change the map's structure, so iterating
        // the entry set stays valid. The LinkedHashMap keeps labels in first-seen order.
        for (Map.Entry entry : (Set<Map.Entry>) mediaMap.entrySet()) {
            String str = (String) entry.getKey();
            ArrayList listOfFiles = (ArrayList) entry.getValue();
            pb.b_2.n(listOfFiles, "listOfFiles");
            List list = l_2.z1(new ArrayCache(0xa), listOfFiles);
            trashViewModel.allFiles.addAll(list);
            mediaMap.put(str, new ArrayList(list));
        }
        MutableLiveData groupedLiveData = trashViewModel.groupedFiles;
        // Published only after every day list has been processed.
        groupedLiveData.postValue(mediaMap);
    }

    public final void restoreFiles(ArrayList mediaList) {
        d_2.h0(lg.b_2.F(this), e0_2.b, 0, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> CollectTrashPathsKt.collectTrashPaths(this, mediaList, continuation), 2);
    }
}
