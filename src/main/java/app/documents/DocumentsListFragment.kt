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
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AppBaseFragment
import app.account.UserAccountViewModel
import app.core.ViewModelResolver
import app.di.ViewModelFactory
import app.ui.binding.ProgressListBinding
import app.util.ViewUtils
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.data.model.DocumentModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.ui.documents.DocumentsFragment
import com.peltadex.tenancyapp.ui.documents.DocumentsFragmentDirections

/**
 * Shows receipt documents page by page. The first batch replaces the list and later batches are
 * appended as the list reaches its end.
 */
class DocumentsListFragment : AppBaseFragment(), DocumentClickListener {
    private var binding: ProgressListBinding? = null
    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var userDomain: UserAccountViewModel
    private lateinit var tenantDocumentsVM: ProgressViewModel
    private lateinit var documentAdapter: DocumentAdapter
    /**
     * Passed to the first startMainTask call, so the initial load asks for page 1.
     */
    private var pageSize = 1
    /**
     * Counts batches delivered so far. At 0 the next batch replaces the adapter data; after the
     * first batch it is 1, so the next scroll request asks for page 2.
     */
    private var pageNumber = 0
    /**
     * Set when a scroll asks for a page and cleared only when an appended batch arrives. This
     * stops repeated scroll events at the bottom from firing duplicate requests.
     */
    private var isLoading = false

    override fun onDocumentClicked(model: DocumentModel?) {
        // A click with a null model or a null reference throws here.
        val documentReference = model?.document_reference!!
        tenantDocumentsVM.startSubProgress(model.document_type, documentReference)
        // The bar stays visible until subLiveData or subStatusLiveData delivers.
        binding!!.progressBar.visibility = View.VISIBLE
    }

    /**
     * When loading has ended, the empty state shows only if the adapter holds no items. With no
     * adapter the count is -1, which also counts as empty.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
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
        binding = ProgressListBinding.inflate(inflater, container, false)

        val appComponent = PeltadexApplication.getInstance().appComponent

        viewModelFactory = appComponent.createViewModelFactory()
        userDomain = appComponent.createContextHelper()
        val vmp = ViewModelResolver(this, viewModelFactory)
        tenantDocumentsVM = vmp[ProgressViewModel::class.java]
        // A second observer in onViewCreated also reacts to END, to update the empty state.
        tenantDocumentsVM.progressLiveData.observe(viewLifecycleOwner) { progress ->
            if (progress.status == ProgressStatus.END) {
                binding!!.progressBar.visibility = View.GONE
            }
        }
        tenantDocumentsVM.mainLiveData.observe(viewLifecycleOwner) { documents ->
            if (pageNumber == 0) {
                documentAdapter.setData(documents)
            } else {
                documentAdapter.appendChildData(documents)
                // The first batch does not clear the flag, because the initial load never sets it.
                isLoading = false
            }
            pageNumber++
        }
        tenantDocumentsVM.mainStatusLiveData.observe(viewLifecycleOwner) { err ->
            Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observers are tied to viewLifecycleOwner, so they stop before binding is cleared here.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Throws unless the parent is a DocumentsFragment.
        val parent = parentFragment as DocumentsFragment
        ViewUtils.hide(parent.binding!!.filterRow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        documentAdapter = DocumentAdapter(DocumentCategory.RECEIPT)
        documentAdapter.setListener(this)

        val linearLayoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.adapter = documentAdapter

        // Load the next page once the list is scrolled to its end
        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is also false when the content is shorter than the list,
                // so a short first page at once asks for the next one.
                if (!isLoading && !recyclerView.canScrollVertically(1)) {
                    isLoading = true
                    tenantDocumentsVM.startMainTask(pageNumber + 1)
                }
            }
        })

        binding!!.emptyState.button.setOnClickListener {
            val directions = DocumentsFragmentDirections.documentsToScanCategoryAction()
            // The directions belong to the parent's graph, so the parent's controller is used.
            NavHostFragment.findNavController(parentFragment!!).navigate(directions)
        }

        tenantDocumentsVM.subLiveData.observe(viewLifecycleOwner) {
            binding!!.progressBar.visibility = View.GONE
        }

        tenantDocumentsVM.subStatusLiveData.observe(viewLifecycleOwner) { err ->
            binding!!.progressBar.visibility = View.GONE
            Toast.makeText(requireContext(), err, Toast.LENGTH_SHORT).show()
        }

        tenantDocumentsVM.progressLiveData.observe(viewLifecycleOwner) { progress ->
            updateEmptyState(progress.status == ProgressStatus.END)
        }

        tenantDocumentsVM.startMainTask(pageSize)
    }
}
