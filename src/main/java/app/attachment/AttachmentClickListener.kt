/*
 * One click listener serves several kinds of list row, and its integer type picks the action.
 * Types 0, 2 and 4 open MediaViewerPopup on the row's attachment list with category 27 entries
 * removed. Types 1, 3 and 5 pass the clicked attachment and the holder's adapter position to an
 * OnAddRemoveAttachmentListener. Type 6 switches the active profile, and any other type opens the
 * contacts dialog for an inspection. Each branch casts owner, data and extra to the types it
 * expects, so a listener built with a mismatched type and values throws ClassCastException on
 * click.
 */
package app.attachment

import android.view.ContextThemeWrapper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.common.attachments.MediaViewerPopup
import com.peltadex.tenancyapp.data.model.AttachmentModel
import com.peltadex.tenancyapp.data.model.InspectionModel
import com.peltadex.tenancyapp.data.model.ProfileModel
import com.peltadex.tenancyapp.ui.home.HomeActivity
import app.home.AgentViewHolder
import app.home.ContactsDialogFragment
import app.home.ProfileDialogFragment as ProfileListBottomSheet
import app.home.fetchUnreadMessageCount
import app.home.setActiveProfile
import app.listener.OnAddRemoveAttachmentListener
import app.ui.binding.ThumbnailsBinding
import adapter.DashboardAdapter
import inspection.InspectionAdapter
import inspection.InspectionViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

// type selects the click action; owner, data and extra hold the values that action works on
class AttachmentClickListener(
    val owner: Any?,
    val data: Any?,
    val extra: Any?,
    val type: Int
) : View.OnClickListener {

    /**
     * The secondary constructor fixes type 1 and stores the holder as owner, the listener as data
     * and the attachment as extra, which is the layout branch 1 reads.
     */
    constructor(
        listener: OnAddRemoveAttachmentListener?,
        itemData: AttachmentModel?,
        viewHolder: BaseBindingHolder
    ) : this(viewHolder, listener, itemData, 1)

    /**
     * The suppression covers the casts of data to ArrayList<AttachmentModel?>, whose element type
     * cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (type) {
            // Types 0, 2 and 4 open the viewer without category 27 entries. Every such entry
            // before the clicked one lowers pos by one: with [x(27), a, b] and position 2, pos is 1
            // in [a, b], which is b.
            0 -> {
                val viewHolder = owner as BaseBindingHolder
                val list = data as ArrayList<AttachmentModel?>
                val binding = extra as ThumbnailsBinding

                val newList = arrayListOf<AttachmentModel?>()
                // The position is read when the click happens, not when the row was bound, so it
                // reflects moves made since binding.
                val clicked = viewHolder.adapterPosition
                var pos = clicked
                // If the clicked entry is itself category 27, pos lands on the next kept entry:
                // with [a, x(27), b] and position 1, i = 1 is not below 1, so pos stays 1 and
                // selects b in [a, b].
                for ((i, p) in list.withIndex()) {
                    if (p?.category == 27) {
                        if (i < clicked) pos--
                    } else {
                        newList.add(p)
                    }
                }
                // The root view is cast to ConstraintLayout only to obtain a context for starting
                // the viewer.
                MediaViewerPopup.start((binding.rootView as ConstraintLayout).context, newList, pos)
            }
            // When the listener is null the click does nothing.
            1 -> {
                val viewHolder = owner as BaseBindingHolder
                val listener = data as OnAddRemoveAttachmentListener?
                if (listener != null) {
                    val pos = viewHolder.adapterPosition
                    listener.onAttachmentClicked(extra as AttachmentModel?, pos)
                }
            }
            2 -> {
                // This branch repeats type 0 for rows held by a DetailHolder.
                val viewHolder = owner as DetailHolder
                val list = data as ArrayList<AttachmentModel?>
                val binding = extra as ThumbnailsBinding

                val newList = arrayListOf<AttachmentModel?>()
                val clicked = viewHolder.adapterPosition
                var pos = clicked
                for ((i, p) in list.withIndex()) {
                    if (p?.category == 27) {
                        if (i < clicked) pos--
                    } else {
                        newList.add(p)
                    }
                }
                MediaViewerPopup.start((binding.rootView as ConstraintLayout).context, newList, pos)
            }
            3 -> {
                // Types 3 and 5 store the listener in owner, the attachment in data and the holder
                // in extra, the reverse of type 1's layout.
                val viewHolder = extra as DetailHolder
                val listener = owner as OnAddRemoveAttachmentListener?
                if (listener != null) {
                    val pos = viewHolder.adapterPosition
                    listener.onAttachmentClicked(data as AttachmentModel?, pos)
                }
            }
            4 -> {
                // This branch repeats the same filter for rows held by a ClickableItemHolder.
                val inspectionVH = owner as ClickableItemHolder
                val list = data as ArrayList<AttachmentModel?>
                val binding = extra as ThumbnailsBinding

                val newList = arrayListOf<AttachmentModel?>()
                val clicked = inspectionVH.adapterPosition
                var pos = clicked
                for ((i, p) in list.withIndex()) {
                    if (p?.category == 27) {
                        if (i < clicked) pos--
                    } else {
                        newList.add(p)
                    }
                }
                MediaViewerPopup.start((binding.rootView as ConstraintLayout).context, newList, pos)
            }
            5 -> {
                // This branch repeats type 3 for rows held by a ClickableItemHolder.
                val inspectionVH = extra as ClickableItemHolder
                val listener = owner as OnAddRemoveAttachmentListener?
                if (listener != null) {
                    val pos = inspectionVH.adapterPosition
                    listener.onAttachmentClicked(data as AttachmentModel?, pos)
                }
            }
            // Closes the profile sheet, drops the previous profile's cached contacts, stores the
            // chosen profile, starts the unread count on IO
            // and goes to the lobby without waiting for that count.
            6 -> {
                val dashboardAdapter = owner as DashboardAdapter
                val profileVH = data as AgentViewHolder
                (dashboardAdapter.context as ProfileListBottomSheet).dismiss()
                // The row's context must be a ContextThemeWrapper whose base context is
                // HomeActivity; any other context throws ClassCastException.
                val context = profileVH.itemView.context as ContextThemeWrapper
                val activity = context.baseContext as HomeActivity
                // A null profile throws NullPointerException here, after the sheet has already
                // been dismissed.
                val usrPrfModel = (extra as ProfileModel?)!!
                activity.homeVM.homeDomain.clearContactsCache()
                setActiveProfile(activity.userDomain.baseRepository.localDataSource.sharedPreferences, usrPrfModel)
                val homeFragVM = activity.homeFragVM
                // The count runs in homeFragVM's viewModelScope, so it is cancelled if that view
                // model is cleared before it finishes.
                homeFragVM.viewModelScope.launch(Dispatchers.IO) {
                    homeFragVM.fetchUnreadMessageCount()
                }
                activity.homeVM.gotoLobby()
            }
            else -> {
                val inspectionListAdapter = owner as InspectionAdapter
                val holder = data as InspectionViewHolder
                val fragment = inspectionListAdapter.itemListener
                // The dialog title joins the two row texts: address text "A" and detail text "B"
                // give "A, B".
                val reference = "${holder.addressText.text}, ${holder.detailText.text}"
                // A null model or a null inspection_id throws NullPointerException on the next
                // line, before any dialog is created.
                val inspectionModel = extra as InspectionModel?
                val id = inspectionModel?.inspection_id!!
                // The dialog is shown through the item listener fragment's child manager, so its
                // lifetime is bound to that fragment.
                val childFragmentManager = fragment.childFragmentManager
                val dialog = ContactsDialogFragment()
                dialog.showHeader = true
                dialog.title = reference
                dialog.inspectionId = id
                // profileId is the profile_reference of the value b_2.q returns for this
                // preferences file, and it is null when that value is null.
                dialog.profileId = android.support.v4.media.session.b_2.q(PeltadexApplication.instance.getSharedPreferences("Peltadex_Shared_Pref", 0))?.profile_reference
                // The dialog is added under the tag "CONTACT_LIST".
                dialog.show(childFragmentManager, "CONTACT_LIST")
            }
        }
    }
}
