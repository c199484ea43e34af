package ui.tenantdocs

import receiver.ReceiverCompat

import base.BaseFragment

import permissionrequest.PermissionRequester

import permissioncheck.GrantChecker

import adapter.DocumentAdapter
import adapter.DocumentCategory
import adapter.DocumentClickListener
import adapter.ProgressViewModel

import app.attachment.ClickHandler

import app.core.DispatchReceiver
import app.core.FileDownloader
import core.ModelProvider

import app.di.ViewModelFactory

import app.maintenance.jobs.MaintenanceScrollListener

import app.ui.binding.ProgressListBinding

import android.app.Activity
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

import component.AppComponentProvider

class TenantDocumentsFragment : BaseFragment(), DocumentClickListener {
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var fileManager: FileDownloader
    lateinit var tenantDocumentsVM: ProgressViewModel
    lateinit var documentAdapter: DocumentAdapter
    var currentPage = 1
    var permissionGranted = false
    val permissionRequestCode = 1001
    var loadAttempts = 0
    var selectedDocument: DocumentModel? = null
    var binding: ProgressListBinding? = null

    /**
     * This one receiver is registered on every loadDocumentFile call and unregistered in
     * onDestroy.
     */
    val downloadReceiver = DispatchReceiver(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProgressListBinding.inflate(inflater, container)

        val appComponent = AppComponentProvider.instance().component()

        viewModelFactory = appComponent.createViewModelFactory()
        fileManager = appComponent.createContextHelper()

        val dispatchProvider = ModelProvider(this, viewModelFactory)
        tenantDocumentsVM = dispatchProvider.get(ProgressViewModel::class.java)

        // Observers use the view lifecycle, so they detach in onDestroyView and aren't added twice
        // when the view is recreated.
        tenantDocumentsVM.loadingState.observe(viewLifecycleOwner, DocumentObserver(this, 2))
        tenantDocumentsVM.errorState.observe(viewLifecycleOwner, DocumentObserver(this, 3))
        return binding!!.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver throws if no download was ever started, so the failure is only
        // printed.
        try {
            requireContext().unregisterReceiver(downloadReceiver)
        } catch (e: Exception) {
            val msg = e.message
            print(msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! after this throws. onPause runs before onDestroyView, so its access still
        // works.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding!!.progressBar.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == permissionRequestCode) {
            // Only the first result is checked, which is the write permission in the order
            // requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadDocumentFile()
            } else {
                ViewUtils.showToast(
                    requireContext(),
                    getString(2132018557),
                    false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The parent must be a DocumentsFragment with a live binding, or this throws.
        val parentFrag = this.parentFragment as DocumentsFragment
        ViewUtils.updateVisibility(
            parentFrag.binding!!.filterRow
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documentAdapter = DocumentAdapter(DocumentCategory.OTHER).apply {
            this.icons = this@TenantDocumentsFragment
            this.options = DocumentCategory.OTHER
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = documentAdapter

        val scrollListener = MaintenanceScrollListener(this, 2)
        binding!!.recyclerView.h(scrollListener)

        binding!!.emptyLayout.retryButton.setOnClickListener(ClickHandler(this, 7))

        tenantDocumentsVM.documentsData.observe(viewLifecycleOwner, DocumentObserver(this, 0))
        tenantDocumentsVM.pagingData.observe(viewLifecycleOwner, DocumentObserver(this, 1))

        // The first load uses currentPage, which starts at 1.
        tenantDocumentsVM.startMainProgress(currentPage)
    }


    override fun onDocumentClicked(document: DocumentModel) {
        // Kept so the permission result can start the download for the same document.
        selectedDocument = document
        val context = requireContext()
        // Storage permissions are only requested when both are missing; the download starts right away.
        if (Build.VERSION.SDK_INT <= 29 &&
            GrantChecker.check(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) !=
            PackageManager.PERMISSION_GRANTED &&
            GrantChecker.check(
                context,
                "android.permission.READ_EXTERNAL_STORAGE"
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            val permissions = arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )

            // The host context must be an Activity for this cast.
            PermissionRequester.request(
                getContext() as Activity, permissions,
                permissionRequestCode
            )
        }
        loadDocumentFile()
    }

    fun loadDocumentFile() {
        // Without a selected document nothing is downloaded.
        val document = selectedDocument ?: return
        try {
            val intentFilter = IntentFilter("FileDownloadSuccess")
            val downloadReceiver = downloadReceiver

            // The receiver is registered before the download is queued so an early success
            // broadcast isn't missed. From Android 14 a context-registered receiver needs an
            // export flag, so that branch goes through ReceiverCompat.
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    ReceiverCompat.register(requireContext(), downloadReceiver, intentFilter)
                }

                else -> {
                    // Register the receiver for older versions without flags
                    requireContext().registerReceiver(downloadReceiver, intentFilter)
                }
            }


            // The saved file name is the attachment id followed by the extension, e.g. 42 and
            // ".pdf" give "42.pdf".
            fileManager.enqueueDownload(
                requireContext(), document.url,
                document.mime_type,
                document.attachment_id.toString() + document.extension
            )
            binding!!.progressBar.visibility = View.VISIBLE

        } catch (e: AppException) {
            val contxt = context
            if (contxt != null) {
                ViewUtils.showMessage(contxt, e.errorMessage, null, null, 0, 14)
            }
            binding!!.progressBar.visibility = View.GONE
        }
    }

    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            val adapter = binding!!.recyclerView.adapter

            // A reported empty state still hides the empty layout while the adapter has items.
            if (adapter != null && adapter.itemCount > 0) {
                binding!!.emptyLayout.rootView.visibility = View.GONE
            } else {
                binding!!.emptyLayout.rootView.visibility = View.VISIBLE
            }
        } else {
            binding!!.emptyLayout.rootView.visibility = View.GONE
        }
    }

}
