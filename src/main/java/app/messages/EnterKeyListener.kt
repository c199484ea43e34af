/*
 * Hides the soft keyboard when Enter is released. It consumes only that key-up, so key-down and
 * every other key still reach the view.
 */
package app.messages

import android.view.KeyEvent
import android.view.View

import app.base.BaseActivity

import com.peltadex.tenancyapp.ui.messages.list.MessageListFragment

class EnterKeyListener(val fragment: MessageListFragment) : View.OnKeyListener {

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        return if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            (fragment.activity as BaseActivity).hideKeyboard()
            true
        } else {
            false
        }
    }
}
