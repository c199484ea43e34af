/*
 * Walks a GeneratorSequence lazily: the first value comes from the ProviderFunction's source, and
 * each later one from getNextValue applied to the previous value. A null value ends iteration.
 */
package app.sequence

import app.attachment.ProviderFunction

class GeneratorSequenceIterator(private val sequence: GeneratorSequence) : Iterator<Any?> {

    private var state = -2 // -2: initial value pending, -1: next value pending, 0: done, 1: value ready
    private var nextValue: Any? = null

    /**
     * The result is cached in nextValue, so repeated hasNext() calls do not advance the sequence.
     */
    fun calculateNext() {
        nextValue = if (state == -2) {
            val initial = this.sequence.getInitialValue
            (initial as ProviderFunction).source
        } else {
            val value: Any? = nextValue
            sequence.getNextValue(value!!)
        }
        state = if (nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            calculateNext()
        }
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) {
            calculateNext()
        }
        if (state == 0) throw NoSuchElementException()
        val result = nextValue as Any
        // Marks the cached value as used, so the next call computes its successor.
        state = -1
        return result
    }

}
