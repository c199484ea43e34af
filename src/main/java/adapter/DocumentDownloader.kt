/*
 * Downloads one receipt or invoice for the given reference and passes it to the view model as a
 * FileModel. Because the class is a suspend function of CoroutineScope, a caller can launch an
 * instance directly as a coroutine block. load reads the company and contact references from the
 * view model's repository and chooses the endpoint by documentType. It wraps the body's byte
 * stream together with the reference and the content subtype. On failure, only the END progress
 * status is sent and the exception is reported.
 */
package adapter

import com.peltadex.tenancyapp.data.model.FileModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import java.io.InputStream
import okhttp3.ResponseBody
import com.peltadex.tenancyapp.common.PeltadexApplication
import kotlinx.coroutines.CoroutineScope

class DocumentDownloader(
    private val documentType: Int,
    private val viewModel: ProgressViewModel,
    private val reference: String) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored; calling the object just runs load.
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

            val inputStream: InputStream?

            /* Type 1 is a receipt, anything else an invoice */
            val responseBody: ResponseBody? = if (documentType == 1) {
                documentRepository.getRemoteDataSource().apiService.downloadReceiptDocument(company, contact, reference)
            } else {
                documentRepository.getRemoteDataSource().apiService.downloadInvoiceDocument(company, contact, reference)
            }
            // The stream is not closed here on success, so it stays open inside the FileModel for
            // whoever reads it.
            inputStream = responseBody?.byteStream()
            val fileModel = FileModel()
            fileModel.fileInputStream = inputStream
            fileModel.fileReference = reference
            // A null body fails at the !! check. A missing content type closes the body and then
            // throws. Both cases land in the catch, so no FileModel is sent. For a type of
            // application/pdf, the stored fileType is pdf.
            fileModel.fileType = responseBody!!.contentType()?.subtype
                ?: run { responseBody.close(); throw NullPointerException("contentType") }

            viewModel.mainStatusLiveData.i(fileModel)
            val progressStatusModel = ProgressStatusModel(ProgressStatus.END, "Sub")
            viewModel.progressLiveData.i(progressStatusModel)

        } catch (e: Exception) {

            // Failure sends the same END status as success, so the progress state finishes either
            // way.
            val progressStatusModel = ProgressStatusModel(ProgressStatus.END, "Sub")
            viewModel.progressLiveData.i(progressStatusModel)
            PeltadexApplication.instance.reportError(e)
        }
    }
}
