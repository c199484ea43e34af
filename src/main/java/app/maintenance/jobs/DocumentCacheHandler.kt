/*
 * Downloads a document into a local cache directory when it is not already there. Each message
 * carries a URL string in msg.obj. Its last path segment becomes the view model's fileName, and
 * the handler looks for that file under baseDir. If the file is missing, an IO coroutine opens an
 * HTTP connection and passes the response stream, baseDir and the view model to
 * ServiceTypeFileImporter, which runs as a second coroutine. If the file is present, errorLiveData
 * is set to END right away.
 */
package app.maintenance.jobs

import android.os.Handler
import android.os.Message
import app.logging.AppComponentProvider
import com.peltadex.tenancyapp.data.model.ProgressStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DocumentCacheHandler(
    private val viewModel: MaintenanceListViewModel,
    private val baseDir: String
) : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        // cast url, split, store file name, check cache
        val info = (msg.obj as String)
        val path = info.split("/")

        viewModel.fileName = path[path.size - 1]

        // The cache check uses the fileName just stored, so the importer works with the same name.
        if (!File("$baseDir/${viewModel.fileName}").exists()) {

            // IO launch -> URL -> connect -> inputStream -> nested launch
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Establish connection
                    val url = URL(info)
                    val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                    urlConnection.connect()
                    val inputStream: InputStream = urlConnection.inputStream

                    // launch nested coroutine to process stream
                    GlobalScope.launch(
                        Dispatchers.IO,
                        block = ServiceTypeFileImporter(
                            baseDir,
                            viewModel,
                            inputStream,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                } catch (e: Exception) {
                    // error reporting + set status
                    AppComponentProvider.getApplication().reportError(e)
                    // postValue is needed because this runs on an IO thread. The cached branch
                    // below assigns value directly on the handler's thread.
                    viewModel.errorLiveData.postValue(ProgressStatus.END)
                }
            }
        } else {
            // file cached -> set status END
            viewModel.errorLiveData.value = ProgressStatus.END
        }
    }



}
