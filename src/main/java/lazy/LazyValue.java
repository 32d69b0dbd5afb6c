package lazy;

import kotlin.Lazy;

/**
 * A value made on first use (Kotlin's Lazy).
 */
public interface LazyValue<T> extends Lazy<T> {
}
