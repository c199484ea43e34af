package update

/**
 * The outcome of a version check: status 2 means the check answered, with the latest version
 * packed as major * 10000 + minor * 100 + fix.
 */
data class VersionCheck(val status: Int, val versionCode: Int)
