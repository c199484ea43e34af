/*
 * Shows a paged, status-filtered list of invoice documents and connects InvoiceViewModel and
 * ProgressViewModel outputs to its views. onCreateView checks each required child view, builds the
 * binding, assigns both view models, registers observers and then calls applyStatus with "All" to
 * start the first load. applyStatus resets the page, swaps in a fresh adapter, sets the label and
 * filter fields and calls loadDocuments. The documentList observer then merges each delivered page
 * into the adapter. Clicking a document starts sub-progress on ProgressViewModel, and
 * documentProgress stays visible until that progress reports END.
 */
package ui.documents.invoice

import C3.N_2
import adapter.DocumentAdapter
import adapter.DocumentCategory
import adapter.DocumentClickListener
import adapter.ProgressViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.FileDownloader
import app.di.ViewModelFactory
import app.maintenance.jobs.MaintenanceScrollListener
import app.ui.binding.ChangePasswordBinding
import app.ui.binding.HeaderBinding
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.DocumentModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.model.StatusModel
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment
import app.base.BaseFragment
import util.BindingUtils
import observers.LoginStateObserver
import util.ViewUtils

/**
 * The fragment is assigned to each adapter's icons field and implements onDocumentClicked from
 * DocumentClickListener.
 */
class InvoiceListFragment : BaseFragment(), DocumentClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! access assumes the view
     * exists between those two calls.
     */
    var binding: ChangePasswordBinding? = null
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var dependencies : FileDownloader

    lateinit var viewModelInvoice: InvoiceViewModel
    lateinit var viewModelDocument : ProgressViewModel
    lateinit var documentAdapter: DocumentAdapter

    /**
     * Passed to loadDocuments and reset to 1 on every status change.
     */
    @JvmField var page = 1
    /**
     * Holds the latest totalCount value, or 0 when that value is null.
     */
    @JvmField var unusedCount = 0
    /**
     * When true, the next documentList delivery replaces the adapter's items instead of keeping
     * them, and the flag is then cleared.
     */
    @JvmField var hasFilter = false
    /**
     * Null means no status filter. Otherwise it holds the StatusModel id chosen in applyStatus.
     */
    @JvmField var statusId: Int? = null
    /**
     * Set to 1 only for status id 9 and to 2 for every other status.
     */
    @JvmField var filterType = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container. Its root is later cast to
        // ConstraintLayout.
        val view = inflater.inflate(2131558541, container, false)

        // Look up every required child view; the id of the first missing one is reported
        var missingId = 2131362282
        // This view, and the one checked at the TextView lookup further down, is only tested for
        // presence and is not stored in the binding.
        if ((BindingUtils.findChildViewById(view, 2131362282) as ImageView?) != null) {
            missingId = 2131362522
            val progressBar = BindingUtils.findChildViewById(view, 2131362522) as ProgressBar?
            if (progressBar != null) {
                missingId = 2131362525
                val documentProgress = BindingUtils.findChildViewById(view, 2131362525) as ProgressBar?
                if (documentProgress != null) {
                    missingId = 2131362540
                    val recyclerView = BindingUtils.findChildViewById(view, 2131362540) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = 2131362784
                        if ((BindingUtils.findChildViewById(view, 2131362784) as TextView?) != null) {
                            missingId = 2131362785
                            val statusLabel = BindingUtils.findChildViewById(view, 2131362785) as TextView?
                            if (statusLabel != null) {
                                missingId = 2131362945
                                val headerView = BindingUtils.findChildViewById(view, 2131362945)
                                if (headerView != null) {
                                    val header = HeaderBinding.bind(headerView)
                                    val layout = view as ConstraintLayout
                                    // The binding is assembled by hand from the views found above.
                                    // It must be assigned before anything below dereferences
                                    // binding!!.
                                    val newBinding = ChangePasswordBinding()
                                    newBinding.root = layout
                                    newBinding.progressBar = progressBar
                                    newBinding.documentProgress = documentProgress
                                    newBinding.recyclerView = recyclerView
                                    newBinding.statusLabel = statusLabel
                                    newBinding.header = header
                                    binding = newBinding

                                    // The application component supplies the factory used for both
                                    // view models and the FileDownloader held in dependencies.
                                    val component = PeltadexApplication.instance.appComponent
                                    viewModelFactory = component.createViewModelFactory()
                                    dependencies = component.createContextHelper()

                                    // Both view models must be assigned before the observers and
                                    // applyStatus below use them.
                                    viewModelInvoice = N_2(this, viewModelFactory).y(InvoiceViewModel::class.java) as InvoiceViewModel
                                    viewModelDocument = N_2(this, viewModelFactory).y(ProgressViewModel::class.java) as ProgressViewModel

                                    // Drives the main progress bar, which is shown on START and
                                    // hidden on END.
                                    viewModelInvoice.progressStatus.observe(viewLifecycleOwner) {
                                        when (it.progressStatus) {
                                            ProgressStatus.START -> {
                                                (binding!!.progressBar as ProgressBar).setVisibility(View.VISIBLE)
                                            }
                                            ProgressStatus.END -> {
                                                (binding!!.progressBar as ProgressBar).setVisibility(View.GONE)
                                            }
                                        }
                                    }

                                    viewModelInvoice.isEmpty.observe(viewLifecycleOwner) {
                                        updateEmptyState(it)
                                    }

                                    viewModelInvoice.totalCount.observe(viewLifecycleOwner) {
                                        unusedCount = it ?: 0
                                    }

                                    // Observe the document view model
                                    viewModelDocument.progressLiveData.observe(viewLifecycleOwner) {
                                        // START is ignored here because onDocumentClicked already
                                        // shows documentProgress.
                                        when ((it as ProgressStatusModel).progressStatus) {
                                            ProgressStatus.START -> {}
                                            ProgressStatus.END -> {
                                                (binding!!.documentProgress as ProgressBar).setVisibility(View.GONE)
                                            }
                                        }
                                    }

                                    // Builds the list handed to the adapter. For example, with 20
                                    // items shown and a page of 20 arriving, 40 documents are
                                    // passed. When hasFilter is set, only the new page is passed
                                    // and the adapter's options are reset.
                                    viewModelInvoice.documentList.observe(viewLifecycleOwner) {
                                        val list  : MutableList<DocumentModel>  = mutableListOf()
                                        if(hasFilter) {
                                            documentAdapter.options = DocumentCategory.INVOICE
                                            hasFilter = false
                                        }else {
                                            // The cast assumes every adapter item is a
                                            // DocumentModel.
                                            list.addAll(documentAdapter.items as List<DocumentModel>)
                                        }
                                        // A null document list adds nothing.
                                        list.addAll(it.documents.orEmpty())
                                        documentAdapter.appendDocuments(list)
                                    }

                                    // Receives mainStatusLiveData through a LoginStateObserver
                                    // built with this fragment and 1.
                                    viewModelDocument.mainStatusLiveData.observe(viewLifecycleOwner, LoginStateObserver(this, 1))

                                    (binding!!.progressBar as ProgressBar).visibility = View.VISIBLE

                                    // applyStatus, called a few lines below, replaces this adapter
                                    // with a fresh one built the same way.
                                    documentAdapter = DocumentAdapter(DocumentCategory.INVOICE)
                                    documentAdapter.icons = this
                                    documentAdapter.options = DocumentCategory.INVOICE

                                    (binding!!.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(context)
                                    (binding!!.recyclerView as RecyclerView).adapter = documentAdapter

                                    // Starts the first load: id 4 gives statusId null, filterType
                                    // 2 and page 1. This call depends on the binding and
                                    // viewModelInvoice already being set.
                                    applyStatus(StatusModel("All", 4))

                                    (binding!!.header as HeaderBinding).titleView.setOnClickListener {
                                        // Tapping the header title repeats the request using the
                                        // current filterType, page and statusId.
                                        viewModelInvoice.loadDocuments(filterType, page, statusId)
                                    }

                                    (binding!!.statusLabel as TextView).visibility = View.INVISIBLE

                                    (binding!!.recyclerView as RecyclerView).addOnScrollListener(MaintenanceScrollListener(this, 1))

                                    // Reached only when every lookup succeeded.
                                    return binding!!.root as ConstraintLayout
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId then holds the id of the first view not
        // found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // Assumes the parent is a DocumentsFragment whose binding is still set. Otherwise the cast
        // or the !! throws.
        ViewUtils.show((parentFragment as DocumentsFragment).binding!!.filterRow as ConstraintLayout)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so that none outlive the view. Later binding!! calls throw until
        // onCreateView runs again.
        binding = null
    }

    /**
     * A fresh adapter starts each status change with no items, so results from the previous filter
     * disappear before the new page arrives.
     */
    fun applyStatus(model: StatusModel) {
        page = 1

        documentAdapter = DocumentAdapter(DocumentCategory.INVOICE)
        documentAdapter.icons = this
        documentAdapter.options = DocumentCategory.INVOICE

        (binding!!.recyclerView as RecyclerView).adapter = documentAdapter

        (binding!!.statusLabel as TextView).text = when(model.id){
            0 ->  "Unpaid"
            1 ->  "Paid"
            2 ->  "Part paid"
            3 -> "Cancelled"
            4 ->  "All"
            9 ->  "Overdue"
            else -> "N/A"
        }

        // Worked cases: id 4 gives statusId null and filterType 2, id 9 gives statusId null and
        // filterType 1, and id 1 gives statusId 1 and filterType 2.
        when(model.id) {
            4 -> {
                statusId = null
                filterType = 2
                viewModelInvoice.loadDocuments(
                    filterType,
                    page,
                    statusId)
            }
            9 -> {
                statusId =null
                filterType = 1
                viewModelInvoice.loadDocuments(
                    filterType,
                    page,
                    statusId)
            }
            else -> {
                statusId  =  model.id
                filterType = 2
                viewModelInvoice.loadDocuments(filterType,  page, statusId)
            }
        }

    }

    override fun onDocumentClicked(model: DocumentModel?) {
        // Throws if the model or its document_reference is null. documentProgress is hidden again
        // when progressLiveData reports END.
        viewModelDocument.startSubProgress(model!!.document_type, model.document_reference!!)
        (binding!!.documentProgress as ProgressBar).setVisibility(View.VISIBLE)
    }

    /**
     * The header root is visible only when the list is empty and the adapter holds no items. For
     * example, isEmpty true with 0 items shows it, isEmpty true with 5 items hides it, and isEmpty
     * false always hides it.
     */
    fun updateEmptyState(isEmpty: Boolean) {

        // A missing adapter counts as 0 items.
        val adapterItemCount = if((binding!!.recyclerView as RecyclerView).adapter != null) {
            (binding!!.recyclerView as RecyclerView).adapter?.itemCount!!
        } else 0

        if(isEmpty && adapterItemCount > 0)
            (binding!!.header as HeaderBinding).root.setVisibility(View.GONE)
        else if(isEmpty)
            (binding!!.header as HeaderBinding).root.setVisibility(View.VISIBLE)
          else
            (binding!!.header as HeaderBinding).root.setVisibility(View.GONE)
    }

}
