package app.text;

import java.lang.ref.WeakReference;

/**
 * Holds the text's listener weakly and whether the text must be measured again.
 */
public class WeakHolder {
    public boolean dirty = true;
    public WeakReference<Listener> listenerRef = new WeakReference<>(null);
}
