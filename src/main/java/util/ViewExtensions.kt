package util

import android.view.View

/** View.hide / View.show as Kotlin extensions (ViewUtils.hide / ViewUtils.show). */
fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

/** dp in pixels (Dimensions.dp, with the system display metrics). */
fun Int.dpToPx(): Int = Dimensions.dp(this, null)
