/*
 * Deletes one attachment on the server, then closes the attachment picker dialog. The request path
 * follows the static AttachmentPickerDialog.defaultMediaType: MPLUS calls the remote service
 * directly, and any other mode goes through deleteAttachment2. The response is applied on the main
 * thread. Any exception goes to the application's handleException, and the dialog is dismissed in
 * both cases.
 */
package app.attachment

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import app.compat.DelegatingHolder
import app.ui.showMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import response.BaseResponse

class DeleteAttachmentCoroutine(
    private val viewModel: AttachmentPickerDialog,
    private val attachmentId: String?,
    completion: Continuation<*>? = null
 ) : suspend (CoroutineScope) -> Unit {

    /**
     * This override lets the object run as a suspend lambda with a CoroutineScope receiver; the
     * scope itself is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val mode = AttachmentPickerDialog.defaultMediaType

            val response = if (mode == UploadMode.MPLUS) {

                val baseDomain: DelegatingHolder = viewModel.baseDomain
                // In MPLUS mode a null id throws AppException 400 before any request is sent, and
                // the catch below passes it to handleException.
                if (attachmentId == null) {
                    throw AppException(
                        400,
                        R.string.invalid_attachment_id
                    )
                }
                baseDomain.baseRepository.remoteDataSource.service.deleteMPlusAttachment(attachmentId)
            } else {
                val baseDomain: DelegatingHolder = viewModel.baseDomain
                baseDomain.deleteAttachment2(attachmentId)
            }
            // The dialog's views are touched in applyResult, so that step switches to the main
            // dispatcher.
            withContext(Dispatchers.Main) { applyResult(response, viewModel) }

        } catch (e: Exception) {

            PeltadexApplication.instance.handleException(e)
        }
        // The dismiss sits after the try/catch, so the dialog closes after both success and
        // failure.
        viewModel.dismiss()
    }
}

/** The row is already gone from the list; a refused delete shows the server's message. */
private fun applyResult(response: Any?, dialog: AttachmentPickerDialog) {
    val result = response as BaseResponse?
    dialog.setLoading(false, null)
    // A null response shows no message, because null == false is false.
    if (result?.isResponseOk == false) {
        dialog.context?.let { showMessage(it, result.meta?.error_message) }
    }
}
