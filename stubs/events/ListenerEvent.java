// Stands for media3's ListenerSet.Event (androidx media3 common internal): one event sent to a listener.
package events;

public interface ListenerEvent {
    void invoke(Object listener);
}
