package bundles;

import com.google.common.base.Function;

/**
 * Turns a value into the Bundle that saves it.
 */
public interface BundleMapper extends Function<Object, Object> {
}
