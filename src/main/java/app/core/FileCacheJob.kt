package app.core

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the InvoiceObserver call onto the IO dispatcher, off the caller's thread.
 */
suspend fun runFileCacheJob(
    context: Context,
    pdfFile: File
) = withContext(Dispatchers.IO) {
    InvoiceObserver.invoice(context, pdfFile)
}
