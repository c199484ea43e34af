package app.ui.util

import util.ViewUtils

/** This date (written in inPattern) written in outPattern, or null when it doesn't parse. */
fun String.formatDate(outPattern: String, inPattern: String): String? =
    ViewUtils.formatDate(this, outPattern, inPattern)
