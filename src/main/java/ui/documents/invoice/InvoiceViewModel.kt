package ui.documents.invoice

import androidx.lifecycle.B_2
import androidx.lifecycle.viewModelScope
import app.account.DocumentViewModel
import app.base.BaseViewModel
import app.core.Event
import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlinx.coroutines.launch

/**
 * The invoices tab: loads pages of invoices (optionally for one status, or only overdue ones) and
 * publishes them with the progress, the total count and the empty state.
 */
class InvoiceViewModel : BaseViewModel() {

    lateinit var documentViewModel: DocumentViewModel

    @JvmField var progressStatus = B_2<ProgressStatusModel>()
    @JvmField val isEmpty = B_2<Boolean>()
    @JvmField val totalCount = B_2<Int?>()
    @JvmField var documentList = B_2<DocumentListResult>()
    @JvmField var error = B_2<Event<AppException>>()

    /** filterType 1 asks for overdue invoices only, 2 for all; statusId narrows to one status. */
    fun loadDocuments(filterType: Int, page: Int, statusId: Int?) {
        progressStatus.i(ProgressStatusModel(ProgressStatus.START))
        viewModelScope.launch {
            DocumentPageLoader(this@InvoiceViewModel, statusId, filterType, page).load()
        }
    }
}
