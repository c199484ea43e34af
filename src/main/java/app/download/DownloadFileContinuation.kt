/*
 * Fetches the tenancy ledger for the view model's start and end dates, wraps the response body's
 * byte stream and content subtype in a FileModel and publishes it through dateLabel.
 * DownloadFileContinuation lets this run as a suspend step that takes a CoroutineScope, which it
 * ignores.
 */
package app.download

import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.FileModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import okhttp3.ResponseBody

/** The ledger download as the coroutine step that ClickHandler launches. */
class DownloadFileContinuation(private val viewModel: LedgerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadFile()
}

/** The day as the report's query expects it, e.g. 2024-03-05 (CalendarDay months count from 0). */
private fun CalendarDay.isoDate() = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)

suspend fun LedgerViewModel.downloadFile() {
    var tenancyLedgerCall: ResponseBody?
    try {
        // Both dates must be set. A null one throws here, and the catch turns that into an END
        // status plus a reported error.
        tenancyLedgerCall = repository.generateTenancyLedger(startDate.value!!.isoDate(),(endDate.value!!.isoDate()))
        var fileModel= FileModel()
        // A null body leaves both the stream and the type null rather than failing.
        fileModel.fileInputStream= tenancyLedgerCall?.byteStream()
        fileModel.fileType=tenancyLedgerCall?.contentType()?.subtype
        dateLabel.value=fileModel
        progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
    } catch(e: Exception) {
        // END is sent on both paths, so the progress state is closed even on failure.
        progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        PeltadexApplication.instance.reportError(e)
    }
}
