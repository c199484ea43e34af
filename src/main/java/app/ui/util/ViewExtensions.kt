package app.ui.util

import android.view.View
import util.ViewUtils

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

fun View.gone() = ViewUtils.gone(this)

fun View.visible() = ViewUtils.visible(this)

/** The drawable shown for a file attachment with this extension (util.ViewBindings). */
fun iconForExtension(extension: String): Int = util.ViewBindings.iconForExtension(extension)

/** A message dialog with an OK button (ViewUtils.showMessage). */
fun android.content.Context.showAlertDialog(message: String?) {
    ViewUtils.showMessage(this, null, message, null, 0, 14)
}
