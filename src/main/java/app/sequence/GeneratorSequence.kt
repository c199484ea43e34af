package app.sequence

/**
 * A sequence that starts from [getInitialValue] and derives each next value from the one before with
 * [getNextValue] until it gives null (kotlin.sequences.GeneratorSequence, internal to the stdlib).
 */
class GeneratorSequence(
    val getInitialValue: () -> Any?,
    val getNextValue: (Any) -> Any?
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = GeneratorSequenceIterator(this)
}
