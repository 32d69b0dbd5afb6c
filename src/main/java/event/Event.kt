package event

// A value handed out once: whoever handles it sets hasBeenHandled.
class Event<T>(val content: T) {
    var hasBeenHandled = false
}
