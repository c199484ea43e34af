/*
 * A hash map that keeps entries packed at indexes 0 to entryCount-1 of parallel hashes, keys and
 * values arrays, with a separate bucket table holding 1-based entry indexes and each hashes slot
 * linking to the next entry of its bucket. The table and arrays are allocated on the first put;
 * before that modCount holds the expected size, and afterwards its low five bits hold the table's
 * bit count while the higher bits change in steps of 32. When one bucket's chain grows too long,
 * all entries move into a LinkedHashMap stored in table, and containsKey, containsValue, get, put,
 * remove and size then delegate to it through backingMap.
 */
package util.collect;

import common.HeaderValidator;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class CompactHashMap extends AbstractMap implements Serializable {
   /**
    * Returned by removeInternal when the key is absent, so that a stored null value can still be
    * told apart from a missing entry.
    */
   public static final Object NOT_FOUND = new Object();
   public transient CompactView entrySetView;
   /**
    * Per entry: the hash bits above the table mask, and in the masked bits the 1-based index of
    * the next entry in the same bucket; 0 ends the chain.
    */
   public transient int[] hashes;
   public transient CompactView keySetView;
   public transient Object[] keys;
   /**
    * Expected size before the table exists; afterwards hashMask reads the low five bits as the bit
    * count, and each structural change adds 32 so those bits stay untouched.
    */
   public transient int modCount;
   /**
    * Entries held in the arrays; size ignores it while a LinkedHashMap is in use.
    */
   public transient int entryCount;
   /**
    * Null until the first put, then a bucket array from CompactHashing.createTable holding 1-based
    * entry indexes, or the LinkedHashMap after the collision fallback.
    */
   public transient Object table;
   public transient Object[] values;
   public transient CompactValues valuesView;

   /**
    * Records an expected size of 8 in modCount; nothing is allocated until put.
    */
   public static CompactHashMap create() {
      CompactHashMap map = new CompactHashMap();
      map.modCount = Math.min(Math.max(8, 1), 1073741823);
      return map;
   }

   public final Map backingMap() {
      Object obj = this.table;
      if (obj instanceof Map) {
         return (Map)obj;
      }
      return null;
   }

   @Override
   public final void clear() {
      if (this.isUninitialized()) {
         return;
      }
      // Counts as a modification in the bits above the low five before either branch runs.
      this.modCount += 32;
      Map backingView = backingMap();
      if (backingView != null) {
         // Leaving LinkedHashMap mode: size() is read before the backing map is cleared, so
         // modCount becomes the old entry count (at least 3) as the expected size, and nulling
         // table makes the next put reallocate arrays of that size.
         this.modCount = Math.min(Math.max(this.size(), 3), 1073741823);
         backingView.clear();
         this.table = null;
         this.entryCount = 0;
      } else {
         // Array mode keeps the table and arrays for reuse, clearing only the used prefix of each
         // array and every bucket.
         Arrays.fill(this.getKeys(), 0, this.entryCount, null);
         Arrays.fill(this.getValues(), 0, this.entryCount, null);
         Object obj = this.table;
         Objects.requireNonNull(obj);
         // The bucket table may be a byte, short or int array, and each type needs its own fill.
         if (obj instanceof byte[]) {
            Arrays.fill((byte[])obj, (byte)0);
         } else if (obj instanceof short[]) {
            Arrays.fill((short[])obj, (short)0);
         } else {
            Arrays.fill((int[])obj, 0);
         }
         Arrays.fill(this.getHashes(), 0, this.entryCount, 0);
         this.entryCount = 0;
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      Map backingView = backingMap();
      if (backingView != null) {
         return backingView.containsKey(key);
      }
      return this.indexOf(key) != -1;
   }

   @Override
   public final boolean containsValue(Object value) {
      Map backingView = backingMap();
      if (backingView != null) {
         return backingView.containsValue(value);
      }
      // Linear scan over the packed value slots, so cost grows with the number of entries.
      for (int i = 0; i < this.entryCount; i++) {
         if (HeaderValidator.equal(value, this.getValues()[i])) {
            return true;
         }
      }
      return false;
   }

   public final int hashMask() {
      // Example: a bit count of 4 in the low bits gives (1 << 4) - 1 = 15, selecting among 16
      // buckets.
      return (1 << (this.modCount & 31)) - 1;
   }

   public final int indexOf(Object key) {
      if (this.isUninitialized()) {
         return -1;
      }
      // The bucket comes from the low hash bits; each chained entry's stored high bits are
      // compared first, so equal is only called when those bits match.
      int hash = CompactHashing.hash(key);
      int mask = this.hashMask();
      Object obj = this.table;
      Objects.requireNonNull(obj);
      int next = CompactHashing.tableGet(hash & mask, obj);
      if (next == 0) {
         return -1;
      }
      int hashPrefix = ~mask;
      int expected = hash & hashPrefix;
      do {
         // Links are 1-based so that 0 can mark both an empty bucket and the end of a chain.
         int nextIndex = next - 1;
         int entryHash = this.getHashes()[nextIndex];
         if ((entryHash & hashPrefix) == expected && HeaderValidator.equal(key, this.getKeys()[nextIndex])) {
            return nextIndex;
         }
         next = entryHash & mask;
      } while (next != 0);
      return -1;
   }

   @Override
   public final Set entrySet() {
      // Views are created on first request and cached, so repeated calls return the same object.
      CompactView compactView = this.entrySetView;
      if (compactView == null) {
         compactView = new CompactView(this, 0);
         this.entrySetView = compactView;
      }
      return compactView;
   }

   /**
    * Called before entryCount is decremented, so size()-1 is the last occupied slot. The arrays
    * stay packed by moving the last entry into the freed index and rewriting whichever link
    * pointed at it, bucket head or predecessor, to index+1.
    */
   public final void removeEntryAt(int index, int mask) {
      Object backingMap = this.table;
      Objects.requireNonNull(backingMap);
      int[] hashes = this.getHashes();
      Object[] keys = this.getKeys();
      Object[] values = this.getValues();
      int pos = this.size() - 1;
      int pos2 = index;
      if (pos2 < pos) {
         // Move the last entry into the freed slot and relink it.
         Object obj = keys[pos];
         keys[pos2] = obj;
         values[pos2] = values[pos];
         keys[pos] = null;
         values[pos] = null;
         hashes[pos2] = hashes[pos];
         hashes[pos] = 0;
         int hash = CompactHashing.hash(obj) & mask;
         int next = CompactHashing.tableGet(hash, backingMap);
         // The moved entry was referenced as pos+1 and must now be referenced as index+1.
         int tableIndex = pos + 1;
         if (next == tableIndex) {
            CompactHashing.tableSet(hash, index + 1, backingMap);
         } else {
            // The moved entry sits in its own bucket's chain, so walking from the head reaches its
            // predecessor and the loop ends there.
            while (true) {
               int nextIndex = next - 1;
               int entry = hashes[nextIndex];
               next = entry & mask;
               if (next == tableIndex) {
                  hashes[nextIndex] = CompactHashing.maskCombine(entry, index + 1, mask);
                  break;
               }
            }
         }
      } else {
         // Removing the last occupied slot needs no relinking, only clearing.
         keys[pos2] = null;
         values[pos2] = null;
         hashes[pos2] = 0;
      }
   }

   public final boolean isUninitialized() {
      return this.table == null;
   }

   @Override
   public final Object get(Object key) {
      Map backingView = backingMap();
      if (backingView != null) {
         return backingView.get(key);
      }
      int index = this.indexOf(key);
      if (index == -1) {
         return null;
      }
      return this.getValues()[index];
   }

   public final Object removeInternal(Object key) {
      if (this.isUninitialized()) {
         return NOT_FOUND;
      }
      int mask = this.hashMask();
      Object backingTable = this.table;
      Objects.requireNonNull(backingTable);
      // An index of -1 from CompactHashing.remove means no matching entry and yields NOT_FOUND.
      int index = CompactHashing.remove(key, null, mask, backingTable, this.getHashes(), this.getKeys(), null);
      if (index == -1) {
         return NOT_FOUND;
      }
      // Read before removeEntryAt, which may overwrite this slot with the last entry.
      Object oldValue = this.getValues()[index];
      removeEntryAt(index, mask);
      this.entryCount--;
      this.modCount += 32;
      return oldValue;
   }

   public final int[] getHashes() {
      int[] iArr = this.hashes;
      Objects.requireNonNull(iArr);
      return iArr;
   }

   @Override
   public final boolean isEmpty() {
      return this.size() == 0;
   }

   public final Object[] getKeys() {
      Object[] objArr = this.keys;
      Objects.requireNonNull(objArr);
      return objArr;
   }

   public final Object[] getValues() {
      Object[] objArr = this.values;
      Objects.requireNonNull(objArr);
      return objArr;
   }

   @Override
   public final Set keySet() {
      CompactView compactView = this.keySetView;
      if (compactView == null) {
         compactView = new CompactView(this, 1);
         this.keySetView = compactView;
      }
      return compactView;
   }

   /**
    * Rebuilds the bucket table at newCapacity, a power of two. A non-zero index is first placed as
    * its bucket's head; then every old chain is walked and each entry is pushed onto the head of
    * its new bucket, linking to the previous head.
    */
   public final int resizeTable(int oldMask, int newCapacity, int hash, int index) {
      Object newTable = CompactHashing.createTable(newCapacity);
      int newMask = newCapacity - 1;
      if (index != 0) {
         CompactHashing.tableSet(hash & newMask, index + 1, newTable);
      }
      Object backingTable = this.table;
      Objects.requireNonNull(backingTable);
      int[] hashes = this.getHashes();
      for (int oldEntry = 0; oldEntry <= oldMask; oldEntry++) {
         int next = CompactHashing.tableGet(oldEntry, backingTable);
         while (next != 0) {
            int nextIndex = next - 1;
            int nextHash = hashes[nextIndex];
            // The stored value lost its low bits to the chain link, so the old bucket number
            // restores them. Example: oldMask 15, bucket 5, stored 0x7A (high bits 0x70, link 10)
            // gives finalHash 0x75, and with newMask 63 the new bucket is 0x75 & 63 = 53.
            int finalHash = ((~oldMask) & nextHash) | oldEntry;
            int newTableIndex = finalHash & newMask;
            int newNext = CompactHashing.tableGet(newTableIndex, newTable);
            CompactHashing.tableSet(newTableIndex, next, newTable);
            hashes[nextIndex] = CompactHashing.maskCombine(finalHash, newNext, newMask);
            next = nextHash & oldMask;
         }
      }
      this.table = newTable;
      // Stores the new bit count in the low five bits: newMask 63 gives 32 - 26 = 6.
      this.modCount = CompactHashing.maskCombine(this.modCount, 32 - Integer.numberOfLeadingZeros(newMask), 31);
      return newMask;
   }

   @Override
   public final Object put(Object key, Object value) {
      if (this.isUninitialized()) {
         if (this.isUninitialized()) {
            // First put: modCount still holds the expected size. The table is the next power of
            // two above it, at least 4: expected size 8 gives max 9, highestOneBit 8, and since 9
            // > 8 the table gets 16 buckets while the arrays get length 8.
            int expectedSize = this.modCount;
            int max = Math.max(expectedSize + 1, 2);
            int highestOneBit = Integer.highestOneBit(max);
            if (max > ((int)(((double)highestOneBit) * 1.0d))) {
               int tableSize = highestOneBit << 1;
               highestOneBit = tableSize > 0 ? tableSize : 1073741824;
            }
            int max2 = Math.max(4, highestOneBit);
            this.table = CompactHashing.createTable(max2);
            this.modCount = CompactHashing.maskCombine(this.modCount, 32 - Integer.numberOfLeadingZeros(max2 - 1), 31);
            this.hashes = new int[expectedSize];
            this.keys = new Object[expectedSize];
            this.values = new Object[expectedSize];
         } else {
            throw new IllegalStateException("Arrays already allocated");
         }
      }
      Map backingView = backingMap();
      if (backingView != null) {
         return backingView.put(key, value);
      }
      int[] hashes = getHashes();
      Object[] keys = getKeys();
      Object[] values = getValues();
      // The new entry goes at the end of the packed arrays and is linked 1-based as newSize.
      int newEntryIndex = this.entryCount;
      int newSize = newEntryIndex + 1;
      int hash = CompactHashing.hash(key);
      int mask = hashMask();
      int tableIndex = hash & mask;
      Object backingTable = this.table;
      Objects.requireNonNull(backingTable);
      int next = CompactHashing.tableGet(tableIndex, backingTable);
      if (next == 0) {
         // Growth is checked against mask rather than mask+1: with 16 buckets the 16th entry
         // already triggers growth, to 64 buckets since mask < 32, while larger tables double.
         if (newSize > mask) {
            mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
         } else {
            Object backingTable2 = this.table;
            Objects.requireNonNull(backingTable2);
            CompactHashing.tableSet(tableIndex, newSize, backingTable2);
         }
      } else {
         int hashPrefix = ~mask;
         int expectedPrefix = hash & hashPrefix;
         // Counts entries already chained in this bucket; nine of them make the tenth colliding
         // key switch the map to a LinkedHashMap.
         int listLength = 0;
         int index;
         int nextHash;
         while (true) {
            index = next - 1;
            nextHash = hashes[index];
            // An equal key has its value replaced in place and the old value returned, without
            // changing modCount.
            if ((nextHash & hashPrefix) == expectedPrefix && HeaderValidator.equal(key, keys[index])) {
               Object oldValue = values[index];
               values[index] = value;
               return oldValue;
            }
            int nextNext = nextHash & mask;
            listLength++;
            if (nextNext == 0) {
               break;
            }
            next = nextNext;
         }
         // Too many collisions in one bucket: fall back to a LinkedHashMap.
         if (listLength >= 9) {
            // Entries are copied in array index order with load factor 1.0, after which the arrays
            // are dropped and the pending put goes to the LinkedHashMap.
            LinkedHashMap hashtable = new LinkedHashMap(hashMask() + 1, 1.0f);
            int keyIndex = isEmpty() ? -1 : 0;
            while (keyIndex >= 0) {
               hashtable.put(this.getKeys()[keyIndex], this.getValues()[keyIndex]);
               int nextKeyIndex = keyIndex + 1;
               keyIndex = nextKeyIndex < this.entryCount ? nextKeyIndex : -1;
            }
            this.table = hashtable;
            this.hashes = null;
            this.keys = null;
            this.values = null;
            this.modCount += 32;
            return hashtable.put(key, value);
         }
         if (newSize > mask) {
            mask = resizeTable(mask, (mask + 1) * (mask < 32 ? 4 : 2), hash, newEntryIndex);
         } else {
            // The loop stopped at the chain's last entry, so writing newSize into its link bits
            // appends the new entry at the tail.
            hashes[index] = CompactHashing.maskCombine(nextHash, newSize, mask);
         }
      }
      int capacity = getHashes().length;
      // Arrays grow by half, kept odd and capped: capacity 8 with a ninth entry gives 8 + 4 = 12,
      // then 12 | 1 = 13.
      if (newSize > capacity) {
         int newCap = capacity + Math.max(1, capacity >>> 1);
         int newArraysSize = Math.min(1073741823, newCap | 1);
         if (newArraysSize != capacity) {
            this.hashes = Arrays.copyOf(getHashes(), newArraysSize);
            this.keys = Arrays.copyOf(getKeys(), newArraysSize);
            this.values = Arrays.copyOf(getValues(), newArraysSize);
         }
      }
      // The new entry ends its chain, so its link bits are 0 while the higher bits keep its hash.
      getHashes()[newEntryIndex] = CompactHashing.maskCombine(hash, 0, mask);
      getKeys()[newEntryIndex] = key;
      getValues()[newEntryIndex] = value;
      this.entryCount = newSize;
      this.modCount += 32;
      return null;
   }

   @Override
   public final Object remove(Object key) {
      Map backingView = backingMap();
      if (backingView != null) {
         return backingView.remove(key);
      }
      // NOT_FOUND is mapped back to null, so callers of remove cannot tell a missing key from a
      // stored null.
      Object removed = removeInternal(key);
      if (removed == NOT_FOUND) {
         return null;
      }
      return removed;
   }

   @Override
   public final int size() {
      Map backingView = backingMap();
      if (backingView != null) {
         return backingView.size();
      }
      return this.entryCount;
   }

   @Override
   public final Collection values() {
      CompactValues compactValues = this.valuesView;
      if (compactValues == null) {
         compactValues = new CompactValues(1, this);
         this.valuesView = compactValues;
      }
      return compactValues;
   }

   /**
    * Writes a count followed by key/value pairs, because every field holding entries is transient.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      stream.defaultWriteObject();
      stream.writeInt(this.size());
      for (Object o : this.entrySet()) {
         Map.Entry entry = (Map.Entry)o;
         stream.writeObject(entry.getKey());
         stream.writeObject(entry.getValue());
      }
   }

   private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
      int count = stream.readInt();
      // With table still null after defaultReadObject, modCount holds the expected size (the
      // count, at least 1), so the first put sizes the arrays for all incoming entries.
      this.modCount = Math.min(Math.max(count, 1), 1073741823);
      for (int i = 0; i < count; i++) {
         Object key = stream.readObject();
         Object value = stream.readObject();
         this.put(key, value);
      }
   }
}
