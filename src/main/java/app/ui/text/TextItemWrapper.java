/*
 * Pairs an AnimatedDrawable built from the given ServiceLocator with an index that cannot change
 * after construction.
 */
package app.ui.text;

import app.animdrawable.AnimatedDrawable;
import app.locator.ServiceLocator;

public final class TextItemWrapper extends AnimatedDrawable {
    public static final int DEFAULT_OFFSET = 0;
    public final int index;

    public TextItemWrapper(ServiceLocator serviceLocator, int i) {
        super(serviceLocator);
        this.index = i;
    }
}
