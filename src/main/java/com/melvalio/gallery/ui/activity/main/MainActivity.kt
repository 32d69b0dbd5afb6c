/*
 * Wires the main screen into its dependency component and retained view-model state. One oe.b_2
 * manager is created lazily under componentLock and shared by the context-available hook, onCreate
 * and d(). onCreate then fetches a retained oe.d_2 through that manager, keeps its holder, and
 * lends it this activity's creation extras until onDestroy clears them. View models asked for
 * through the default factory go through Hilt's HiltViewModelFactory.
 */
package com.melvalio.gallery.ui.activity.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity
import di.ActivityComponentImpl
import java.util.Objects

class MainActivity : BaseActivity(), qe.b_2 {
    private var viewModel: oe.i_2? = null

    /**
     * Volatile so that the double-checked creation in onCreate and d() publishes one fully built
     * manager to every thread.
     */
    @Volatile
    private var componentManager: oe.b_2? = null
    private val componentLock = Any()
    private var injected = false

    init {
        // injects once a context is available
        addOnContextAvailableListener {
            // The flag makes later context-available callbacks no-ops, so d() runs here once per
            // instance and its result is discarded.
            if (!injected) {
                injected = true
                d()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view-model setup is skipped unless the application implements qe.b_2, and viewModel
        // then stays null.
        if (application is qe.b_2) {
            if (componentManager == null) {
                synchronized(componentLock) {
                    if (componentManager == null) {
                        componentManager = oe.b_2(this)
                    }
                }
            }
            // fetches the retained holder and gives it the creation extras
            val retainedManager = componentManager!!.F
            val owner = retainedManager.x
            val factory = ne.d_2(1, retainedManager, retainedManager.y)
            val provider = ViewModelProvider(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
            val modelClass = oe.d_2::class
            val className = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // This key is the one ViewModelProvider.get(Class) builds by default, so this call
            // shares a single oe.d_2 instance with any plain get in the same store.
            val holder = (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass.java) as oe.d_2).c
            viewModel = holder
            // Extras are filled only while empty, and onDestroy resets them to null, so each new
            // activity instance stores its own.
            if (holder.a == null) {
                holder.a = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.a = null
    }

    override fun d(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = oe.b_2(this)
                }
            }
        }
        return componentManager!!.d()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val defaultFactory = super.defaultViewModelProviderFactory
            // The entry point is cast to ActivityComponentImpl, so this getter throws
            // ClassCastException if another type comes back.
            val manager = (dagger.hilt.EntryPoints.get(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint::class.java) as ActivityComponentImpl).viewModelFactoryData()
            return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory(
                manager.y as Set<String>,
                Objects.requireNonNull(defaultFactory),
                manager.E as dagger.hilt.android.internal.builders.ViewModelComponentBuilder
            )
        }
}
