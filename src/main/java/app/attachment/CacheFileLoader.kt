package app.attachment

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

internal suspend fun AttachmentPickerDialog.loadCacheFile(
    scope: CoroutineScope,
    resultRef: Ref.ObjectRef<Any?>,
    file: File?,
) {
    val asyncCall = scope.async(Dispatchers.Default) {
        writeCacheFile(file)
    }
    resultRef.element = asyncCall.await()
    // The result is stored in resultRef before uploading, so the caller keeps it even if the
    // upload fails.
    uploadFile(resultRef.element as File, 23)
}
