package wrappers;

import android.app.Application;

import app.di.SingletonComponentImpl;
import app.player.controls.AppUtils;

import appcontext.ApplicationContextModule;

import com.fast.billingclient.di.BillingModule;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Two uses under one name. Built from the application (kind 24), it supplies the application
 * component. Built from a repository, it hands that repository (source) to a view model.
 */
public final class FactoryWrapper implements ComponentSupplier {
    public final Object source;

    public final int kind;

    public FactoryWrapper(Application application, int kind) {
        this.source = application;
        this.kind = kind;
    }

    public FactoryWrapper(Object source) {
        this.source = source;
        this.kind = 0;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule((Application) source),
                new BillingModule(), new AppUtils());
    }
}
