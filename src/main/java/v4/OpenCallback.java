/*
 * Gives Room the create and drop steps for one of two schemas, chosen by id, and wires the opened
 * file back into its RoomDatabase. Room's open helper calls createAllTables on a new file,
 * dropAllTables when it falls back to a destructive migration, and onOpen each time the file
 * opens. Any id other than 1 takes the billing schema in both create and drop.
 */
package v4;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Schema callback shared by the app's two Room databases. The id picks the schema: 1 is the
 * "gallery" database (favourite_tbl, safe_folder_tbl, trash_tbl), 2 the billing database
 * (InApp_Detail, InAppOffers).
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    public final RoomDatabase database;
    /**
     * Only the value 1 selects the gallery tables; every other value, in createAllTables and
     * dropAllTables alike, selects the billing tables.
     */
    public final int id;

    /**
     * version is handed to Room's Delegate as this schema's version number.
     */
    public OpenCallback(RoomDatabase database, int version, int id) {
        super(version);
        this.database = database;
        this.id = id;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        if (this.id == 1) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileId` INTEGER NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `date` INTEGER NOT NULL, `size` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `folderName` TEXT NOT NULL, `duration` INTEGER NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `safe_folder_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sourcePath` TEXT NOT NULL, `safePath` TEXT NOT NULL, `size` INTEGER NOT NULL, `date` INTEGER NOT NULL, `realExtension` TEXT NOT NULL, `type` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `trash_tbl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sourcePath` TEXT NOT NULL, `trashPath` TEXT NOT NULL, `size` INTEGER NOT NULL, `date` INTEGER NOT NULL, `realExtension` TEXT NOT NULL, `type` TEXT NOT NULL)");
            // The master table and the identity hash inserted into it let Room check, on each
            // later open, that the file's schema is the one this code builds; each schema has its
            // own hash.
            db.execSQL(RoomMasterTable.CREATE_QUERY);
            db.execSQL(RoomMasterTable.createInsertQuery("567618429d20a5261fa7ed2f2bd4dd14"));
            return;
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS `InApp_Detail` (`sku` TEXT NOT NULL, `canPurchase` INTEGER NOT NULL, `originalJson` TEXT, `productId` TEXT, `title` TEXT, `description` TEXT, `isSubscription` INTEGER NOT NULL, `offerTag` TEXT, `offerToken` TEXT, `type` TEXT, `haveTrialPeriod` INTEGER NOT NULL, PRIMARY KEY(`sku`))");
        // InAppOffers has a four-column key, so one sku may carry several rows that differ by
        // offer token, billing period or recurrence mode.
        db.execSQL("CREATE TABLE IF NOT EXISTS `InAppOffers` (`offerToken` TEXT NOT NULL, `sku` TEXT NOT NULL, `offersId` TEXT NOT NULL, `billingPeriod` TEXT NOT NULL, `billingCycleCount` INTEGER NOT NULL, `convertedBillingAmount` REAL NOT NULL, `formattedPrice` TEXT NOT NULL, `priceAmountMicros` INTEGER NOT NULL, `priceCurrencyCode` TEXT NOT NULL, `readableDurationDay` INTEGER NOT NULL, `recurrenceMode` INTEGER NOT NULL, PRIMARY KEY(`sku`, `offerToken`, `billingPeriod`, `recurrenceMode`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("0062b47b2f4142d578b76d3129a3c233"));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the tables of the chosen schema, split by id in the same way as
        // createAllTables; room_master_table is not dropped here.
        if (this.id == 1) {
            db.execSQL("DROP TABLE IF EXISTS `favourite_tbl`");
            db.execSQL("DROP TABLE IF EXISTS `safe_folder_tbl`");
            db.execSQL("DROP TABLE IF EXISTS `trash_tbl`");
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS `InApp_Detail`");
        db.execSQL("DROP TABLE IF EXISTS `InAppOffers`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * RoomDatabase keeps the open handle and the start of its invalidation tracker to its own
     * subclasses; this callback stands outside them, so it sets both by reflection. Without them
     * no observed query is told of a write.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        try {
            // If the field is absent, getDeclaredField throws NoSuchFieldException, which the
            // catch below turns into an IllegalStateException.
            Field handle = RoomDatabase.class.getDeclaredField("mDatabase");
            handle.setAccessible(true);
            handle.set(this.database, db);
            Method initTracker = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
            initTracker.setAccessible(true);
            initTracker.invoke(this.database, db);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure ends here, including a throw inside the tracker start
            // wrapped as InvocationTargetException. Opening the database then fails instead of
            // going on without change tracking.
            throw new IllegalStateException(e);
        }
    }
}
