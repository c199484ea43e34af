package ui.tenantdocs

import android.view.View
import androidx.lifecycle.Observer
import app.core.ErrorResult
import com.peltadex.tenancyapp.data.model.DocumentModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import util.ViewUtils

/**
 * The other-documents tab's observers under one class, told apart by kind: 0 a page of documents,
 * 1 the total count, 2 the progress, 3 an error.
 */
class DocumentObserver(private val fragment: TenantDocumentsFragment, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> fragment.documentAdapter.appendDocuments(value as List<DocumentModel?>)
            // The scroll listener stops asking for pages once currentPage passes this count.
            1 -> fragment.loadAttempts = value as Int? ?: 0
            2 -> if ((value as ProgressStatusModel).progressStatus == ProgressStatus.START) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                // A page has come back (or failed): the scroll listener may ask for the next one.
                fragment.permissionGranted = false
                binding.progressBar.visibility = View.GONE
                fragment.updateEmptyState(true)
            }
            else -> ViewUtils.showMessage(fragment.requireContext(), (value as ErrorResult).exception.message, false)
        }
    }
}
