// Stand-in for Firebase's events.EventHandler: a subscriber to events.
package com.google.firebase.events;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
