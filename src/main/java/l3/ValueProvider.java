package l3;

import com.google.common.base.Supplier;

/**
 * A supplier of values (com.google.common.base.Supplier, as media3 uses it).
 */
public interface ValueProvider<T> extends Supplier<T> {
}
