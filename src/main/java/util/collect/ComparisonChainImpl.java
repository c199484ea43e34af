/*
 * Turns each comparison into the LESS, GREATER or EQUAL chain according to the sign of its result.
 */
package util.collect;

import java.util.Comparator;

public final class ComparisonChainImpl extends ComparisonChain {
   public static ComparisonChain fromSign(int sign) {
      if (sign < 0) {
         return ComparisonChain.LESS;
      }
      if (sign > 0) {
         return ComparisonChain.GREATER;
      }
      return ComparisonChain.EQUAL;
   }

   @Override
   public final ComparisonChain compareInts(int left, int right) {
      // Compares explicitly instead of subtracting, which could overflow: 1 minus
      // Integer.MIN_VALUE wraps to a negative number.
      int sign = left < right ? -1 : left > right ? 1 : 0;
      return fromSign(sign);
   }

   @Override
   public final ComparisonChain compareObjects(Object left, Object right, Comparator comparator) {
      return fromSign(comparator.compare(left, right));
   }

   @Override
   public final ComparisonChain compareBooleans(boolean left, boolean right) {
      // false sorts before true: (true, false) gives 1 and so GREATER, while the reversed form
      // gives LESS for the same pair.
      return fromSign(left == right ? 0 : left ? 1 : -1);
   }

   @Override
   public final ComparisonChain compareBooleansReversed(boolean left, boolean right) {
      return fromSign(right == left ? 0 : right ? 1 : -1);
   }

   @Override
   public final int result() {
      return 0;
   }
}
