/*
 * Fetches one page of documents from the remote API and passes the outcome into InvoiceViewModel's
 * observable fields. The fragment supplies the page number, the page size and an optional status
 * id. load() calls getDocumentPagingList with the company, contact and profile references held by
 * documentViewModel. Each path, whether success, empty or an exception, ends with an END progress
 * status.
 */
package ui.documents.invoice

import app.core.Event
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel

/**
 * Holds the parameters of one request. A null statusId means the status argument is left out of
 * the call.
 */
class DocumentPageLoader(
    private val viewModel: InvoiceViewModel,
    private val statusId: Int?,
    private val page: Int,
    private val pageSize: Int,
) {

    /**
     * Suspends while the request runs. Failures are caught here and not rethrown, so callers never
     * see an exception.
     */
    suspend fun load() {
        viewModel.apply {
            try {
                // The two calls differ only in the trailing statusId argument, which is present
                // only when a status filter was chosen.
                val response = if(statusId != null) {
                    documentViewModel.documentRepository.remoteDataSource
                        .apiService().getDocumentPagingList(
                            documentViewModel.companyReference, documentViewModel.contactReference,
                            documentViewModel.profileReference, page, pageSize,
                            8, statusId!!)
                }else{
                    documentViewModel.documentRepository.remoteDataSource
                        .apiService().getDocumentPagingList(
                            documentViewModel.companyReference, documentViewModel.contactReference,
                            documentViewModel.profileReference, page,  pageSize,
                            8)
                }

                // A null response, null data or null document list all fall through to the empty
                // branch.
                if (response?.data?.tenancy_document_model != null) {
                    // dispatch the needed LiveData
                    progressStatus.i(ProgressStatusModel(ProgressStatus.END))
                    totalCount.i(response.data?.total_count)
                    val result = DocumentListResult()
                    result.documents = response.data?.tenancy_document_model
                    documentList.i(result)
                } else {
                    // A reply without documents marks the list empty. An error event is raised
                    // only when meta carries an error_message.
                    isEmpty.i(true)
                    progressStatus.i(ProgressStatusModel(ProgressStatus.END))
                    if (response?.meta?.error_message != null) {
                        error.i(Event(AppException(response.meta?.code, response.meta?.error_message)))
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a network failure, ends the progress status, is
                // reported through the application and marks the list empty, but raises no error
                // event.
                progressStatus.i(ProgressStatusModel(ProgressStatus.END))
                PeltadexApplication.instance.reportError(e)
                isEmpty.i(true)
            }
        }
    }
}
