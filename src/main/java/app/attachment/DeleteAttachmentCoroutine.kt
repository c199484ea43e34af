package app.attachment

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import app.compat.DelegatingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAttachmentCoroutine(
    private val viewModel: AttachmentPickerDialog,
    private val attachmentId: String?
 ) {

    /**
     * Errors from either delete call or from applyResult go to handleException, and the dialog is
     * dismissed after either outcome.
     */
    suspend operator fun invoke() {
        try {
            val mode = AttachmentPickerDialog.uploadMode

            val response = if (mode == UploadMode.MPLUS) {

                val baseDomain: DelegatingHolder = viewModel.baseDomain
                // Only the MPLUS path rejects a null id, with a 400 before any call. The other
                // path passes the id through unchanged.
                if (attachmentId == null) {
                    throw AppException(
                        400,
                        R.string.invalid_attachment_id
                    )
                }
                baseDomain.apiProvider().retrofit().mPlusApi().deleteMPlusAttachment(attachmentId)
            } else {
                val baseDomain: DelegatingHolder = viewModel.baseDomain
                baseDomain.deleteAttachment(attachmentId)
            }
            // The result is applied on the main thread.
            withContext(Dispatchers.Main) { applyResult(response, viewModel) }

        } catch (e: Exception) {

            PeltadexApplication.instance.handleException(e)
        }
        viewModel.dismiss()
    }
}
