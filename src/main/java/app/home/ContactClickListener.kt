/*
 * Handles clicks for contact rows. Only kind 0 has behaviour; any other value makes the click a
 * no-op. For kind 0 the adapter's showHeader flag chooses the mode. When set, the listener
 * dismisses the adapter's dialog and, given a title and an inspection id, opens the message
 * composer to reschedule the inspection with the clicked contact as participant. Otherwise it
 * copies the contact's e-mail to the clipboard and confirms with a custom-layout toast. The
 * adapter, item, holder and data arrive untyped and are cast to the types kind 0 expects, so a
 * mismatched argument throws a ClassCastException.
 */
package app.home

import androidx.core.content.ContextCompat
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peltadex.tenancyapp.data.model.TenancyContact
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment
import inspection.HomeToMessageComposeAction

/** Click listener shared by contact rows and track selection rows; [kind] selects the behaviour. */
class ContactClickListener(
    val adapter: RecyclerView.Adapter<*>?,
    val item: Any?,
    val holder: Any?,
    val data: Any?,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val contactAdapter = adapter as ContactsAdapter
                val viewHolder = holder as ContactViewHolder
                val contact = data as TenancyContact
                if (contactAdapter.showHeader) {
                    // Open the message composer to reschedule the inspection with the picked contact
                    val dialog = contactAdapter.listener
                    // The dialog is dismissed first; if its title is blank or inspectionId is
                    // null, the click ends there without navigating.
                    dialog.dismiss()
                    val inspectionTitle = dialog.title
                    if (!inspectionTitle.isNullOrBlank()) {
                        val inspectionId = dialog.inspectionId
                        if (inspectionId != null) {
                            val contactItem = item as ContactAdapterModel
                            // The participant comes from the row item's obj, not from data, with
                            // an empty second field and the contact reference turned into a
                            // string.
                            val selectedContact = contactItem.obj as TenancyContact
                            val participant = Participant(
                                selectedContact.name,
                                "",
                                selectedContact.contact_reference.toString(),
                                contactItem.contactType,
                            )
                            val navController = android.support.v4.media.session.b_2.m(dialog)
                            val composeType =
                                MessageComposeFragment.MessageComposeType.RESCHEDULE_INSPECTION
                            navController.navigate(
                                HomeToMessageComposeAction(
                                    composeType,
                                    dialog.title,
                                    inspectionId,
                                    participant,
                                    null,
                                    null,
                                )
                            )
                        }
                    }
                } else {
                    // Copy the contact's e-mail and confirm it with a custom toast
                    val context = viewHolder.itemView.context
                    // Requires a non-null e-mail; surrounding whitespace is trimmed before
                    // copying.
                    val emailText = contact.email?.trim()!!
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("email", emailText)
                    // If the clipboard service is unavailable, nothing is copied, but the toast
                    // below is still shown.
                    clipboard?.setPrimaryClip(clip)

                    val message = context.getString(2132018444)
                    val inflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val toastView = inflater.inflate(2131558490, null, false)
                    // Built from an inflated layout rather than Toast.makeText, so its background
                    // and text colour can be set.
                    val toast = Toast(context)
                    (toastView.findViewById<View>(2131362768) as ConstraintLayout)
                        .setBackgroundResource(2131230959)
                    val messageView = toastView.findViewById<View>(2131362929) as TextView
                    messageView.setTextColor(ContextCompat.getColor(context, 2131099771))
                    messageView.text = message
                    toast.view = toastView
                    // Positioned by a fixed gravity with zero x and y offsets.
                    toast.setGravity(81, 0, 0)
                    toast.show()
                }
            }
        }
    }
}
