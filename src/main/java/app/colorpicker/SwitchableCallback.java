/*
 * One object implements many unrelated callback interfaces, so each call site can pass a
 * SwitchableCallback instead of its own class. Each interface method casts target to the type it
 * expects. Where several call sites share a method, it switches on type to pick the branch, so a
 * constructor call must pair a type with a matching target or the cast fails with
 * ClassCastException. Branches cover a gzip HTTP upload of log batches, event-store transactions,
 * dialog window insets, Firebase task chaining, a menu click and listener dispatch. Both fields
 * are final, so an instance behaves the same on every call.
 */
package app.colorpicker;

import android.app.Dialog;
import android.database.Cursor;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.common.GalleryUtils;
import app.common.InsetsCompat;
import app.common.InsetsListener;
import app.common.ViewInsetsHelper;

import app.mediasession.MoveFilesContinuation;
import app.mediasession.QueryFunction;
import app.mediasession.SessionTarget;
import app.mediasession.StickerSaveStep;

import app.cropratio.CropDialogFragment;
import app.cropratio.SaveCropJob;
import app.delayed.SegmentationHelper;

import accessibility.ViewCommand;
import cct.HttpRequest;
import cct.HttpResponse;
import cct.TransportBackend;
import cctdata.LogResponse;
import kotlinx.coroutines.Dispatchers;
import events.ListenerEvent;
import eventstore.EventStore;
import eventstore.MetadataEntry;
import eventstore.MetricsStore;
import eventstore.PersistentStore;
import eventstore.StoreFunction;
import eventstore.StoreOperation;
import fileloader.CursorFunction;
import kotlin.jvm.functions.Function1;
import media.PlaybackInfo;
import metrics.ClientMetrics;
import player.PlaybackValue;
import player.PlayerListener;
import runtime.EventBatch;
import scheduling.ContextsInitializer;
import scheduling.StoreOwner;
import scheduling.WorkScheduler;
import segmentation.SubjectSegmenter;
import kotlin.jvm.internal.Intrinsics;
import support.TimeClock;
import synchronization.CriticalSection;
import transport.Encoding;
import transport.Transformer;
import workers.ScheduleNextAttempt;

/**
 * One callback class for many call sites; {@code type} selects which behaviour
 * an instance stands for and {@code target} holds the object it works on.
 */
public final class SwitchableCallback implements InsetsListener, Toolbar.OnMenuItemClickListener, OnSuccessListener, CriticalSection, StoreFunction,
        Deferred.DeferredHandler, Continuation, SuccessContinuation, Transformer, ListenerEvent, StickerSaveStep,
        ViewCommand {
    /**
     * The object each branch works on; its runtime class must match the branch that type selects.
     */
    public final Object target;
    /**
     * Branch selector; perform and invoke also hand it on as a plain value (a side-sheet state, a
     * listener argument) rather than using it to pick a branch.
     */
    public final int type;

    /**
     * The extra argument is ignored; only type and target are kept.
     */
    public SwitchableCallback(int type, int extra, Object target) {
        this.target = target;
        this.type = type;
    }

    public SwitchableCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Task then(Object o) {
        // Ignores type: chains the fetch response in target with the ConfigContainer passed in as
        // o.
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) target, (ConfigContainer) o);
    }

    @Override
    public Object then(Task task) {
        int type = this.type;
        Object target = this.target;
        // 15 and 16 use the coordinator or latch held in target; any other type treats target as a
        // Task that is combined with the completed one.
        switch (type) {
            case 15:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
            case 16:
                return Utils.c((CountDownLatch) target, task);
            default:
                return FirebaseRemoteConfig.h((Task) target, task);
        }
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) target).setState(type);
        return true;
    }

    @Override
    public Object apply(Object o) {
        try {
            int type = this.type;
            Object target = this.target;
            switch (type) {
                case 4: {
                    // Posts one log batch: the request body is encoded as JSON through a gzip
                    // stream. The reply maps to an HttpResponse holding the status code, an
                    // optional redirect URL and the server's requested wait before the next
                    // upload.
                    TransportBackend backend = (TransportBackend) target;
                    HttpRequest request = (HttpRequest) o;
                    backend.getClass();
                    URL url = request.url;
                    String tag = GalleryUtils.tagFor("CctTransportBackend");
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connecting may take up to 30 seconds; the read timeout comes from the
                    // backend's readTimeout.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; 301, 302 and 307 are returned below with
                    // their Location, so the caller decides where to send the batch next.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody,
                                new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        GalleryUtils.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        GalleryUtils.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new HttpResponse(400, null, 0L);
                    }
                    // Exceptions from here on are not caught in this branch; they reach the outer
                    // catch and leave apply unchanged.
                    int responseCode = connection.getResponseCode();
                    String statusTag = GalleryUtils.tagFor("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                    }
                    GalleryUtils.logDebug("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    GalleryUtils.logDebug("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Example: a 307 whose Location names another endpoint returns
                    // HttpResponse(307, that URL, 0).
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status, including other 3xx codes, returns with no URL and
                    // zero wait, and the body is not read.
                    if (responseCode != 200) {
                        return new HttpResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        // Example: a 200 reply whose JSON sets nextRequestWaitMillis to 60000
                        // gives HttpResponse(200, null, 60000).
                        long nextRequestWaitMillis =
                                LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                        return new HttpResponse(responseCode, null, nextRequestWaitMillis);
                    }
                }
                case 11: {
                    // Groups cursor rows by the id in column 0. Each row adds a MetadataEntry
                    // built from columns 1 and 2 to the set for its id, and the set is created the
                    // first time an id appears. Rows sharing an id land in one set. The result
                    // stays in target's map, and apply returns null.
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) o;
                    Encoding encoding = EventStore.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The long id is boxed to Long for both get and put, so the map's keys are
                        // Long.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                default:
                    // Any other type hands the SessionEvent to the logger held in target.
                    return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) o);
            }
        } catch (Throwable thrown) {
            // Catching Throwable and passing it through rethrow lets checked IOException and
            // EncodingException leave apply, whose signature declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object execute() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 5: {
                EventStore eventStore = (EventStore) ((StoreOwner) target).eventStore;
                eventStore.getClass();
                // Runs StoreOperation with argument 0 inside one store transaction and returns
                // nothing.
                eventStore.inTransaction(new StoreOperation(eventStore, 0));
                return null;
            }
            case 6: {
                EventStore eventStore = (EventStore) (MetricsStore) target;
                eventStore.getClass();
                CursorFunction function = new CursorFunction(15);
                HashMap map = new HashMap<>();
                // Reads the log_event_dropped rows into the map through CursorFunction(15) within
                // one transaction and returns the transaction's result as ClientMetrics.
                return (ClientMetrics) eventStore.inTransaction(new MoveFilesContinuation(eventStore,
                        "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", map, function));
            }
            case 7: {
                EventStore eventStore = (EventStore) (PersistentStore) target;
                // cutoff is the clock's current time minus the configured clean-up age. Example: a
                // time of 1,000,000 ms and an age of 600,000 ms give 400,000, which goes with 3
                // into ScheduleNextAttempt inside a transaction.
                long cutoff = ((TimeClock) eventStore.clock).getTime() - eventStore.config.eventCleanUpAge;
                // The Integer the transaction returns is unboxed and returned as this call's
                // result.
                return ((Integer) eventStore.inTransaction(new ScheduleNextAttempt(eventStore, cutoff, 3))).intValue();
            }
            default: {
                ContextsInitializer initializer = (ContextsInitializer) target;
                EventStore store = (EventStore) initializer.store;
                store.getClass();
                // Each batch the QueryFunction(19) transaction returns is handed to the scheduler
                // with 1 and false; nothing is scheduled when that result is empty.
                for (EventBatch batch : (Iterable<EventBatch>) store.inTransaction(new QueryFunction(19))) {
                    ((WorkScheduler) initializer.scheduler).schedule(batch, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void dispatch(SessionTarget sessionTarget, int index) {
        // Ignores index and type and pushes the PlaybackValue held in target to the session
        // target.
        sessionTarget.update((PlaybackValue) target);
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // The top system-window inset is replaced by 0, while left, right and bottom are kept.
            // The adjusted insets are then applied to the dialog window's decor view. Example:
            // insets (0, 48, 0, 120) become (0, 0, 0, 120).
            case 0: {
                DialogFragment fragment = (TextEditDialogFragment) target;
                int dialogId = TextEditDialogFragment.DIALOG_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                Dialog dialog = fragment.getDialog();
                // Throws if the fragment has no dialog or the dialog has no window, so this
                // listener must only run while the dialog exists.
                Intrinsics.checkNotNull(dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                return ViewInsetsHelper.onApplyWindowInsets(window.getDecorView(),
                        insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
                                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
            }
            default: {
                // Any type other than 0 treats target as a ColorPickerFragment and gets exactly
                // the same inset handling.
                DialogFragment fragment = (ColorPickerFragment) target;
                int dialogId = ColorPickerFragment.DIALOG_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                Dialog dialog = fragment.getDialog();
                Intrinsics.checkNotNull(dialog);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                return ViewInsetsHelper.onApplyWindowInsets(window.getDecorView(),
                        insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0,
                                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            // 13 hands the provider to the native-component proxy in target; any other type treats
            // target as a remote-config listener.
            case 13:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) target, provider);
                return;
        }
    }

    @Override
    public void invoke(Object o) {
        // target supplies the playback state and type goes in as the second argument, so one
        // instance reports the same fixed value to every listener it is invoked with.
        PlaybackInfo info = (PlaybackInfo) this.target;
        ((PlayerListener) o).onStateChanged(info.state, type);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CropDialogFragment fragment = (CropDialogFragment) this.target;
        int dialogId = CropDialogFragment.DIALOG_ID;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int itemId = item.getItemId();
        boolean handled = false;
        // Only the done item is handled; other items return false so they fall through to other
        // handlers. The save runs as SaveCropJob on Dispatchers.IO.
        if (itemId == R.id.btnCropDone) {
            com.bumptech.glide.d_2.h0(com.bumptech.glide.d_2.X(fragment), Dispatchers.getIO(), 0,
                    new SaveCropJob(fragment, null), 2);
            handled = true;
        }
        return handled;
    }

    @Override
    public void onSuccess(Object o) {
        // Forwards the success result unchanged to the Function1 held in target.
        Function1 callback = (Function1) this.target;
        SubjectSegmenter segmenter = SegmentationHelper.segmenter;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(o);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
