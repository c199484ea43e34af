/*
 * Callback invoked with the DocumentModel whose list item was clicked.
 */
package adapter;

import com.peltadex.tenancyapp.data.model.DocumentModel;

public interface DocumentClickListener {
    void onDocumentClicked(DocumentModel document);
}
