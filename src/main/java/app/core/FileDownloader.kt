/*
 * Downloads a file through the system DownloadManager and offers static helpers that save streams,
 * open PDFs, extract zip contents, read text and broadcast a download error. enqueueDownload must
 * run before downloadManager is read, since it is the only place that field is set. That call also
 * stores the title and the returned download id, and registers completeReceiver, built with this
 * downloader, for download-complete broadcasts. The companion helpers keep no state; several of
 * them report failures as AppException carrying the download-error message.
 */
package app.core

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.exception.AppException
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import support.ReceiverCompat

class FileDownloader(context: Context) {

    /**
     * Both stay null until enqueueDownload sets them; the title is kept here and is not put on the
     * request.
     */
    @JvmField var title: String? = null
    @JvmField var downloadId: Long? = null
    val completeReceiver = DispatchReceiver(this, 0)

    /**
     * Reading this before enqueueDownload throws UninitializedPropertyAccessException.
     */
    lateinit var downloadManager: DownloadManager


    fun enqueueDownload(
        context: Context, url: String?, title: String, fileName: String
    ) {
        this.title = title
        downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Every failure inside, including the null-url throw below, is replaced by a fresh
        // AppException with the same download-error message.
        try {
            if (url != null) {
                // On API 34 and above, registration goes through ReceiverCompat; older versions
                // call registerReceiver directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ReceiverCompat.registerReceiver(
                        context,
                        completeReceiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    )
                } else {
                    context.registerReceiver(
                        completeReceiver,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    )
                }

                // The file name serves as both the notification title and the saved name under the
                // public Downloads directory. The notification stays visible after completion.
                val request = DownloadManager
                    .Request(Uri.parse(url))
                    .setTitle(fileName)
                    .setDescription(context.getString(R.string.download_done))
                    .setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    .setAllowedOverMetered(true)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                downloadId = downloadManager.enqueue(request)

            } else {
                throw AppException(R.string.lbl_file_download_error)
            }
        } catch (e: Exception) {
            throw AppException(R.string.lbl_file_download_error)
        }

    }

    companion object {
        /**
         * A null stream still creates or truncates the file, because copyTo is skipped, and that
         * empty file is opened. The FileProvider authority is the package name plus ".provider".
         * The chooser starts before both streams are closed.
         */
        fun writeAndOpenPdf(context: Context?, inputStream: InputStream?, file: File) {
            if (context == null) return
            inputStream.use { input ->
                FileOutputStream(file).use { output ->
                    input?.copyTo(output,DEFAULT_BUFFER_SIZE)
                    val fileUri  = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                    val intent   = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(fileUri, "application/pdf")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    context.startActivity(Intent.createChooser(intent, "View PDF using"))
                }
            }
        }
        @Throws(AppException::class)
        fun copyStreamToFile(inputStream: InputStream, filePath: File) {
            // The input stream is closed afterwards, an existing file is overwritten, and any
            // error becomes AppException.
            try {inputStream.use { input ->
                    FileOutputStream(filePath).use { outputStream ->
                        input.copyTo(outputStream, DEFAULT_BUFFER_SIZE)
                    }
                }
            }
            catch (e: Exception) {
                throw AppException(R.string.lbl_file_download_error)
            }
        }

        /**
         * Every non-directory entry is written to the same output path in turn, so the file ends
         * with the last one. For example, entries a.json then b.json leave b.json's bytes. An
         * empty archive gives a null first entry; its isDirectory call fails and is rethrown as
         * AppException.
         */
        @Throws(AppException::class)
        fun unzipFirstEntry(zipFilePath: String, filePathJson: String) {
            try {val entries = mutableListOf<ZipEntry>()
                ZipInputStream(FileInputStream(zipFilePath)).use { zipInputStream ->
                    var entry = zipInputStream.nextEntry
                    loop@ while (true) {
                        if (!entry.isDirectory) {
                            try {val entryPath = filePathJson
                                BufferedOutputStream(FileOutputStream(entryPath)).use { outputStream ->
                                    val buffer = ByteArray(4096)
                                    // Reads at most 4096 bytes at a time; -1 marks the end of the
                                    // current entry, not of the archive.
                                    while (true) {
                                        val read = zipInputStream.read(buffer)
                                        if (read == -1) break
                                        outputStream.write(buffer, 0, read)
                                    }
                                }
                            } catch (e: Exception) {
                                throw AppException(R.string.lbl_file_download_error)
                            }
                        }
                        entries.add(entry)
                        zipInputStream.closeEntry()
                        entry = zipInputStream.nextEntry
                        if (entry == null) {
                            break@loop
                        }
                    }
                }

            } catch (e: Exception) {
                throw AppException(R.string.lbl_file_download_error)
            }
        }

        @Throws(AppException::class)
        fun readTextFile(filePath: String): String {
            val file = File(filePath)
            // Reads the whole file into memory as UTF-8; I/O errors are not wrapped in
            // AppException.
            return file.inputStream().bufferedReader().use { it.readText() }
        }

        fun sendDownloadError(context: Context?) {
            // Sent with the action "FileDownloadSuccess" and isError set to true; a null context
            // sends nothing.
            val intent = Intent("FileDownloadSuccess")
            intent.putExtra("isError", true)
            context?.sendBroadcast(intent)
        }
    }
}
