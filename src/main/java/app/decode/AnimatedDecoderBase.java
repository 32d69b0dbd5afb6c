package app.decode;

import app.locator.ServiceLocator;
import app.ui.text.TextItemWrapper;

/**
 * Frame decoder of an animated image shown by a TextItemWrapper, which hears its frames.
 */
public abstract class AnimatedDecoderBase extends decoder.AnimatedDecoderBase {
    public AnimatedDecoderBase(ServiceLocator loader, TextItemWrapper drawable) {
        super(loader, drawable);
    }
}
