package com.melvalio.gallery.ui.activity.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.adapter.BaseActivity
import di.ActivityComponentImpl
import main.MainActivityBindingInflater
import java.util.Objects

class MainActivity : BaseActivity(MainActivityBindingInflater), qe.b_2 {
    private var viewModel: oe.i_2? = null

    @Volatile
    private var componentManager: oe.b_2? = null
    private val componentLock = Any()
    private var injected = false

    init {
        // injects once a context is available
        C {
            // Runs once, when a context first becomes available.
            if (!injected) {
                injected = true
                d()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holder setup happens only when the application implements qe.b_2.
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
            val provider = h.d_2(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
            val modelClass = oe.d_2::class
            val className = qf.w_2.W(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Key matches the default ViewModelProvider key format, so the same instance is
            // returned as a plain get by class.
            val holder = (provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$className") as oe.d_2).c
            viewModel = holder
            // Extras are set only if empty, so a holder surviving a configuration change keeps its
            // first extras until cleared.
            if (holder.a == null) {
                holder.a = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras so the retained holder does not keep this activity's values.
        viewModel?.a = null
    }

    /**
     * Double-checked locking on the volatile field, so the manager is created once across threads.
     */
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
            val manager = (com.bumptech.glide.d_2.U(this, ne.a_2::class.java) as ActivityComponentImpl).viewModelFactoryData()
            return ne.f_2(
                manager.y as Set<String>,
                Objects.requireNonNull(defaultFactory),
                manager.E as me.a_2
            )
        }
}
