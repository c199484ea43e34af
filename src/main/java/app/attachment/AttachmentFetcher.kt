/*
 * Uploads a picked file, then hands the response to a save task on the main thread. When upload
 * fails, it closes the dialog and either shows a message or reports the exception. The upload call
 * depends on the dialog's default media type, and the M+ branch converts its own response so the
 * save task always gets a ResponseAttachments or null. AttachmentFetcher wraps this function as a
 * SuspendStep for one dialog, file and attachment id.
 */
package app.attachment

import app.core.SuspendStep
import app.logging.AppComponentProvider
import app.ui.showMessage
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.source.remote.requestresponse.attachment.ResponseAttachments
import com.peltadex.tenancyapp.data.source.remote.requestresponse.attachment.ResponseMPAttachment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun AttachmentPickerDialog.fetchAttachment(file: File, attachmentId: Int) {
    try {
        // M+ uploads answer with their own response type, converted to the common one
        val multipartBody: ResponseAttachments? =
            if (AttachmentPickerDialog.defaultMediaType == UploadMode.MPLUS) {
                // A null M+ response skips conversion and leaves multipartBody null.
                val mPlusAttachment = baseDomain.uploadMPlusAttachment2(AttachmentPickerDialog.sourceTag, file) as ResponseMPAttachment?
                mPlusAttachment?.convertToResponseAttachments()
            } else {
                baseDomain.uploadAttachment2(file) as ResponseAttachments?
            }
        // The save task runs on Dispatchers.Main and receives the response even when it is null.
        withContext(Dispatchers.Main, AttachmentSaveTask(this, file, attachmentId, multipartBody))
    } catch (ex: AppException) {
        dialog?.cancel()
        // The text is ex.message, or else the messageResId string; if both are null, showMessage
        // receives null.
        context?.let { ctx -> showMessage(ctx, ex.message ?: ex.messageResId?.let { ctx.getString(it) }) }
    } catch (ex: CancellationException) {
        // Rethrowing keeps coroutine cancellation from being swallowed by the general Exception
        // handler below.
        throw ex
    } catch (ex2: Exception) {
        dialog?.cancel()
        AppComponentProvider.getInstance().reportException(ex2)
    }
}

/** The picker's form of the upload step: it runs fetchAttachment. */
class AttachmentFetcher(dialog: AttachmentPickerDialog, file: File, attachmentId: Int, completion: Continuation<*>?) :
    SuspendStep({ dialog.fetchAttachment(file, attachmentId) })
