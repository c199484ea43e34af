package app.ui.util

import android.view.View
import util.ViewUtils

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)
