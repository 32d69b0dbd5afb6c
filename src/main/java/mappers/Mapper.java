package mappers;

import com.google.common.base.Function;

/**
 * Turns a Bundle back into the value it was saved from.
 */
public interface Mapper extends Function<Object, Object> {
}
