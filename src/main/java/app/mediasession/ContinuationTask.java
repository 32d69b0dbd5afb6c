/*
 * One class serves many unrelated callbacks. It stores three untyped captured values and an
 * integer kind, and each interface method casts those values to the types it expects. then, apply
 * and applyDatabase branch on kind; the other callbacks ignore it. So an instance must be built
 * with the kind and argument order that match the method that will call it. The event-store paths
 * chain: execute hands a kind 11 instance to runOnDatabase, and kind 11 selects the default branch
 * of applyDatabase, which writes the event row.
 */
package app.mediasession;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import billing.BillingResponse;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import common.MediaUtils;
import consentapi.ConsentUpdateListener;
import coroutines.DispatcherScope;
import kotlinx.coroutines.Dispatchers;
import dispatchers.AppDispatchers;
import dispatchers.TaskScope;
import events.EventBatch;
import events.EventBuilder;
import events.EventRecord;
import events.PayloadHolder;
import eventstore.DatabaseFunction;
import eventstore.EventWithId;
import eventstore.LocalEventStore;
import eventstore.StoreConfig;
import eventstore.StoreFunction;
import functions.BiCallback;
import futures.AsyncResult;
import futures.AsyncTransform;
import futures.CompletableResult;
import app.common.GalleryUtils;
import gdpr.ShowConsentFormBlock;
import mapping.PriorityMapper;
import metrics.DropReason;
import metrics.EventDrop;
import metrics.EventGroup;
import metrics.Snapshot;
import metrics.Stats;
import metrics.StorageSummary;
import metrics.TimeWindow;
import app.billing.BillingManager;
import purchases.PurchaseFailureBlock;
import purchases.PurchaseSuccessBlock;
import records.DropRecorder;
import runnables.DispatchRunnable;
import runtime.EventDispatcher;
import schedulers.WorkerDispatcher;
import scheduling.UploadScheduler;
import scopes.ScopeFactory;
import app.delayed.DelayedSaveJob;
import app.delayed.SegmentationHelper;
import shared.ValueHolder;
import kotlin.jvm.internal.Intrinsics;
import support.TimeSource;
import sync.Provider2;
import text.StringMatching;
import transport.PayloadEncoding;
import vision.ImageSegmenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContinuationTask implements SessionListener, AsyncTransform, ConsentUpdateListener, OnFailureListener, Provider2, DatabaseFunction, Continuation, OnSuccessListener {

    /**
     * Selects the branch in then, apply and applyDatabase. For example, kind 12 in then calls
     * FirebaseRemoteConfig.g, and kind 9 in applyDatabase reads event rows.
     */
    public final int kind;
    /**
     * Each callback casts these values by position. Building an instance with arguments in the
     * wrong order fails only as a ClassCastException when the callback runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ContinuationTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs after consent info is updated. first must be the FragmentActivity, second the consent
     * form and third the callback to notify once the screen is shown.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.first;
        zzj consentForm = (zzj) this.second;
        BiCallback callback = (BiCallback) this.third;
        Intrinsics.checkNotNullParameter(activity, "$this_showGDPRScreen");
        Intrinsics.checkNotNullParameter(callback, "$onScreenShown");
        // The ShowConsentFormBlock is passed to d_2.h0 with a scope obtained from the activity
        // through d_2.X and with the main dispatcher. The block gets the activity, form and
        // callback.
        androidx.lifecycle.LifecycleCoroutineScope scope = com.bumptech.glide.d_2.X(activity);
        WorkerDispatcher worker = AppDispatchers.WORKER;
        com.bumptech.glide.d_2.h0(
                scope,
                Dispatchers.getMain(),
                0,
                new ShowConsentFormBlock(activity, consentForm, callback, null),
                2
        );
    }

    /**
     * Sends a billing result to the success or failure block. first is only null-checked; the
     * purchase handed to either block is third.
     */
    public final void onBillingResult(BillingResponse billingResult) {

        Purchase purchase = (Purchase)this.first;
        BillingManager manager = (BillingManager)this.second;
        Purchase purchase2 = (Purchase)this.third;

        Intrinsics.checkNotNullParameter(purchase, "$it");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // A response code of 0 with any purchaseState other than 4 chooses the success block. A
        // missing purchaseState defaults to 1 and therefore counts as success. State 4, or any
        // nonzero response code, chooses the failure block. Both blocks get a scope on the
        // BACKGROUND dispatcher.
        DispatcherScope scope;
        BiCallback block;

        // The purchase counts as completed unless its state is pending (4).
        if (billingResult.responseCode == 0 && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
            scope = ScopeFactory.create(AppDispatchers.BACKGROUND);
            block = new PurchaseSuccessBlock(manager, purchase2, null);
        } else {
            scope = ScopeFactory.create(AppDispatchers.BACKGROUND);
            block = new PurchaseFailureBlock(manager, purchase2, null);
        }
        com.bumptech.glide.d_2.h0(scope, null, 0, block, 3);
    }

    /**
     * Passes the fetched ConfigContainer, together with the three captured values, to
     * RolloutsStateSubscriptionsHandler.c.
     */
    @Override
    public final void onSuccess(Object o) {
        RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriptionsHandler)this.first, (Task)this.second, (RolloutsStateSubscriber)this.third, (ConfigContainer)o);
    }

    /**
     * Stores one event and then schedules an upload for its batch. first is the dispatcher, second
     * the batch and third the record.
     */
    @Override
    public final Object execute() {
        EventDispatcher dispatcher = (EventDispatcher)this.first;
        Object[] args = new Object[3];
        EventBatch batch = (EventBatch)this.second;
        EventRecord record = (EventRecord)this.third;
        LocalEventStore eventStore = (LocalEventStore)dispatcher.eventStore;
        eventStore.getClass();

        args[0] = batch.priority;
        args[1] = record.transportName;
        args[2] = batch.backendName;

        String tag = GalleryUtils.prefixTag("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is formatted only when debug logging is enabled for
        // the prefixed tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", args));
        }

        ((Long) eventStore.runOnDatabase(new ContinuationTask(eventStore, record, batch, 11))).longValue();
        ((UploadScheduler) dispatcher.scheduler).schedule(batch, 1, false);
        return null;
    }

    /**
     * Kind 12 continues through FirebaseRemoteConfig.g; every other kind goes to
     * ConfigRealtimeHttpClient.b. Both receive the two captured tasks plus the finished one.
     */
    @Override
    public final Object then(Task result) {
        switch (this.kind) {
            case 12:
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig)this.first, (Task)this.second, (Task)this.third, result);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)this.first, (Task)this.second, (Task)this.third, result);
        }
    }

    /**
     * Handles a failed segmentation call. first is the coroutine scope, second the result callback
     * and third the input bitmap.
     */
    @Override
    public final void onFailure(Exception e) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.first;
        kotlin.jvm.functions.Function2 onResult = (kotlin.jvm.functions.Function2) this.second;
        Bitmap image = (Bitmap) this.third;
        ImageSegmenter segmenter = SegmentationHelper.segmenter;

        Intrinsics.checkNotNullParameter(scope, "$scope");
        Intrinsics.checkNotNullParameter(onResult, "$onResult");
        Intrinsics.checkNotNullParameter(image, "$image");
        Intrinsics.checkNotNullParameter(e, "e");

        Log.e("TESTING", "getResult() exception: " + e);

        // A null message counts as not matching and falls through to onResult(null, null).
        String message = e.getMessage();
        boolean containsMessage = message != null && StringMatching.contains(message, "subject segmentation optional module to be downloaded");

        // Only the missing optional module message hands the work to DelayedSaveJob. That job runs
        // on the BACKGROUND dispatcher with the same scope, image and callback. Any other error
        // reports (null, null) at once.
        if (containsMessage) {
            com.bumptech.glide.d_2.h0(scope, AppDispatchers.BACKGROUND, 0, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, c) -> new DelayedSaveJob(scope, image, onResult).run(c), 2);
        } else {
            onResult.invoke(null, null);
        }
    }

    /**
     * Both branches return a new CompletableResult immediately and post the real work to the
     * session handler through MediaUtils.postOrRun. The work is wrapped in a ControllerRunnable
     * with the session and controller. It is then paired with the result and a ResultMapper inside
     * a type 5 DispatchRunnable.
     */
    @Override
    public final AsyncResult apply(Object object) {
        switch (this.kind) {
            // Kind 1 treats the resolved value as a ControllerInfo and passes it, with the
            // StateCallback, into a type 16 DispatchRunnable.
            case 1: {
                SessionCore session = (SessionCore) this.first;
                ColorPickerFragment controller = (ColorPickerFragment) this.second;
                StateCallback callback = (StateCallback) this.third;
                ControllerInfo resolvedPlayer = (ControllerInfo) object;
                int version = SessionStub.INTERFACE_VERSION;
                Handler handler = session.handler;
                DispatchRunnable task = new DispatchRunnable(session, callback, resolvedPlayer, 16);
                ControllerRunnable fallback = new ControllerRunnable(session, controller, task);
                ResultMapper mapper = new ResultMapper(0);
                CompletableResult result = new CompletableResult();
                MediaUtils.postOrRun(handler, new DispatchRunnable(result, fallback, mapper, 5));
                return result;
            }
            // Any other kind treats the resolved value as a List and builds a CallbackRunnable
            // from the ListCallback, controller and items.
            default: {
                SessionCore session = (SessionCore) this.first;
                ColorPickerFragment controller = (ColorPickerFragment) this.second;
                ListCallback listCallback = (ListCallback) this.third;
                List itemList = (List) object;
                int version = SessionStub.INTERFACE_VERSION;
                Handler handler = session.handler;
                CallbackRunnable task = new CallbackRunnable(session, listCallback, controller, itemList, 3);
                ControllerRunnable fallback = new ControllerRunnable(session, controller, task);
                ResultMapper mapper = new ResultMapper(0);
                CompletableResult result = new CompletableResult();
                MediaUtils.postOrRun(handler, new DispatchRunnable(result, fallback, mapper, 5));
                return result;
            }
        }
    }

    /**
     * The argument is either an open SQLiteDatabase (kind 8 and the default) or a Cursor (kinds 9
     * and 10), cast according to kind.
     */
    @Override
    public final Object applyDatabase(Object object) {

        DropReason cacheFull = DropReason.CACHE_FULL;
        Integer zero = 0;
        // Chunk sequence numbers start at 1. Kind 9 reads chunks back ordered by sequence_num.
        int sequence = 1;

        switch (this.kind) {
            // Kind 8: first is the store, second a SQL statement to execute, and third a query
            // whose rows go to SelectorFunction(eventStore, 1).
            case 8: {
                LocalEventStore eventStore = (LocalEventStore)this.first;
                String statement = (String)this.second;
                String query = (String)this.third;
                SQLiteDatabase database = (SQLiteDatabase)object;

                PayloadEncoding defaultEncoding = LocalEventStore.DEFAULT_ENCODING;
                eventStore.getClass();
                database.compileStatement(statement).execute();
                LocalEventStore.withCursor(database.rawQuery(query, null), new SelectorFunction(eventStore, 1));
                // The purge runs last, so a row that reaches 16 attempts through the earlier
                // statement is deleted in the same call.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            // Kind 9 turns each cursor row into an EventWithId and appends it to the caller's
            // list. It returns null, so the list is the only output. Columns are: 0 id, 1
            // transport name, 2 event time, 3 uptime, 4 encoding, 5 inline payload, 6 code, 7
            // inline flag, 8 product id, 9 pseudonymous id, 10 and 11 experiment id blobs.
            case 9: {
                LocalEventStore eventStore = (LocalEventStore)this.first;
                List events = (List)this.second;
                EventBatch batch = (EventBatch)this.third;
                Cursor cursor = (Cursor)object;

                PayloadEncoding defaultEncoding = LocalEventStore.DEFAULT_ENCODING;
                eventStore.getClass();

                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Column 7 holds an integer; any nonzero value means the payload bytes are in
                    // column 5.
                    boolean inline = cursor.getInt(7) != 0;

                    EventBuilder builder = new EventBuilder();
                    builder.metadata = new HashMap<>();
                    builder.setTransportName(cursor.getString(1));
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding name falls back to DEFAULT_ENCODING, in both the inline
                        // and the chunked case.
                        PayloadEncoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        builder.setPayload(new PayloadHolder(encoding, cursor.getBlob(5)));
                    } else {
                        String encodingName = cursor.getString(4);
                        PayloadEncoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                        // Payloads too large to store inline are reassembled from their chunks.
                        byte[] bytes = (byte[]) LocalEventStore.withCursor(eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new SelectorFunction(22));
                        builder.setPayload(new PayloadHolder(encoding, bytes));
                    }

                    // Optional columns are copied only when they are not NULL; otherwise the
                    // builder field stays unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }

                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8);
                    }

                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9);
                    }

                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10);
                    }

                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11);
                    }

                    EventRecord record = builder.build();
                    events.add(new EventWithId(eventId, batch, record));
                }

                return null;
            }
            // Kind 10 builds a metrics snapshot. Each cursor row gives a source, a reason code and
            // a count. The map collects the drops per source, and the holder gathers the four
            // snapshot parts.
            case 10: {
                LocalEventStore eventStore = (LocalEventStore)this.first;
                Map dropsBySource = (Map)this.second;
                ValueHolder metricsHolder = (ValueHolder)this.third;
                Cursor cursor = (Cursor)object;

                PayloadEncoding defaultEncoding = LocalEventStore.DEFAULT_ENCODING;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to named reasons, and 0 stays REASON_UNKNOWN without a log.
                    // Any other code, say 9, is logged and also treated as REASON_UNKNOWN.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            GalleryUtils.logFormatted("SQLiteEventStore",
                                    "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }

                    long count = cursor.getLong(2);
                    // A source seen on several rows keeps one list with one EventDrop per row; two
                    // rows for the same source give a two-element list.
                    if (!dropsBySource.containsKey(source)) {
                        dropsBySource.put(source, new ArrayList<>());
                    }

                    List dropCounts = (List)dropsBySource.get(source);
                    dropCounts.add(new EventDrop(count, reason));
                }

                // Each source becomes an EventGroup holding a read-only view of its drop list. The
                // group is added to the list that metricsHolder.second must already hold.
                for (Map.Entry entry : (Set<Map.Entry>) dropsBySource.entrySet()) {
                    new ArrayList<>();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    EventGroup group = new EventGroup(key, Collections.unmodifiableList((List) value));
                    ((List) metricsHolder.second).add(group);
                }

                // The time window comes from a nested runOnDatabase call built with the store
                // clock's current time.
                long timestamp = ((TimeSource)eventStore.clock).now();
                metricsHolder.first = (TimeWindow)eventStore.runOnDatabase(new ClockFunction(timestamp, 1));
                // Database size is page_size times page_count; for example, 4096 bytes times 250
                // pages is 1,024,000 bytes. The limit reported next to it comes from
                // StoreConfig.DEFAULT.
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long size = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                long maxBytes = StoreConfig.DEFAULT.maxStorageBytes;
                Stats stats = new Stats(size, maxBytes);
                metricsHolder.third = new StorageSummary(stats);
                metricsHolder.fourth = (String)eventStore.metadataSupplier.get();
                // The holder's four parts become the Snapshot, with the group list wrapped
                // read-only.
                return new Snapshot((TimeWindow) metricsHolder.first, Collections.unmodifiableList((List) metricsHolder.second), (StorageSummary) metricsHolder.third,
                        (String) metricsHolder.fourth);
            }
            // The default kind (11 from execute) inserts one event and returns its row id. If the
            // database is already at or over maxStorageBytes, it returns -1 instead and records a
            // CACHE_FULL drop with count 1 for the transport name.
            default: {
                LocalEventStore eventStore = (LocalEventStore)this.first;
                EventRecord record = (EventRecord)this.second;
                EventBatch batch = (EventBatch)this.third;
                SQLiteDatabase database = (SQLiteDatabase)object;

                PayloadEncoding defaultEncoding = LocalEventStore.DEFAULT_ENCODING;
                long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long size = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                StoreConfig config = eventStore.config;

                Long rowId;
                if (size >= config.maxStorageBytes) {
                    String transportName = record.transportName;
                    eventStore.runOnDatabase(new DropRecorder(transportName, 1L, cacheFull));
                    rowId = -1L;
                } else {
                    // One transport_contexts row is reused per batch. A new row, with
                    // next_request_ms 0, is inserted only when findContextId returns null.
                    Long existingContextId = LocalEventStore.findContextId(database, batch);

                    long contextId;
                    if (existingContextId != null) {
                        contextId = existingContextId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", batch.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapper.toValue(batch.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = batch.extras;
                        if (extras != null) {
                            // Extras are stored as Base64 text with default flags; null extras
                            // leave the column out.
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }

                        contextId = database.insert("transport_contexts", null, contextValues);
                    }

                    byte[] payload = record.payload.bytes;
                    int length = payload.length;
                    int maxBlobSize = config.maxBlobBytes;
                    boolean inline;
                    // A payload exactly maxBlobBytes long still counts as inline; only longer
                    // payloads are chunked.
                    if (length <= maxBlobSize) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", record.transportName);
                    values.put("timestamp_ms", Long.valueOf(record.eventMillis));
                    values.put("uptime_ms", Long.valueOf(record.uptimeMillis));
                    values.put("payload_encoding", record.payload.encoding.name);
                    values.put("code", record.code);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    // A chunked event stores an empty payload in its events row, and its bytes go
                    // to event_payloads.
                    values.put("payload", inline ? payload : new byte[0]);
                    values.put("product_id", record.productId);
                    values.put("pseudonymous_id", record.pseudonymousId);
                    values.put("experiment_ids_clear_blob", record.experimentIdsClear);
                    values.put("experiment_ids_encrypted_blob", record.experimentIdsEncrypted);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // Split the payload into chunks of at most maxBlobSize bytes.
                        int chunkCount = (int) Math.ceil((double) payload.length / maxBlobSize);
                        // With maxBlobSize 1000 and a 2500-byte payload, chunkCount is 3. The loop
                        // writes bytes 0–999, 1000–1999 and 2000–2499 as sequence_num 1, 2 and 3,
                        // and Math.min keeps the last chunk short.
                        for (; sequence <= chunkCount; sequence++) {
                            byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payload.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }

                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event id; an empty map writes none.
                    for (Iterator iterator = Collections.unmodifiableMap(record.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }

                    rowId = eventId;
                }

                return rowId;
            }
        }
    }

    /**
     * Registers the given controller with the session core of the LegacyStub held in first.
     */
    @Override
    public final void onSessionChanged(ColorPickerFragment controller) {
        LegacyStub session = (LegacyStub) this.first;

        if ((Bundle) this.third == null) {
            session.getClass();
            Bundle tokenExtras = Bundle.EMPTY;
        }

        session.sessionCore.registerController(controller);
    }
}
