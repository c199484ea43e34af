package util

import androidx.fragment.app.FragmentManager
import app.attachment.AttachmentPickerDialog
import app.attachment.ResourceSlot
import app.attachment.UploadMode

/**
 * Opens the attachment picker for slot's view: mode says where the upload goes, showSecondaryAction
 * whether the document pick is offered.
 */
fun showAttachmentPicker(fm: FragmentManager, mode: UploadMode, slot: ResourceSlot, showSecondaryAction: Boolean) {
    AttachmentPickerDialog.defaultMediaType = mode
    AttachmentPickerDialog.showSecondaryAction = showSecondaryAction
    AttachmentPickerDialog.instance = AttachmentPickerDialog()
    AttachmentPickerDialog.instance.resourceSlot = slot
    AttachmentPickerDialog.instance.show(fm, "RESOURCE_MANAGER")
}
