/*
 * Camera counterpart of loadCacheFile: resolveCacheDir runs asynchronously in the given scope for
 * imagePath. Its result is kept in resultRef and then uploaded with code 23.
 */
package app.attachment

import app.core.SuspendStep
import app.jvm.internal.MutableObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

internal suspend fun AttachmentPickerDialog.saveCacheFile(
    scope: CoroutineScope,
    resultRef: MutableObject,
) {
    val asyncCall = scope.async(Dispatchers.Default) {
        resolveCacheDir()
    }
    resultRef.value = asyncCall.await()
    // A result that is not a File throws ClassCastException before the upload.
    uploadFile(resultRef.value as File, 23)
}

/** The picker's form of the camera step: it runs saveCacheFile. */
class CacheFileSaver(resultRef: MutableObject, dialog: AttachmentPickerDialog, completion: Continuation<*>?) :
    SuspendStep({ dialog.saveCacheFile(this, resultRef) })
