/*
 * Sends a reply into the view model's current thread and reports success or failure through its
 * LiveData. The private extension builds the request, calls the domain layer and posts the
 * results. SendReplySuspend carries the body and the string list into a suspend function value so
 * a coroutine can run it. Progress is ended with the "Main" tag on every path.
 */
package app.messages.compose

import app.core.MultiValueHolder
import app.core.SuccessResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageReply
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeViewModel
import di.AppComponentProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun MessageComposeViewModel.sendReplySuspend(body: String, recipients: ArrayList<String>) {
    try {
        // The first two constructor parameters keep their defaults
        val replyMessage = RequestMessageReply(thread_id = this.threadId, message = body, attachments = recipients)
        val result = this.messageDomain.replyToMessage(replyMessage)
        // A null result throws from the !! and is handled by the catch, the same as a non-OK
        // response.
        if (result?.isResponseOk()!!) {
            this@sendReplySuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
            this@sendReplySuspend.result.postValue(SuccessResult(MultiValueHolder(R.string.message_sent_success as Int?)))
        } else {
            // Failures are turned into an exception so the catch both ends progress and reports
            // them; unlike the success path, nothing is posted to result here.
            throw AppException(result?.meta?.code, result?.meta?.error_message)
        }
    } catch (e: Exception) {
        this@sendReplySuspend.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
        AppComponentProvider.getAppComponent().reportError(e)
    }
}

/**
 * sendReplySuspend as a coroutine body that Java callers can launch; completion is always null.
 */
class SendReplySuspend(
    private val viewModel: MessageComposeViewModel,
    private val body: String,
    private val attachments: ArrayList<String>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sendReplySuspend(body, attachments)
}
