package app.attachment

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

internal suspend fun AttachmentPickerDialog.saveCacheFile(
    scope: CoroutineScope,
    resultRef: Ref.ObjectRef<Any?>,
) {
    val asyncCall = scope.async(Dispatchers.Default) {
        resolveCacheDir()
    }
    resultRef.element = asyncCall.await()
    // The awaited value must be a File, otherwise the cast throws before any upload.
    uploadFile(resultRef.element as File, 23)
}
