package app.messages.compose

import app.core.MultiValueHolder
import app.core.SuccessResult
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageReply
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeViewModel
import di.AppComponentProvider

private suspend fun MessageComposeViewModel.sendReplySuspend(body: String, recipients: ArrayList<Participant>) {
    try {
        // The first two constructor parameters keep their defaults
        val replyMessage = RequestMessageReply(thread_id = this.threadId, body = body, recipients = recipients)
        // A null result throws NullPointerException at the check below, which the catch block
        // handles by ending progress and reporting it.
        val result = this.repository.replyToMessage(replyMessage)
        // Only an ok response ends the "Main" progress status here and posts the sent-message
        // string.
        if (result?.isResponseOk()!!) {
            this@sendReplySuspend.progressStatus.i(ProgressStatusModel(ProgressStatus.END, "Main"))
            this@sendReplySuspend.result.i(SuccessResult(MultiValueHolder(R.string.message_sent_success)))
        }
    } catch (e: Exception) {
        this@sendReplySuspend.progressStatus.i(ProgressStatusModel(ProgressStatus.END, "Main"))
        AppComponentProvider.getAppComponent().reportError(e)
    }
}
