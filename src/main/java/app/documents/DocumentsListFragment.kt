/*
 * Shows a paged list of documents in a RecyclerView, fed by a ProgressViewModel obtained from the
 * application's view model factory. onCreateView wires the observers: a progress END status hides
 * the spinner, and each subLiveData emission appends one page and advances pageNumber.
 * onViewCreated builds the adapter, requests the next page whenever the list reaches its bottom,
 * and starts the first load with startMainTask(pageSize). Clicking a document starts a
 * sub-progress task and shows the spinner until END arrives. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! access assumes a live view.
 */
package app.documents

import adapter.DocumentAdapter
import adapter.DocumentCategory
import adapter.DocumentClickListener
import adapter.ProgressViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment as AppBaseFragment
import app.account.UserAccountViewModel
import androidx.lifecycle.ViewModelProvider as ViewModelResolver
import app.attachment.ClickHandler
import app.di.ViewModelFactory
import app.ui.binding.ProgressListBinding
import util.ViewUtils
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.DocumentModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment
import observers.LoginStateObserver

class DocumentsListFragment : AppBaseFragment(), DocumentClickListener {
    /**
     * Set to null in onDestroyView so the fragment does not hold the old view hierarchy after it
     * is destroyed.
     */
    private var binding: ProgressListBinding? = null
    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var userDomain: UserAccountViewModel
    lateinit var tenantDocumentsVM: ProgressViewModel
    lateinit var documentAdapter: DocumentAdapter
    /**
     * Only the first request uses pageSize as its page argument; later requests use pageNumber +
     * 1. Example: the first load asks for 1, the first delivered page raises pageNumber to 1, and
     * the next bottom-of-list scroll asks for 2.
     */
    @JvmField var pageSize = 1
    @JvmField var pageNumber = 0
    /**
     * While true, the scroll listener sends no further page requests; a page delivered after the
     * first sets it back to false.
     */
    @JvmField var isLoading = false

    override fun onDocumentClicked(model: DocumentModel?) {
        // The model and its document_reference must be non-null, or !! throws before any request
        // is made.
        val documentReference = model?.document_reference!!
        tenantDocumentsVM.startSubProgress(model.document_type, documentReference)
        // Stays visible until progressLiveData reports END or a page or error arrives on the
        // observers set in onViewCreated.
        binding!!.progressBar.visibility = View.VISIBLE
    }

    /**
     * Called with true only when progress reaches END; then the empty state shows when the adapter
     * has no rows. Example: 0 items gives VISIBLE, 3 gives GONE, and a missing adapter counts as
     * -1, so VISIBLE.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            val itemCount = binding!!.recyclerView.adapter?.itemCount ?: -1
            binding!!.emptyState.root.visibility =
                if ((itemCount > 0)) View.GONE else View.VISIBLE
        } else {
            binding!!.emptyState.root.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = ProgressListBinding.inflate(inflater, container)

        val appComponent = PeltadexApplication.instance.appComponent

        viewModelFactory = appComponent.createViewModelFactory()
        userDomain = appComponent.createUserRepository()
        val vmp = ViewModelResolver(this, viewModelFactory)
        // Scoped to this fragment, so the same ProgressViewModel instance is returned while the
        // fragment lives.
        tenantDocumentsVM = vmp[ProgressViewModel::class.java]
        tenantDocumentsVM.progressLiveData.observe(viewLifecycleOwner) { progress ->
            if ((progress as ProgressStatusModel).progressStatus == ProgressStatus.END) {
                binding!!.progressBar.visibility = View.GONE
            }
        }
        // documentAdapter is created in onViewCreated, which runs before the view lifecycle
        // reaches STARTED, when LiveData starts delivering, so it is initialised by the first
        // emission.
        tenantDocumentsVM.subLiveData.observe(viewLifecycleOwner) { documents ->
            if (pageNumber == 0) {
                // Pages are appended and never replace earlier rows.
                documentAdapter.appendDocuments(documents)
            } else {
                documentAdapter.appendDocuments(documents)
                // Reopens scroll-triggered loading once a requested page has arrived.
                isLoading = false
            }
            pageNumber++
        }
        tenantDocumentsVM.mainStatusLiveData.observe(viewLifecycleOwner, LoginStateObserver(this, 1))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Assumes the parent is a DocumentsFragment with a live binding; otherwise the cast or !!
        // throws.
        val parent = parentFragment as DocumentsFragment
        ViewUtils.hide(parent.binding!!.filterRow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documentAdapter = DocumentAdapter(DocumentCategory.RECEIPT)
        // Routes row clicks back to onDocumentClicked.
        documentAdapter.icons = this

        val linearLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = documentAdapter

        // Load the next page once the list is scrolled to its end
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the last row is fully shown; isLoading is
                // set before the request so repeated scroll callbacks send only one request.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    isLoading = true
                    tenantDocumentsVM.startMainTask(pageNumber + 1)
                }
            }
        })

        binding!!.emptyState.root.setOnClickListener(ClickHandler(this, 8))

        tenantDocumentsVM.subLiveData.observe(viewLifecycleOwner) {
            binding!!.progressBar.visibility = View.GONE
        }

        // Each error message both hides the spinner and appears as a short toast.
        tenantDocumentsVM.subStatusLiveData.observe(viewLifecycleOwner) { err ->
            binding!!.progressBar.visibility = View.GONE
            Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show()
        }

        // Any status other than END hides the empty state, so it can only appear after loading
        // finishes.
        tenantDocumentsVM.progressLiveData.observe(viewLifecycleOwner) { progress ->
            updateEmptyState((progress as ProgressStatusModel).progressStatus == ProgressStatus.END)
        }

        // Requests the first page; its result goes to the pageNumber == 0 branch.
        tenantDocumentsVM.startMainTask(pageSize)
    }
}
