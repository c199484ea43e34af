package app.core

/**
 * A value handed to observers once, such as an error to show.
 */
class Event<out T>(val content: T)
