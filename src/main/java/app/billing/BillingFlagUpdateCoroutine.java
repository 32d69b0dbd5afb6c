/*
 * Coroutine body that writes one flag value through the owner's billing DAO. It negates the
 * requested state, binds it as the single parameter of the DAO's shared update statement and runs
 * that update inside a transaction. invoke builds a fresh instance for the given continuation
 * through create and calls invokeSuspend directly. The update therefore runs on the calling thread
 * with no suspension point.
 */
package app.billing;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.BillingDao;
import dao.BillingDaoImpl;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BillingFlagUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager owner;
    public final boolean enabled;

    public BillingFlagUpdateCoroutine(BillingManager billingManager, boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = billingManager;
        this.enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BillingFlagUpdateCoroutine(this.owner, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingFlagUpdateCoroutine billingFlagUpdateCoroutine = (BillingFlagUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        billingFlagUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d_2.G0(obj);
        BillingDao billingDao = this.owner.getPurchaseDao();
        // the stored flag is the inverse of the requested state
        int flag = !this.enabled ? 1 : 0;
        // The cast requires the generated implementation, because its database and statement
        // fields are used directly; any other DAO type fails with ClassCastException.
        BillingDaoImpl billingDaoImpl = (BillingDaoImpl) billingDao;
        RoomDatabase roomDatabase = billingDaoImpl.database;
        // Throws if the current thread is inside a suspending Room transaction, where this
        // blocking access is not allowed.
        roomDatabase.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedSQLiteStatement = billingDaoImpl.statement;
        // The shared statement is borrowed here, and the outer finally returns it with release
        // even when the update throws, so later callers can reuse it.
        SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
        // For example, enabled=true binds 0 and enabled=false binds 1.
        acquire.bindLong(1, flag);
        try {
            // The change commits only if setTransactionSuccessful runs; an exception from
            // executeUpdateDelete skips it, so endTransaction rolls the change back.
            roomDatabase.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedSQLiteStatement.release(acquire);
        }
        return Unit.INSTANCE;
    }
}
