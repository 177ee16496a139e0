/*
 * Builds one process-wide AppDatabase with its migration chain and publishes a LiveData flag that
 * goes false, then true, around the build. getInstance creates the singleton on first use, and its
 * constructor calls createDb. getDatabase then returns the built instance. The static deleteAll
 * works through that singleton, so getInstance must have run before it is called.
 */
package com.syretro.data.db;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

public class RoomDatabaseCreator {
    public static final String TAG = "RoomDatabaseCreator";
    /**
     * Monitor for the inner null check in getInstance; the method is also synchronized on the
     * class.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked outer null check in getInstance sees a fully constructed object.
     */
    public static volatile RoomDatabaseCreator sInstance;
    public AppDatabase mDb;
    /**
     * Observers may miss the intermediate false, because postValue delivers on the main thread
     * later and a quick true can replace it.
     */
    public final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();
    /**
     * Starts true, and the first createDb on this object swaps it to false. The guard is per
     * instance, so it stops only repeat calls on the same object.
     */
    public final AtomicBoolean mInitializing = new AtomicBoolean(true);

    /**
     * Throws NullPointerException if getInstance has never run. Each delete is a separate
     * statement with no surrounding transaction, so a failure midway leaves the earlier tables
     * already empty. The builder does not allow main-thread queries, so Room rejects this call on
     * the main thread.
     */
    public static void deleteAll() {
        sInstance.getDatabase().topicsListDao().deleteAll();
        sInstance.getDatabase().leaderboardsDao().deleteAll();
        sInstance.getDatabase().channelsDao().deleteAll();
        sInstance.getDatabase().contentsDao().deleteAll();
        sInstance.getDatabase().commentsDao().deleteAll();
        sInstance.getDatabase().contentFeedDao().deleteAll();
        sInstance.getDatabase().notificationsDao().deleteAll();
        sInstance.getDatabase().appEventsDao().deleteAll();
        sInstance.getDatabase().followingFeedDao().deleteAll();
        sInstance.getDatabase().referralDao().deleteAll();
        sInstance.getDatabase().tagDao().deleteAll();
        sInstance.getDatabase().tagMappingDao().deleteAll();
        sInstance.getDatabase().fcmNotificationsDao().deleteAll();
        sInstance.getDatabase().pollDao().deleteAll();
        sInstance.getDatabase().pollOptionsDao().deleteAll();
        sInstance.getDatabase().userStatsDao().deleteAll();
        sInstance.getDatabase().storyDao().deleteAll();
        sInstance.getDatabase().storyContentDao().deleteAll();
    }

    /**
     * Only the first call's context is used; later calls ignore their argument and return the same
     * object.
     */
    public static synchronized RoomDatabaseCreator getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new RoomDatabaseCreator(context);
                }
            }
        }
        return sInstance;
    }

    public RoomDatabaseCreator(Context context) {
        // Field initializers run before this body, so on a new object the LiveData exists and
        // holds no value (getValue is null). The condition is therefore true and createDb always
        // runs here.
        if(mIsDatabaseCreated == null || mIsDatabaseCreated.getValue() == null || !mIsDatabaseCreated.getValue()) {
            createDb(context);
        }
    }

    private void createDb(Context context) {

        if(!mInitializing.compareAndSet(true, false)) {
            return;
        }
        // postValue is used instead of setValue because the constructor may run off the main
        // thread.
        mIsDatabaseCreated.postValue(false);
        Log.d("DatabaseCreator", "CREATING DB FROM: " + Thread.currentThread().getName());
        // The application context keeps the database from holding on to an Activity. The file name
        // comes from SyreTroDbHelper.DATABASE_NAME.
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, SyreTroDbHelper.DATABASE_NAME);
        // Room picks an upgrade path from each migration's start and end versions, not from
        // argument order. For example, a file at 94 would run 94→95, 95→96, then 96→97. A file
        // older than 51 has no path, and with no destructive fallback set, opening it fails.
        builder.addMigrations(RoomMigrations.MIGRATION_96_97, RoomMigrations.MIGRATION_95_96, RoomMigrations.MIGRATION_94_95,
                RoomMigrations.MIGRATION_93_94, RoomMigrations.MIGRATION_92_93,
                RoomMigrations.MIGRATION_91_92, RoomMigrations.MIGRATION_90_91,
                RoomMigrations.MIGRATION_89_90, RoomMigrations.MIGRATION_88_89, RoomMigrations.MIGRATION_87_88,
                RoomMigrations.MIGRATION_86_87, RoomMigrations.MIGRATION_85_86, RoomMigrations.MIGRATION_84_85,
                RoomMigrations.MIGRATION_83_84, RoomMigrations.MIGRATION_82_83, RoomMigrations.MIGRATION_81_82, RoomMigrations.MIGRATION_80_81,
                RoomMigrations.MIGRATION_79_80, RoomMigrations.MIGRATION_78_79, RoomMigrations.MIGRATION_77_78, RoomMigrations.MIGRATION_76_77,
                RoomMigrations.MIGRATION_75_76, RoomMigrations.MIGRATION_74_75, RoomMigrations.MIGRATION_73_74, RoomMigrations.MIGRATION_72_73,
                RoomMigrations.MIGRATION_71_72, RoomMigrations.MIGRATION_70_71,
                RoomMigrations.MIGRATION_69_70, RoomMigrations.MIGRATION_68_69, RoomMigrations.MIGRATION_67_68,
                RoomMigrations.MIGRATION_66_67, RoomMigrations.MIGRATION_65_66, RoomMigrations.MIGRATION_64_65,
                RoomMigrations.MIGRATION_63_64, RoomMigrations.MIGRATION_62_63, RoomMigrations.MIGRATION_61_62,
                RoomMigrations.MIGRATION_60_61, RoomMigrations.MIGRATION_59_60, RoomMigrations.MIGRATION_58_59,
                RoomMigrations.MIGRATION_57_58, RoomMigrations.MIGRATION_56_57, RoomMigrations.MIGRATION_55_56,
                RoomMigrations.MIGRATION_54_55, RoomMigrations.MIGRATION_53_54,
                RoomMigrations.MIGRATION_52_53, RoomMigrations.MIGRATION_51_52
        );
        // build does not open the file; Room opens it, and runs any migrations, on the first
        // query.
        mDb = builder.build();
        // True means the object exists, not that migrations have already run.
        mIsDatabaseCreated.postValue(true);
    }


    public AppDatabase getDatabase() {
        return mDb;
    }

    public LiveData<Boolean> isDatabaseCreated() {
        return mIsDatabaseCreated;
    }
}
