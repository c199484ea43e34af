package app.notification

/**
 * Handed to the user repository by the component; it holds nothing the repository reads.
 */
class NotificationHelper
