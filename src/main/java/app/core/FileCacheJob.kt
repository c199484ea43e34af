package app.core

import android.content.Context
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the Compressor call onto the IO dispatcher, off the caller's thread.
 */
suspend fun runFileCacheJob(
    context: Context,
    pdfFile: File
) = withContext(Dispatchers.IO) {
    Compressor.compress(context, pdfFile)
}

/** The callers' form of the step (a withContext block): it runs runFileCacheJob. */
class FileCacheJob(private val context: Context, private val pdfFile: File) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File = runFileCacheJob(context, pdfFile)
}
