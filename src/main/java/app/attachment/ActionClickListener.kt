/*
 * Routes a click to one of many app actions picked by the integer kind, casting target and data to
 * the types that branch expects. The actions are opening the attachment picker, navigating to
 * detail screens, switching cards into editing, forwarding to adapter listeners, opening a phone
 * number, running the Auth0 Lock views' own listeners, logging analytics and toggling message
 * cards. The listener keeps no state of its own; each branch reads or changes state held by the
 * objects it is given. A kind that does not match the passed objects fails with ClassCastException
 * at click time. Any kind outside 0 to 13 opens a message thread.
 */
package app.attachment

import adapter.DashboardAdapter
import adapter.DocumentAdapter
import adapter.StatusListFragment
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.home.ContactViewHolder
import app.maintenance.jobs.CardViewHolder
import app.maintenance2.CardState
import app.maintenance4.ActionMaintenanceListToMaintenanceDetail
import app.maintenance4.MaintenanceViewHolder
import app.messages.MessageThreadViewHolder
import app.ui.binding.EditFormBinding
import app.ui.binding.MessageItemBinding
import app.ui.binding.ResourceCardBinding
import com.auth0.android.lock.internal.configuration.OAuthConnection
import com.auth0.android.lock.views.ClassicLockView
import com.auth0.android.lock.views.LogInFormView
import com.auth0.android.lock.views.PasswordlessLockView
import com.google.firebase.analytics.FirebaseAnalytics
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.SmoothCheckBox
import com.peltadex.tenancyapp.common.attachments.ResourcesView
import com.peltadex.tenancyapp.data.model.DocumentModel
import com.peltadex.tenancyapp.data.model.MaintenanceModel
import com.peltadex.tenancyapp.data.model.StatusModel
import com.peltadex.tenancyapp.data.model.TenancyContact
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.AgentDetailsModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.MessageThread
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant
import com.peltadex.tenancyapp.mplus.data.model.AdapterMPJobModel
import com.peltadex.tenancyapp.mplus.ui.request.MPAttachmentsView
import com.peltadex.tenancyapp.mplus.ui.request.MPJobDetailView
import com.peltadex.tenancyapp.ui.home.HomeFragment
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceJobDetailView
import home.CardStatus
import java.io.Serializable
import messages.compose.navigation.MessageItemViewHolder
import actions.AnimationEndAction
import util.dpToPx
import util.hide
import util.invisible
import util.logEvent
import util.show
import util.showAttachmentPicker
import util.showMessage

class ActionClickListener(
    private val kind: Int,
    private val target: Any?,
    private val data: Any?
) : View.OnClickListener {

    /**
     * The clicked view is passed on only by kinds 8 to 10; every other branch ignores it.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = target as Context
                val clickResourceView = data as ResourcesView

                // An activity is itself a ContextThemeWrapper, so FragmentActivity is tested
                // first; otherwise an activity would fall into the wrapper branch and its
                // baseContext would be cast instead. A themed wrapper must wrap an
                // AppCompatActivity directly, or the cast throws ClassCastException.
                val fm = when {
                    context is FragmentActivity ->
                        context.supportFragmentManager

                    context is ContextThemeWrapper ->
                        (context.baseContext as AppCompatActivity)
                            .supportFragmentManager

                    else -> {
                        // Any other Context offers no fragment manager to host the picker, so the
                        // user sees an error and the click ends here.
                        showMessage(
                            context,
                            message = "Error, Unable to find the frg mng in context."
                        )
                        return
                    }
                }

                // Mode 2 is the M+ flow; the picker remembers its mode and job before showing
                if (clickResourceView.resourceViewUploadMode == 2) {
                    AttachmentPickerDialog.defaultMediaType = UploadMode.MPLUS
                    AttachmentPickerDialog.sourceTag = clickResourceView.jobId
                    // M+ uploads use slot index 0 and pass false as the last argument, whatever
                    // the view's enabled state.
                    showAttachmentPicker(
                        fm,
                        UploadMode.MPLUS,
                        ResourceSlot(clickResourceView, 0),
                        false
                    )
                } else {
                    // Every other upload mode goes to the CA picker with slot index 1 and the
                    // view's own enabled flag.
                    showAttachmentPicker(
                        fm,
                        UploadMode.CA,
                        ResourceSlot(clickResourceView, 1),
                        clickResourceView.enabled
                    )
                }
            }

            1 -> {
                val cardViewHolder = target as CardViewHolder
                val getJobModel = data as AdapterMPJobModel
                cardViewHolder.itemView
                    .findNavController()
                    .navigate(
                        R.id.action_maintenance_mytask_list_maintenance_mytask_detail,
                        Bundle().apply {
                            // The job id must be non-null; the !! throws NullPointerException
                            // before any navigation happens.
                            putString("maintenanceRequestId", getJobModel.id!!)
                        }
                    )
            }

            2 -> {
                // Puts the M+ attachments card into editing. The edit icon is made invisible, the
                // resource list is shown with deletable items, and the error text is hidden. The
                // card status moves to EDITING last, after all view changes.
                val binding = target as ResourceCardBinding
                val context = data as MPAttachmentsView

                (binding.header.editIcon as View).invisible()

                (binding.header.checkBox as SmoothCheckBox).apply {
                    reset()
                    setCheckColor(context.resources.getColor(R.color.textColorPrimary))
                }

                binding.resourcesView.show()
                binding.errorText.hide()

                binding.resourcesView.setDeletable(true)
                context.cardStatus.setState(CardState.EDITING)
            }

            3 -> {
                val binding = target as EditFormBinding
                val context = data as MPJobDetailView

                val tvTitle = binding.header.collapsedTitle as TextView
                val title = context.context.getString(R.string.btn_cancel)
                // Fades the collapsed title out over 300 ms. AnimationEndAction with kind 3 is
                // handed the title view and the cancel string, and runs once the fade ends.
                tvTitle.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(AnimationEndAction(3, tvTitle, title))
                    .start()

                // The name and description inputs and their labels become visible for editing.
                binding.descriptionInput.show()
                binding.statusLabel.show()
                binding.nameInput.show()
                binding.nameLabel.show()

                (binding.header.editIcon as View).hide()

                (binding.header.checkBox as SmoothCheckBox).apply {
                    reset()
                    setCheckColor(context.resources.getColor(R.color.textColorPrimary))
                }

                context.cardStatus.setState(CardState.EDITING)
            }

            4 -> {
                val icons = target as DocumentAdapter
                // The adapter only supplies its listener; the clicked document is handed to it
                // unchanged.
                val documentOnClickListner = icons.documentOnClickListner
                documentOnClickListner.onDocumentClicked(data as DocumentModel)
            }

            5 -> {
                val statusOnClick = target as DashboardAdapter
                val model = data as StatusModel
                // The adapter's context must be the StatusListFragment, whose listener receives
                // the clicked status.
                val statusOnClick2 = statusOnClick.context as StatusListFragment
                statusOnClick2.listener.onStatusClicked(model)
            }

            6 -> {
                val binding = target as ContactViewHolder
                val contactModel = data as TenancyContact
                val context = binding.itemView.context
                // Trims surrounding spaces from the phone, so " 12 34 " gives the URI tel:12 34. A
                // null phone throws here, outside the try, so the catch below does not handle it.
                val number = contactModel.phone?.trim()!!
                try {
                    val callIntent = Intent().apply {
                        // Above API 29 (Android 10) the tel URI is opened with ACTION_VIEW; on API
                        // 29 and below it uses ACTION_DIAL.
                        action =
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                                Intent.ACTION_VIEW
                            else Intent.ACTION_DIAL
                        data = "tel:$number".toUri()
                    }
                    context.startActivity(callIntent)
                } catch (e: Exception) {
                    // A failure to start the activity, such as no app handling tel URIs, is only
                    // logged.
                    e.printStackTrace()
                }
            }

            7 -> {
                val fragment = target as HomeFragment
                val context = fragment.requireContext()
                // Unlike kind 6, the agency phone is used untrimmed, and a missing agency or phone
                // skips the call without any message.
                val number = (data as AgentDetailsModel).agency?.phone

                if (number != null) {
                    try {
                        val callIntent = Intent().apply {
                            action =
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
                                    Intent.ACTION_VIEW
                                else Intent.ACTION_DIAL
                            data = "tel:$number".toUri()
                        }
                        context.startActivity(callIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            8 -> {
                // Kinds 8 to 10 run the Lock view's own internal listener for the clicked view.
                // That listener is built from the view and the value it captured, which is an
                // OAuthConnection for kind 9.
                lockViewClick("ClassicLockView\$3", target as ClassicLockView, data as View, view)
            }
            9 -> {
                lockViewClick("LogInFormView\$3", target as LogInFormView, data as OAuthConnection, view)
            }
            10 -> {
                lockViewClick("PasswordlessLockView\$1", target as PasswordlessLockView, data as View, view)
            }
            11 -> {
                val maintenanceListOnClick = target as MaintenanceModel
                val viewHolder = data as MaintenanceViewHolder

                // The analytics bundle uses the request reference as the item id, the display
                // status as the category and a fixed item name.
                val bundle = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.ITEM_ID,
                        maintenanceListOnClick.maintenance_request_reference
                    )
                    putString(
                        FirebaseAnalytics.Param.ITEM_CATEGORY,
                        maintenanceListOnClick.display_status
                    )
                    putString(FirebaseAnalytics.Param.ITEM_NAME, "Maintenance List")
                }
                // The select_item event is logged from the item view's context before navigation.
                logEvent(viewHolder.itemView.context, "select_item", bundle)

                // Navigates with ActionMaintenanceListToMaintenanceDetail, passing the whole
                // clicked model.
                viewHolder.itemView.findNavController()
                    .navigate(ActionMaintenanceListToMaintenanceDetail(maintenanceListOnClick))
            }

            12 -> {
                // Same editing switch as kind 3, applied to the maintenance job detail. It makes
                // the collapse icon invisible rather than hiding the edit icon. It sets
                // cardStatus.value to CardStatus.EDITING instead of calling setState.
                val binding = target as EditFormBinding
                val jobDetailView = data as MaintenanceJobDetailView

                val tvTitle = binding.header.collapsedTitle as android.widget.TextView
                tvTitle.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(
                        AnimationEndAction(
                            3,
                            tvTitle,
                            jobDetailView.context.getString(R.string.btn_cancel)
                        )
                    )
                    .start()
                binding.descriptionInput.show()
                binding.statusLabel.show()
                binding.nameInput.show()
                binding.nameLabel.show()

                (binding.header.collapseIcon as View).invisible()

                (binding.header.checkBox as com.peltadex.tenancyapp.common.SmoothCheckBox).apply {
                    reset()
                    setCheckColor(jobDetailView.resources.getColor(R.color.textColorPrimary))
                }

                jobDetailView.cardStatus.value = CardStatus.EDITING
            }

            13 -> {
                val holder = target as MessageItemViewHolder
                val cardBinding = data as MessageItemBinding
                // The old value is read before flipping, so a card that was expanded collapses and
                // one that was collapsed expands. Example: expanded false becomes true, the card
                // is raised to 6 dp converted to pixels, and the expanded group replaces the
                // collapsed one.
                val expand = holder.expanded
                holder.expanded = !holder.expanded

                val collapsedGroup = cardBinding.collapsedGroup
                val expandedGroup = cardBinding.expandedGroup
                val cardView = cardBinding.cardView

                if (expand) {
                    // Collapsing drops the elevation to 0 so the card lies flat.
                    cardView.elevation = 0f
                    expandedGroup.hide()
                    collapsedGroup.show()
                } else {
                    cardView.elevation = 6.dpToPx().toFloat()
                    expandedGroup.show()
                    collapsedGroup.hide()
                }
            }


            else -> {
                val navController = (target as MessageThreadViewHolder)
                    .itemView
                    .findNavController()
                // A null thread, subject or thread id throws NullPointerException through the !!
                // checks, before navigating.
                val thread = data as MessageThread?
                val subject = thread?.subject!!
                val threadId = thread!!.thread_id!!
                // The participant who is not the tenant becomes the replyTo argument.
                val nonTenantParticipant = thread.getNonTenantParticipant()
                navController.navigate(
                    R.id.action_messages_list_message_details,
                    Bundle().apply {
                        putString("subject", subject)
                        putString("threadId", threadId)
                        // The replyTo entry is stored by whichever interface Participant
                        // implements, with Parcelable tried first. If it implements neither, the
                        // bundle carries no replyTo.
                        if (Parcelable::class.java.isAssignableFrom(Participant::class.java)) {
                            putParcelable("replyTo", nonTenantParticipant as Parcelable?)
                        } else if (Serializable::class.java.isAssignableFrom(Participant::class.java)) {
                            putSerializable("replyTo", nonTenantParticipant as Serializable?)
                        }
                    }
                )
            }
        }
    }

    /**
     * The served Lock view's own click listener (an inner class of the view, built for the view and
     * its captured value) run for the clicked view.
     */
    private fun lockViewClick(listener: String, lockView: Any, captured: Any, clicked: View?) {
        // Takes the first declared constructor, which must accept the Lock view and the captured
        // value in that order. It is made accessible so newInstance can call it from this package.
        val constructor = Class.forName("com.auth0.android.lock.views.$listener").declaredConstructors[0]
        constructor.isAccessible = true
        (constructor.newInstance(lockView, captured) as View.OnClickListener).onClick(clicked)
    }
}
