package util.collect;

import com.google.common.base.Objects;

/**
 * Guava's CompactHashing (package-private in the library) under the optimiser's name, with its
 * arguments in the order CompactHashMap passes them. The table holds 1-based entry indexes, 0 for
 * an empty bucket, in a byte[], short[] or int[] according to its size.
 */
public final class CompactHashing {
    private CompactHashing() {
    }

    /** Guava's Hashing.smearedHash: the hash code (0 for null) spread with the Murmur3 constants. */
    public static int hash(Object object) {
        int code = object == null ? 0 : object.hashCode();
        return 0x1b873593 * Integer.rotateLeft(code * 0xcc9e2d51, 15);
    }

    public static Object createTable(int buckets) {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
        }
        if (buckets <= 256) {
            return new byte[buckets];
        }
        if (buckets <= 65536) {
            return new short[buckets];
        }
        return new int[buckets];
    }

    public static int tableGet(int index, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    public static void tableSet(int index, int entry, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /** The high bits of prefix above the mask, with the low bits of suffix under it. */
    public static int maskCombine(int prefix, int suffix, int mask) {
        return (prefix & ~mask) | (suffix & mask);
    }

    /**
     * Unlinks the entry for key (and value, unless values is null) from its bucket chain and
     * returns its index, or -1 when there is none. The arrays themselves are left to the caller.
     */
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = hash(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next == 0) {
            return -1;
        }
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        do {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && Objects.equal(key, keys[entryIndex])
                    && (values == null || Objects.equal(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    tableSet(tableIndex, newNext, table);
                } else {
                    entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        } while (next != 0);
        return -1;
    }
}
