/*
 * Shows a paged list of documents in a RecyclerView and downloads a tapped document, asking for
 * storage permission first when needed. onCreateView builds the binding, takes the view model and
 * file downloader from the application component and observes progress and errors. onViewCreated,
 * which relies on that view model, then wires the adapter, scroll listener and empty-state click
 * and starts loading currentPage. A tap stores the document in selectedDocument, which
 * loadDocumentFile reads either at once or after onRequestPermissionsResult reports a grant. The
 * binding is non-null only between onCreateView and onDestroyView, and most methods dereference it
 * with !!.
 */
package ui.tenantdocs

import androidx.core.content.ContextCompat

import app.base.BaseFragment

import adapter.DocumentAdapter
import adapter.DocumentCategory
import adapter.DocumentClickListener
import adapter.ProgressViewModel

import app.attachment.ClickHandler

import app.core.DispatchReceiver
import app.core.FileDownloader
import androidx.lifecycle.ViewModelProvider as ModelProvider

import app.di.ViewModelFactory

import app.maintenance.jobs.MaintenanceScrollListener

import app.ui.binding.ProgressListBinding

import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.peltadex.tenancyapp.data.exception.AppException
import com.peltadex.tenancyapp.data.model.DocumentModel
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment

import util.ViewUtils

import com.peltadex.tenancyapp.common.PeltadexApplication

class TenantDocumentsFragment : BaseFragment(), DocumentClickListener {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var fileManager: FileDownloader
    lateinit var tenantDocumentsVM: ProgressViewModel
    lateinit var documentAdapter: DocumentAdapter
    /**
     * Starts at 1 and is passed to startMainProgress when the view is created.
     */
    @JvmField var currentPage = 1
    @JvmField var permissionGranted = false
    /**
     * Sent with the permission request and matched in onRequestPermissionsResult, so results for
     * other codes are ignored.
     */
    val permissionRequestCode = 1001
    @JvmField var loadAttempts = 0
    var selectedDocument: DocumentModel? = null
    @JvmField var binding: ProgressListBinding? = null

    /**
     * A single receiver instance, registered in loadDocumentFile and unregistered in onDestroy.
     */
    val downloadReceiver = DispatchReceiver(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressListBinding.inflate(inflater, container)

        val appComponent = PeltadexApplication.instance.appComponent

        viewModelFactory = appComponent.createViewModelFactory()
        fileManager = appComponent.createContextHelper()

        val dispatchProvider = ModelProvider(this, viewModelFactory)
        tenantDocumentsVM = dispatchProvider.get(ProgressViewModel::class.java)

        // Progress and error data are observed here and the list data in onViewCreated, all bound
        // to the view lifecycle so observers stop with the view.
        tenantDocumentsVM.progressLiveData.observe(viewLifecycleOwner, DocumentObserver(this, 2))
        tenantDocumentsVM.errorLiveData.observe(viewLifecycleOwner, DocumentObserver(this, 3))
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when no download was started, so the exception is caught and its
        // message printed.
        try {
            requireContext().unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            val msg = e.message
            print(msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any later binding!! access, for example in onPause after this, throws
        // NullPointerException.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress bar on every pause, whether or not a download is still running.
        binding!!.progressBar.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // Only the first grant result is checked. An empty array, as when the request is
            // cancelled, counts as a denial and shows the message.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadDocumentFile()
            } else {
                ViewUtils.showMessage(
                    requireContext(),
                    getString(2132018557),
                    false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Assumes the parent is a DocumentsFragment with a live binding, or the cast or !! throws.
        // The parent's filter row is hidden each time this fragment resumes.
        val parentFrag = this.parentFragment as DocumentsFragment
        ViewUtils.hide(
            parentFrag.binding!!.filterRow
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment itself becomes the adapter's click listener, so taps reach
        // onDocumentClicked.
        documentAdapter = DocumentAdapter(DocumentCategory.OTHER).apply {
            this.icons = this@TenantDocumentsFragment
            this.options = DocumentCategory.OTHER
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = documentAdapter

        val scrollListener = MaintenanceScrollListener(this, 2)
        binding!!.recyclerView.addOnScrollListener(scrollListener)

        binding!!.emptyState.root.setOnClickListener(ClickHandler(this, 7))

        tenantDocumentsVM.subLiveData.observe(viewLifecycleOwner, DocumentObserver(this, 0))
        tenantDocumentsVM.mainLiveData.observe(viewLifecycleOwner, DocumentObserver(this, 1))

        // Requests page currentPage once the adapter and observers are in place.
        tenantDocumentsVM.startMainProgress(currentPage)
    }


    /**
     * The document is saved before the permission check so that onRequestPermissionsResult can
     * still download it later. On API 30 and above the check is skipped.
     */
    override fun onDocumentClicked(document: DocumentModel) {
        selectedDocument = document
        val context = requireContext()
        // Storage permissions are only requested when both are missing; the download then waits for the result.
        if (Build.VERSION.SDK_INT <= 29 &&
            ContextCompat.checkSelfPermission(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            val permissions = arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )

            // Asked through the fragment, so the result reaches onRequestPermissionsResult above.
            requestPermissions(permissions, permissionRequestCode)
            return
        }
        loadDocumentFile()
    }

    fun loadDocumentFile() {
        // Returns silently if no document has been selected.
        val document = selectedDocument ?: return
        try {
            val intentFilter = IntentFilter("FileDownloadSuccess")
            val downloadReceiver = downloadReceiver

            when {
                // From API 34 the receiver is registered as not exported, so only broadcasts from
                // this app reach it.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    ContextCompat.registerReceiver(requireContext(), downloadReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                }

                else -> {
                    // Register the receiver for older versions without flags
                    requireContext().registerReceiver(downloadReceiver, intentFilter)
                }
            }


            // The file name is attachment_id followed by extension, so id 42 with ".pdf" gives
            // "42.pdf". A null mime_type is passed as an empty string.
            fileManager.enqueueDownload(
                requireContext(), document.url,
                document.mime_type.orEmpty(),
                document.attachment_id.toString() + document.extension
            )
            binding!!.progressBar.visibility = View.VISIBLE

        } catch (e: AppException) {
            val contxt = context
            if (contxt != null) {
                ViewUtils.showMessage(contxt, e.message, false)
            }
            binding!!.progressBar.visibility = View.GONE
        }
    }

    /**
     * When isEmpty is true, the empty state appears only if the adapter has no items, so 3 items
     * already listed keep it hidden. When isEmpty is false, it is always hidden.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            val adapter = binding!!.recyclerView.adapter

            if (adapter != null && adapter.itemCount > 0) {
                binding!!.emptyState.root.visibility = View.GONE
            } else {
                binding!!.emptyState.root.visibility = View.VISIBLE
            }
        } else {
            binding!!.emptyState.root.visibility = View.GONE
        }
    }

}
