package app.ui

import android.content.Context
import util.ViewUtils

/** Shows a message dialog with the given text (ViewUtils.showMessage). */
fun showMessage(context: Context, message: String?) {
    ViewUtils.showMessage(context, null, message, null, 0, 14)
}
