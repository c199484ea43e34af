package O4;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

/**
 * An enum's entries as an immutable list, handing on to Kotlin's EnumEntries.
 */
public final class a_2<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final EnumEntries<E> entries;

    public a_2(EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
