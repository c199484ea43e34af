/*
 * Adapts an ObjectComparator to Ordering by forwarding compare, and takes equals, hashCode and
 * toString from the wrapped comparator, so two wrappers around equal comparators are equal.
 */
package util.collect;

import java.io.Serializable;
import sorting.ObjectComparator;

public final class ComparatorOrdering extends Ordering implements Serializable {
   public final ObjectComparator comparator;

   public ComparatorOrdering(ObjectComparator comparator) {
      this.comparator = comparator;
   }

   @Override
   public final int compare(Object left, Object right) {
      return this.comparator.compare(left, right);
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      }
      // Only another ComparatorOrdering can be equal; the bare wrapped comparator itself is not.
      if (object instanceof ComparatorOrdering) {
         return this.comparator.equals(((ComparatorOrdering)object).comparator);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.comparator.hashCode();
   }

   @Override
   public final String toString() {
      return this.comparator.toString();
   }
}
