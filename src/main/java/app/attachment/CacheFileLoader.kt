/*
 * Gallery path: writeCacheFile runs in an async block on the caller's scope, and its result is
 * stored in resultRef so the caller can read it afterwards. The result is then uploaded with code
 * 23.
 */
package app.attachment

import app.core.SuspendStep
import app.jvm.internal.MutableObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

internal suspend fun AttachmentPickerDialog.loadCacheFile(
    scope: CoroutineScope,
    resultRef: MutableObject,
    file: File?,
) {
    val asyncCall = scope.async(Dispatchers.Default) {
        writeCacheFile(file)
    }
    resultRef.value = asyncCall.await()
    // The cast needs writeCacheFile to return a File; any other result fails here before
    // uploading.
    uploadFile(resultRef.value as File, 23)
}

/** The picker's form of the gallery step: it runs loadCacheFile. */
class CacheFileLoader(resultRef: MutableObject, dialog: AttachmentPickerDialog, file: File?, completion: Continuation<*>?) :
    SuspendStep({ dialog.loadCacheFile(this, resultRef, file) })
