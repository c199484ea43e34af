package util.collect;

import java.util.Comparator;

/**
 * Guava's ComparisonChain (its constructor is private, so it cannot be extended): EQUAL is the
 * active chain, which goes on comparing; LESS and GREATER are the inactive chains a decided
 * comparison turns into, which ignore later comparisons and give -1 or 1 as the result.
 */
public abstract class ComparisonChain {
    public static final ComparisonChain LESS = new Inactive(-1);
    public static final ComparisonChain GREATER = new Inactive(1);
    public static final ComparisonChain EQUAL = new ComparisonChainImpl();

    public abstract ComparisonChain compareInts(int left, int right);

    public abstract ComparisonChain compareObjects(Object left, Object right, Comparator comparator);

    public abstract ComparisonChain compareBooleans(boolean left, boolean right);

    public abstract ComparisonChain compareBooleansReversed(boolean left, boolean right);

    public abstract int result();

    private static final class Inactive extends ComparisonChain {
        private final int result;

        Inactive(int result) {
            this.result = result;
        }

        @Override
        public ComparisonChain compareInts(int left, int right) {
            return this;
        }

        @Override
        public ComparisonChain compareObjects(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override
        public ComparisonChain compareBooleans(boolean left, boolean right) {
            return this;
        }

        @Override
        public ComparisonChain compareBooleansReversed(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return this.result;
        }
    }
}
