package request

/**
 * Base of the request bodies sent to the API; it adds no fields of its own.
 */
open class BaseRequest
