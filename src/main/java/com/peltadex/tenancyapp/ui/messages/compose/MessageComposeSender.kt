package com.peltadex.tenancyapp.ui.messages.compose

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageCompose
import app.core.MultiValueHolder
import app.core.SuccessResult
import reporting.ErrorReporter

class MessageComposeSender(private val subject: String, private val body: String, private val attachments: ArrayList<Int>, val viewModel: MessageComposeViewModel) {

    suspend fun send() {

        val repository = viewModel.repository
        val contact = viewModel.contact
        try {
            // A null result makes the !! below throw, and the catch then still ends progress and
            // reports the error.
            val result = repository.composeMessage(contact, RequestMessageCompose(subject = subject, body = body, attachments = attachments))

            // Message send
            if (result?.isResponseOk()!!) {
                viewModel.progress.value = ProgressStatusModel(ProgressStatus.END, "Main")
                viewModel.result.value = MultiValueHolder(SuccessResult(R.string.message_sent))
                if (viewModel.composeType == MessageComposeFragment.MessageComposeType.RESCHEDULE_INSPECTION) {
                    // The reschedule id is saved only after a successful send; inspectionId must
                    // be non-null for this compose type.
                    repository.saveRescheduleInspectionId(viewModel.inspectionId!!)
                }
            }
        } catch (e: Exception) {
            // Any failure ends the "Main" progress before reporting, so it cannot be left running.
            viewModel.progress.value = ProgressStatusModel(ProgressStatus.END, "Main")
            PeltadexApplication.instance
            ErrorReporter.get().reportError(e)
        }
    }
}
