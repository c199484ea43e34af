package app.attachment

import app.ui.showMessage
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.source.remote.requestresponse.attachment.ResponseAttachments
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step after an upload: the uploaded attachment joins the list of the view that
 * opened the picker, the view's listener hears the new count, and the picker closes.
 */
class AttachmentSaveTask(
    private val dialog: AttachmentPickerDialog,
    private val file: File,
    private val mediaType: Int,
    private val response: ResponseAttachments?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attachment = response?.data?.firstOrNull()
        if (attachment == null) {
            dialog.dialog?.cancel()
            dialog.context?.let { showMessage(it, it.getString(R.string.generic_error_message)) }
            return
        }
        val resourcesView = dialog.resourceSlot?.view
        if (resourcesView != null) {
            val adapter = resourcesView.adapter
            adapter.addAttachment(attachment)
            resourcesView.updateEmptyState()
            resourcesView.onImageAddRemoveListener?.invoke(adapter.visibleAttachments.size)
        }
        dialog.setLoading(false, null)
        dialog.dismiss()
    }
}
