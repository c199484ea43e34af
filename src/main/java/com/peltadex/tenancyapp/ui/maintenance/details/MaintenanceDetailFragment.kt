/*
 * Shows one maintenance request. The request comes from the fragment arguments and is handed to a
 * view model, then its summary, status pill, optional cancellation reason, details and creation
 * date are filled in once. The jobs list and the address load in the background and arrive through
 * the view model's LiveData. onCreateView must run first, because it builds the binding, view
 * model, adapter and layout manager that onViewCreated uses. The binding only exists between
 * onCreateView and onDestroyView.
 */
package com.peltadex.tenancyapp.ui.maintenance.details

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.PeltadexApplication
import com.peltadex.tenancyapp.common.PeltadexProgressView
import com.peltadex.tenancyapp.data.model.JobDetailModel
import com.peltadex.tenancyapp.data.model.JobModel
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.maintenance3.MaintenanceDetailAdapter
import app.maintenance3.MaintenanceDetailArgs
import app.maintenance3.MaintenanceDetailViewModel
import util.ViewUtils as DateTransformer
import utils.ViewLookup
import app.base.BaseFragment
import shared.LazyProvider
import databinding.MaintenanceDetailBinding
import di.AppContainer
import androidx.core.content.ContextCompat as ColorResources
import app.core.AppUtils

class MaintenanceDetailFragment : BaseFragment() {

    /**
     * Arguments are read through requireArguments, so args.value works only once the fragment has
     * its arguments; onCreateView is the first place that reads it.
     */
    private val args = LazyProvider(MaintenanceDetailArgs::class) { requireArguments() }

    /**
     * Null outside the view's lifetime; the binding getter throws if it is read after
     * onDestroyView.
     */
    private var _binding: MaintenanceDetailBinding? = null
    private val binding: MaintenanceDetailBinding get() = _binding!!

    /**
     * These three are assigned in onCreateView and read in onViewCreated, so that call order is
     * required.
     */
    lateinit var maintenanceDetailVM: MaintenanceDetailViewModel
    lateinit var jobsAdapter: MaintenanceDetailAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container; the fragment machinery attaches the
        // returned root.
        val view = inflater.inflate(2131558561, container, false)

        // Every view of the layout must be present; a missing one fails with its resource name
        fun findRequiredView(id: Int): View =
            ViewLookup.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup also casts its view, so a view of the wrong type throws ClassCastException
        // here; the lookups whose result is discarded still check that the view is present and of
        // that type.
        val cancellationLayout = findRequiredView(2131361996) as ConstraintLayout
        findRequiredView(2131362114) as TextView
        findRequiredView(2131362277) as CardView
        val imageView = findRequiredView(2131362349) as ImageView
        val scrollView = findRequiredView(2131362463) as NestedScrollView
        val progressView = findRequiredView(2131362575) as PeltadexProgressView
        val maintenanceJobList = findRequiredView(2131362585) as RecyclerView
        findRequiredView(2131362762) as TextView
        val cancellationText = findRequiredView(2131362864) as TextView
        findRequiredView(2131362865) as TextView
        val detailDateValue = findRequiredView(2131362866) as TextView
        findRequiredView(2131362867) as TextView
        val detailBodyValue = findRequiredView(2131362868) as TextView
        findRequiredView(2131362869) as TextView
        val valueText = findRequiredView(2131362870) as TextView
        findRequiredView(2131362871) as TextView
        val detailPillStatus = findRequiredView(2131362876) as TextView
        val detailHeading = findRequiredView(2131362877) as TextView
        findRequiredView(2131362884) as TextView
        val divider1 = findRequiredView(2131362947)
        val divider2 = findRequiredView(2131362950)
        val divider3 = findRequiredView(2131362951)
        val divider4 = findRequiredView(2131362952)
        val divider5 = findRequiredView(2131362953)
        val divider6 = findRequiredView(2131362954)
        val divider7 = findRequiredView(2131362955)

        // Arguments go by position, so their order must match the MaintenanceDetailBinding
        // constructor; the root must be a FrameLayout.
        _binding = MaintenanceDetailBinding(
            view as FrameLayout, cancellationLayout, imageView, scrollView, progressView, maintenanceJobList,
            cancellationText, detailDateValue, detailBodyValue, valueText, detailPillStatus, detailHeading,
            divider1, divider2, divider3, divider4, divider5, divider6, divider7
        )

        PeltadexApplication.instance
        val factory = AppContainer.getViewModelFactory()
        maintenanceDetailVM = LazyProvider(this, factory).get(MaintenanceDetailViewModel::class.java)
        // Set each time the view is created, replacing any model the view model held before.
        maintenanceDetailVM.maintenanceModel = args.value.model

        linearLayoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the view lifecycle owner, so whatever it observes follows this view
        // rather than the fragment.
        jobsAdapter = MaintenanceDetailAdapter(maintenanceDetailVM, viewLifecycleOwner)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(R.string.maintenance_detail))

        binding.maintenanceJobList.layoutManager = linearLayoutManager
        binding.maintenanceJobList.adapter = jobsAdapter

        // With no model the header views keep their layout defaults, but the observers and loads
        // below still start.
        maintenanceDetailVM.maintenanceModel?.let { maintenance ->
            binding.detailHeading.text = maintenance.summary
            binding.detailPillStatus.text = maintenance.display_status
            // A null status throws here. For example, status 3 gives peach and status 7 falls to
            // colorTextTertiary.
            val colRedId = when (maintenance.status!!) {
                1 -> R.color.plum
                2 -> R.color.lightThemeKeyColor
                3 -> R.color.peach
                else -> R.color.colorTextTertiary
            }
            binding.detailPillStatus.setTextColor(ColorResources.getColor(requireContext(), colRedId))
            (binding.detailPillStatus.background as GradientDrawable).apply {
                val colorAlpha = AppUtils.blendColors(ColorResources.getColor(requireContext(), colRedId), 0.95f, -1)
                setColor(colorAlpha)
                val colorBorder = AppUtils.blendColors(ColorResources.getColor(requireContext(), colRedId), 0.65f, -1)
                setStroke(3, colorBorder)
            }

            // Only status 2 shows the cancellation reason; GONE removes the panel from the layout
            // for every other status.
            if (maintenance.status == 2) {
                binding.cancellationLayout.visibility = View.VISIBLE
                binding.cancellationText.text = maintenance.cancellation_reason
            } else {
                binding.cancellationLayout.visibility = View.GONE
            }
            binding.detailBodyValue.text = maintenance.details

            // A null created_date leaves the date text null, which shows as an empty field.
            val dateTime = maintenance.created_date?.let {
                DateTransformer.formatDate(it, "dd/MM/yyyy", "dd/MM/yyyy")
            }
            binding.detailDateValue.text = dateTime
        }

        with(maintenanceDetailVM) {
            // Bound to viewLifecycleOwner, so the handlers stop before onDestroyView clears the
            // binding.
            progressLiveData.observe(viewLifecycleOwner, ::handleProgress)
            jobDetailsLiveData.observe(viewLifecycleOwner, ::handleJobs)
            addressLiveData.observe(viewLifecycleOwner, ::handleHome)

            // START is set on the main thread before the loads begin, so the progress view shows
            // while they run.
            progressLiveData.value = ProgressStatusModel(ProgressStatus.START, "Main")
            // The two loads run as separate coroutines on the IO dispatcher; their results can
            // arrive in either order, each through its own LiveData.
            viewModelScope.launch(Dispatchers.IO) { loadJobDetails() }
            viewModelScope.launch(Dispatchers.IO) { loadHome() }
        }
    }

    /** START shows the progress view over the detail, anything else hides it. */
    private fun handleProgress(progress: Any?) {
        // A null value, or any status other than START, hides the progress view.
        binding.progressView.visibility =
            if ((progress as ProgressStatusModel?)?.progressStatus == ProgressStatus.START) View.VISIBLE else View.GONE
    }

    /** Shows each job of the request with its detail. */
    private fun handleJobs(jobs: Map<JobModel?, JobDetailModel?>) {
        // Replaces the whole map and redraws every row rather than merging changes.
        jobsAdapter.jobDetailList.clear()
        jobsAdapter.jobDetailList.putAll(jobs)
        jobsAdapter.notifyDataSetChanged()
    }

    /** Shows the property address. */
    private fun handleHome(address: String?) {
        binding.valueText.text = address
    }
}
