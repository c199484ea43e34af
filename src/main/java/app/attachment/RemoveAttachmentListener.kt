/*
 * Handles the confirm button of an attachment removal dialog. It finds a FragmentManager from the
 * context, sets the static upload mode, and shows a new AttachmentPickerDialog that carries the
 * attachment id. It then removes the row from the ResourcesView at once and reports the new
 * visible count. The mode has to be set before the dialog is shown, because
 * DeleteAttachmentCoroutine reads AttachmentPickerDialog.defaultMediaType to choose its request
 * path.
 */
package app.attachment

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.peltadex.tenancyapp.common.attachments.ResourcesView
import com.peltadex.tenancyapp.data.model.AttachmentModel
import app.ui.util.showAlertDialog

class RemoveAttachmentListener(
    val context: Context,
    val resourcesView: ResourcesView,
    val attachment: AttachmentModel?,
    val position: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val context = context
        val resourcesView = resourcesView
        di.dismiss()
        // The manager comes from a FragmentActivity context directly, or from a
        // ContextThemeWrapper whose base must be an AppCompatActivity; any other base throws
        // ClassCastException.
        val frgMng: FragmentManager? = if (context is FragmentActivity) {
            context.supportFragmentManager
        } else if (context is ContextThemeWrapper) {
            (context.baseContext as AppCompatActivity)
                .supportFragmentManager
        } else {
            null
        }
        if (frgMng != null) {
            // Upload mode 2 selects MPLUS, and every other value selects CA.
            val mode = if (resourcesView.resourceViewUploadMode == 2) {
                UploadMode.MPLUS
            } else {
                UploadMode.CA
            }
            // A null attachment or a null id throws NullPointerException here, after the dialog
            // was dismissed but before anything else changes.
            val attachmentId = attachment?.attachment_id!!
            AttachmentPickerDialog.defaultMediaType = mode
            // Each confirm replaces the static instance with a new dialog.
            AttachmentPickerDialog.instance = AttachmentPickerDialog()
            AttachmentPickerDialog.instance.pendingUrl = attachmentId
            AttachmentPickerDialog.instance.show(frgMng, "RESOURCE_MANAGER")
            val adapter = resourcesView.adapter
            // The row is removed without waiting for the server; a refused delete only shows a
            // message and does not put the row back.
            adapter.attachments.removeAt(position)
            adapter.notifyItemRemoved(position)
            adapter.visibleAttachments.size
            // The listener receives the visible count after the removal.
            if (resourcesView.onImageAddRemoveListener != null) {
                resourcesView.onImageAddRemoveListener!!.invoke(adapter.visibleAttachments.size)
            }
        } else {
            // With no FragmentManager the list is left unchanged and only an alert is shown.
            context.showAlertDialog(message = "Error, Unable to find the frg mng in context.")
        }
    }
}
