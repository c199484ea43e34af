/*
 * Runs a FileCacheJob on Dispatchers.Default for the file at imagePath, which must be non-null,
 * and returns its untyped result.
 */
package app.attachment

import app.core.FileCacheJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun AttachmentPickerDialog.resolveCacheDir(): Any? {
    val ctx = requireContext()
    val tempFile = File(imagePath!!)
    return withContext(Dispatchers.Default, FileCacheJob(ctx, tempFile))
}
