// Stand-in for Firebase's components event bus: delivers one event to one subscriber.
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.Map;

final class EventBus {
    private EventBus() {
    }

    /** The entry holds a subscriber (key) and its executor (value); the event goes to the subscriber. */
    @SuppressWarnings("unchecked")
    static void a(Map.Entry<?, ?> subscriber, Event<?> event) {
        ((EventHandler<Object>) subscriber.getKey()).handle((Event<Object>) event);
    }
}
