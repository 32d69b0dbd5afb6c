/*
 * Packs a kind number and two arguments into a Runnable so that one of three static calls can run
 * later. Kinds 0 and 1 pass a provider to ComponentRuntime methods, and any other kind passes a
 * map entry and an event to EventBus.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.inject.Provider;

import java.util.Map;

public final class c_2 implements Runnable {
    public final int x;
    public final Object E;
    public final Object y;

    public c_2(int kind, Object first, Object second) {
        this.x = kind;
        this.E = first;
        this.y = second;
    }

    @Override
    public final void run() {
        int kind = this.x;
        Object second = this.y;
        Object first = this.E;
        // x selects which deferred action to run with the two stored arguments
        switch (kind) {
            // Each cast assumes the arguments match the kind; a mismatch throws ClassCastException
            // when run() executes.
            case 0:
                ComponentRuntime.d((OptionalProvider) first, (Provider) second);
                return;
            case 1:
                ComponentRuntime.c((LazySet) first, (Provider) second);
                return;
            default:
                EventBus.a((Map.Entry) first, (Event) second);
                return;
        }
    }
}
