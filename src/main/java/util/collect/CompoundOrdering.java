/*
 * Combines two comparators lexicographically: compare tries them in array order and returns the
 * first non-zero result, so the second one only breaks ties of the first.
 */
package util.collect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends Ordering implements Serializable {
   public final Comparator[] comparators;

   public CompoundOrdering(ComparatorPart comparatorPart, ComparatorPart comparator2) {
      this.comparators = new Comparator[]{comparatorPart, comparator2};
   }

   @Override
   public final int compare(Object left, Object right) {
      for (int i = 0; ; i++) {
         Comparator[] comparatorArr = this.comparators;
         if (i >= comparatorArr.length) {
            // Every comparator tied, so the elements compare equal.
            return 0;
         }
         int result = comparatorArr[i].compare(left, right);
         if (result != 0) {
            return result;
         }
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      }
      if (object instanceof CompoundOrdering) {
         // Equality depends on order: the same two comparators swapped make a different ordering,
         // matching how compare applies them.
         return Arrays.equals(this.comparators, ((CompoundOrdering)object).comparators);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode follows the same element order as Arrays.equals, so equal orderings get
      // equal hashes.
      return Arrays.hashCode(this.comparators);
   }

   @Override
   public final String toString() {
      return com.google.android.gms.measurement.internal.a_2.g(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
   }
}
