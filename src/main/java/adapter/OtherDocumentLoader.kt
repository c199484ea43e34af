/*
 * Loads one page of other documents for the current company, contact and profile, and spreads the
 * result over several of the view model's live data fields. invoke ignores its scope and runs
 * load. On an OK response, the total count is sent first. Then either the document list is sent,
 * or, when the list is null, the end-reached flag and any meta error are sent. Every path,
 * including the exception path, sends an END progress status tagged "Main". Exceptions are
 * reported to the application and also set end reached.
 */
package adapter

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import app.core.ErrorResult
import com.peltadex.tenancyapp.common.PeltadexApplication
import kotlinx.coroutines.CoroutineScope

class OtherDocumentLoader(private val viewModel: ProgressViewModel, private val page: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     *
     * This function will fetch data from the API
     */
    suspend fun load() {
        try {

            val documentRepository = viewModel.repository.getDocumentRepository()
            val company = viewModel.repository.getCompanyReference()
            val contact = viewModel.repository.getContactReference()
            val profile = viewModel.repository.profileReference

            // The page comes from the constructor, so each page needs its own loader instance. The
            // company, contact and profile values are read at load time, not when the loader is
            // built.
            val documentResponse = documentRepository.getRemoteDataSource().apiService
                .getOtherDocumentPagingList(company, contact, profile, page, 8)

            // A null response throws here and goes to the catch path; a response that is not OK
            // ends the progress, marks the list as ended and publishes the meta error message.
            if (documentResponse?.isResponseOk!!) {

                /*Send total Count for paging*/
                viewModel.mainLiveData.i(documentResponse.data?.total_count)

                // total_count has already been sent at this point, so a page past the end still
                // updates the count before end reached is set.
                if (documentResponse.data?.tenancy_document_model != null) {

                    viewModel.subLiveData.i(documentResponse.data?.tenancy_document_model)
                    val progressStatusModel = ProgressStatusModel(ProgressStatus.END, "Main")
                    viewModel.progressLiveData.i(progressStatusModel)
                } else {
                    /*No more data*/
                    viewModel.endReachedLiveData.i(true)
                    val progressStatusModel = ProgressStatusModel(ProgressStatus.END, "Main")
                    viewModel.progressLiveData.i(progressStatusModel)

                    // An OK response can still carry a meta error. The meta code and message are
                    // wrapped in an AppException inside an ErrorResult, and this is sent only when
                    // the message is non-null.
                    if (documentResponse.meta?.error_message != null) {
                        viewModel.errorLiveData.i(
                            (ErrorResult(AppException(documentResponse.meta?.code, documentResponse.meta?.error_message))))
                    }
                }
            } else {
                // A response that is not OK is handled like an empty page: end reached, END
                // progress, then the optional error. The total count is not sent.
                viewModel.endReachedLiveData.i(true)
                val progressStatusModel = ProgressStatusModel(ProgressStatus.END, "Main")
                viewModel.progressLiveData.i(progressStatusModel)

                if (documentResponse.meta?.error_message != null) {
                    viewModel.errorLiveData.i(
                        (ErrorResult(AppException(documentResponse.meta?.code, documentResponse.meta?.error_message))))
                }
            }

        } catch (e: Exception) {

            val progressStatusModel =
                ProgressStatusModel(ProgressStatus.END, "Main")
            viewModel.progressLiveData.i(progressStatusModel)
            PeltadexApplication.instance.reportError(e)
            // A failed request marks the list as ended, just like an empty page does.
            viewModel.endReachedLiveData.i(true)
        }
    }
}
