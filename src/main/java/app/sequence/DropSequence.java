package app.sequence;

import app.collections.CompositeIterator;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * A sequence that leaves out the first count elements of another (kotlin.sequences.DropSequence, internal to
 * the stdlib).
 */
public final class DropSequence implements Sequence {
    public final Sequence sequence;
    public final int count;

    public DropSequence(Sequence sequence, int count) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new CompositeIterator(this);
    }
}
