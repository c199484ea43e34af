/*
 * Sends a composed message, with its subject, body and attachments, to the view model's contact
 * through its messageDomain, and reports back through the view model's LiveData. On success it
 * ends the progress, posts a message_sent result and, for a reschedule-inspection compose, saves
 * the inspection id. Any exception, including a response that is not OK, ends the progress and is
 * reported through the app component without posting a result.
 */
package com.peltadex.tenancyapp.ui.messages.compose

import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.RequestMessageCompose
import app.core.MultiValueHolder
import app.core.SuccessResult
import di.AppComponentProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MessageComposeSender(private val subject: String, private val body: String, private val attachments: ArrayList<String>, val viewModel: MessageComposeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutine scope is ignored; invoking this just runs send.
     */
    override suspend fun invoke(scope: CoroutineScope) = send()

    suspend fun send() {

        val repository = viewModel.messageDomain
        val contact = viewModel.contact
        try {
            val result = repository.composeMessage2(contact, RequestMessageCompose(subject = subject, message = body, attachments = attachments))

            // Message send
            if (result?.isResponseOk()!!) {
                viewModel.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
                // postValue lets this run off the main thread; the observers see the values later
                // on the main thread.
                viewModel.result.postValue(SuccessResult(MultiValueHolder(R.string.message_sent as Int?)))
                if (viewModel.composeType == MessageComposeFragment.MessageComposeType.RESCHEDULE_INSPECTION) {
                    // A null inspectionId throws after the success result has already been posted,
                    // and is then reported like any other failure.
                    repository.saveRescheduleInspectionId(viewModel.inspectionId!!)
                }
            } else {
                // Carries the response's error code and message into the exception, which the
                // catch below reports.
                throw AppException(result?.meta?.code, result?.meta?.error_message)
            }
        } catch (e: Exception) {
            viewModel.progressStatus.postValue(ProgressStatusModel(ProgressStatus.END, "Main"))
            PeltadexApplication.instance
            AppComponentProvider.getAppComponent().reportError(e)
        }
    }
}
