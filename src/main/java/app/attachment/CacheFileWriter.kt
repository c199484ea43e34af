/*
 * Runs a FileCacheJob on Dispatchers.Default for a required non-null file and returns its untyped
 * result.
 */
package app.attachment

import app.core.FileCacheJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun AttachmentPickerDialog.writeCacheFile(file: File?): Any? {
    val ctx = requireContext()
    return withContext(Dispatchers.Default, FileCacheJob(ctx, file!!))
}
