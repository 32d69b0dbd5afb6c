/*
 * Builds the application's singleton component or exposes a repository, depending on which
 * constructor made it; each method casts dataSource to what its use needs. get builds a new
 * SingletonComponentImpl on each call, from the application, a new BillingModule and a new
 * app.player.controls.AppUtils. getAllFiles runs a Room query for every favourite row and returns
 * their paths.
 */
package wrappers;

import android.app.Application;

import androidx.room.RoomSQLiteQuery;

import app.di.SingletonComponentImpl;
import app.entity.FavouriteEntity;
import app.favourite.FavouriteCleaner;
import app.favourite.MediaRepository;
import app.player.controls.AppUtils;

import appcontext.ApplicationContextModule;

import com.fast.billingclient.di.BillingModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dao.FavouriteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Two uses under one name. Built from the application (kind 24), it supplies the application
 * component. Built from a repository, it hands that repository (dataSource) to a view model.
 */
public final class FactoryWrapper implements ComponentSupplier {
    public final Object dataSource;

    public final int kind;

    public FactoryWrapper(Application application, int kind) {
        this.dataSource = application;
        this.kind = kind;
    }

    /**
     * kind is 0 here. get casts dataSource to Application, so it is meant only for instances made
     * by the first constructor.
     */
    public FactoryWrapper(Object dataSource) {
        this.dataSource = dataSource;
        this.kind = 0;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule((Application) dataSource),
                new BillingModule(), new AppUtils());
    }

    public final MediaRepository getMediaRepository() {
        return (MediaRepository) dataSource;
    }

    // The paths of all favourites.
    public final List<String> getAllFiles() {
        // No bind arguments, since the query has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favourite_tbl", 0);
        // The favourites DAO is read from dataSource as a FavouriteCleaner, so this method needs
        // that repository; any other object throws ClassCastException.
        List<FavouriteEntity> favourites = (List<FavouriteEntity>) new FavouriteQuery(((FavouriteCleaner) dataSource).getFavouriteDao(), query, 0).call();
        // Sized to the row count; the paths keep the order in which the query returns the rows.
        ArrayList<String> paths = new ArrayList<>(favourites.size());
        for (FavouriteEntity favourite : favourites) {
            paths.add(favourite.path);
        }
        return paths;
    }
}
