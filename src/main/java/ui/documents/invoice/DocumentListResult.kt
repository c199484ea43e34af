package ui.documents.invoice

import com.peltadex.tenancyapp.data.model.DocumentModel

/**
 * One loaded page of invoices as the list observer receives it.
 */
class DocumentListResult {
    var documents: List<DocumentModel>? = null
}
