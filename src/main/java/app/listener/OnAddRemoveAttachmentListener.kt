package app.listener

import com.peltadex.tenancyapp.data.model.AttachmentModel

/** Told when the delete button of an attachment in a list is clicked. */
interface OnAddRemoveAttachmentListener {
    fun onAttachmentClicked(attachment: AttachmentModel?, position: Int)
}
