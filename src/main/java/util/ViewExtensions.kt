package util

import android.content.Context
import android.os.Bundle
import android.view.View

/** View.hide / View.show as Kotlin extensions (ViewUtils.hide / ViewUtils.show). */
fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

fun View.invisible() = ViewUtils.invisible(this)

fun View.toGone() = ViewUtils.gone(this)

fun View.toVisible() = ViewUtils.visible(this)

/** dp in pixels (Dimensions.dp, with the system display metrics). */
fun Int.dpToPx(): Int = Dimensions.dp(this, null)

/** Records an analytics event (ViewUtils.logEvent). */
fun logEvent(context: Context, name: String, params: Bundle) = ViewUtils.logEvent(context, name, params)

/** Shows a message dialog with the given text (ViewUtils.showMessage). */
fun showMessage(context: Context, message: String?) = ViewUtils.showMessage(context, null, message, null, 0, 14)
