package app.download

import app.util.AppComponentProvider
import com.peltadex.tenancyapp.data.model.FileModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import okhttp3.ResponseBody

suspend fun LedgerViewModel.downloadFile() {
    var tenancyLedgerCall: ResponseBody?
    try {
        // A missing start or end date throws here and falls to the catch, which still ends
        // progress.
        tenancyLedgerCall = repository.generateTenancyLedger2(startDate.value!!.k.toString(),(endDate.value!!.k.toString()))
        var fileModel= FileModel()
        // The body's stream is handed on unread, and the observer of dateLabel consumes it.
        fileModel.fileInputStream= tenancyLedgerCall?.byteStream()
        fileModel.fileType=tenancyLedgerCall?.contentType()?.c
        dateLabel.value=fileModel
        progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
    } catch(e: Exception) {
        progressLiveData.value = ProgressStatusModel(ProgressStatus.END)
        AppComponentProvider.getInstance().recordException(e)
    }
}
