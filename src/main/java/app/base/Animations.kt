package app.base

import android.view.View

/** Fades the view in while it slides up into place. */
fun animateIn(view: View) {
    view.alpha = 0f
    view.translationY = 100f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).translationY(0f).setDuration(400L).start()
}
