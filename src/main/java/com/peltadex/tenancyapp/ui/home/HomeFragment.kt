/*
 * Builds the home screen. onCreateView inflates the layout, checks that each expected child view
 * exists, wraps the kept views in a FragmentHomeBinding, and gets a ProfileScreenState and a
 * HomeViewModel scoped to the hosting activity. onViewCreated then sets up a horizontal,
 * center-snapping card list and attaches click listeners and LiveData observers; each listener and
 * each observer receives this fragment and its own integer. onResModelChanged and onResume start
 * background work on view-model scopes with Dispatchers.Default. The binding is valid only between
 * onCreateView and onDestroyView, and several methods require the host to be a HomeActivity.
 */
package com.peltadex.tenancyapp.ui.home

import app.account.UserAccountViewModel
import app.maintenance.jobs.MultiViewAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.peltadex.tenancyapp.common.PeltadexApplication
import app.base.BaseFragment
import app.base.animateIn
import com.google.android.material.card.MaterialCardView
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.ui.CustomView.SquareTextView
import androidx.lifecycle.ViewModelProvider as ActivityViewModelProvider
import app.core.CenterSnapHelper
import app.core.PageIndicatorDecoration
import app.ui.binding.FragmentHomeBinding
import app.di.ViewModelFactory
import app.home.HomeClickListener
import app.home.HomeObserver
import app.home.HomeViewModel
import app.home.ProfileScreenState
import app.home.fetchUnreadMessageCount
import app.home.loadHomeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ViewBindings as BindingViews
import util.hide
import util.setNavigationPaused
import util.show

/**
 * Every cast of activity to HomeActivity here throws if the fragment is detached or hosted by
 * another activity, so this fragment may only be shown inside a HomeActivity.
 */
class HomeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView from the app component; nothing else in this class reads it.
     */
    lateinit var homeRepository: UserAccountViewModel
    /**
     * Used only in onCreateView to build both view models, so it must be assigned before the
     * ActivityViewModelProvider calls.
     */
    lateinit var modelFactory: ViewModelFactory

    /**
     * Obtained with the activity as owner, so every fragment in the same activity shares this
     * instance and it outlives this fragment's view.
     */
    lateinit var homeVM: ProfileScreenState
    lateinit var homeActVM: HomeViewModel

    /**
     * Created in onViewCreated. It holds the horizontal card list's content and is replaced each
     * time the view is recreated.
     */
    lateinit var financialCardsAdapter: MultiViewAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    var cardItems: List<*>? = null
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    val binding get() = _binding!!

    /**
     * Shows the labels and badge first, then starts two independent background jobs; neither job
     * is awaited, so the UI is not updated by this method beyond setLoading.
     */
    override fun onResModelChanged(resModel: List<*>) {
        setLoading(true)

        with (homeVM) {
            // Inside with(homeVM), viewModelScope resolves to homeVM's scope, so loadHomeData
            // keeps running if the fragment's view is destroyed and is cancelled only when that
            // view model is cleared.
            viewModelScope.launch(Dispatchers.Default) {
                loadHomeData(resModel)
            }
        }

        // The unread count belongs to a view model held by the activity, not by this fragment, so
        // its scope is the activity's.
        val homeFragVM = (activity as HomeActivity).homeFragVM
        homeFragVM.viewModelScope.launch(Dispatchers.Default) {
            homeFragVM.fetchUnreadMessageCount()
        }
        with (homeVM) {
        }
    }

    /**
     * Animates the four cards only the first time the activity shows them, then clears the
     * activity flag, so later view recreations just make them visible without animation.
     */
    fun bindActivityState() {
        if ((activity as HomeActivity).isFirstRun) {

            // Cards are animated in the order three, two, one, four; the else branch shows them in
            // the same order.
            animateIn(binding.cardThree)
            animateIn(binding.cardTwo)
            animateIn(binding.cardOne)
            animateIn(binding.cardFour)

            (activity as HomeActivity).isFirstRun = false
        } else {
            binding.cardThree.show()
            binding.cardTwo.show()
            binding.cardOne.show()
            binding.cardFour.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_home, container, false)

        // looks up a view of the layout, failing on the first one that is missing
        fun requireView(id: Int): View {
            val child: View? = BindingViews.findChildViewById<View>(view, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        // Views not kept are still looked up so that a layout lacking any of them fails here, with
        // the resource name in the message, instead of later.
        requireView(2131361907) as ConstraintLayout
        val layout = requireView(2131361998) as ConstraintLayout
        requireView(2131361999) as ConstraintLayout
        val card = requireView(2131362002) as MaterialCardView
        requireView(2131362083) as ConstraintLayout
        requireView(2131362084) as ConstraintLayout
        requireView(2131362085) as ConstraintLayout
        requireView(2131362086) as ConstraintLayout
        val cardOne = requireView(2131362096) as ConstraintLayout
        val cardTwo = requireView(2131362097) as ConstraintLayout
        val cardThree = requireView(2131362098) as ConstraintLayout
        val cardFour = requireView(2131362099) as ConstraintLayout
        requireView(2131362288) as ConstraintLayout
        requireView(2131362299) as ImageView
        requireView(2131362300) as ImageView
        requireView(2131362301) as ImageView
        requireView(2131362302) as ImageView
        val iconOne = requireView(2131362303) as ImageView
        val iconTwo = requireView(2131362304) as ImageView
        requireView(2131362320) as ConstraintLayout
        val divider = requireView(2131362332)
        requireView(2131362352) as ImageView
        requireView(2131362449) as ConstraintLayout
        requireView(2131362530) as MaterialCardView
        requireView(2131362541) as ConstraintLayout
        val recyclerView = requireView(2131362579) as RecyclerView
        val textOne = requireView(2131362821) as TextView
        val textTwo = requireView(2131362822) as TextView
        val badgeOne = requireView(2131362823) as SquareTextView
        requireView(2131362824) as TextView
        requireView(2131362825) as TextView
        val badgeTwo = requireView(2131362826) as SquareTextView
        requireView(2131362827) as TextView
        val badgeThree = requireView(2131362828) as SquareTextView
        requireView(2131362829) as TextView
        val badgeFour = requireView(2131362830) as SquareTextView
        requireView(2131362831) as TextView
        val actionThree = requireView(2131362832) as TextView
        val label5 = requireView(2131362833) as TextView
        val label6 = requireView(2131362834) as TextView
        requireView(2131362835) as TextView
        val label7 = requireView(2131362836) as TextView
        val textThree = requireView(2131362837) as TextView
        requireView(2131362838) as TextView
        requireView(2131362903) as TextView
        val textFour = requireView(2131362904) as TextView
        requireView(2131362908) as TextView
        val textFive = requireView(2131362909) as TextView
        requireView(2131362910) as TextView
        val textSix = requireView(2131362911) as TextView
        requireView(2131362912) as TextView
        val textSeven = requireView(2131362913) as TextView
        requireView(2131362914) as TextView
        val textEight = requireView(2131362915) as TextView
        val actionOne = requireView(2131362916) as TextView
        val actionTwo = requireView(2131362919) as TextView
        val bottomDivider = requireView(2131362940)
        requireView(2131362956) as ConstraintLayout
        requireView(2131362957) as ConstraintLayout
        // The inflated root itself must be a NestedScrollView, otherwise this cast throws a
        // ClassCastException.
        val scrollView = view as NestedScrollView

        // Arguments are positional, so their order must match the FragmentHomeBinding constructor
        // exactly; swapping two views of the same type would compile but bind the wrong view.
        _binding = FragmentHomeBinding(
            scrollView, layout, card, cardOne,
            cardTwo, cardThree, cardFour, iconOne, iconTwo,
            divider, recyclerView, textOne, textTwo, badgeOne,
            badgeTwo, badgeThree, badgeFour, actionThree, label5,
            label6, label7, textThree, textFour, textFive,
            textSix, textSeven, textEight, actionOne, actionTwo,
            bottomDivider
        )

        val appComponent = PeltadexApplication.getInstance().getAppComponent()
        homeRepository = appComponent.createUserRepository()
        appComponent.createLocalDataSource()
        appComponent.createRemoteDataSource()
        appComponent.createLocalDataSource()
        appComponent.createRemoteDataSource()
        modelFactory = appComponent.createViewModelFactory()

        // If activity is null, neither view model is assigned and the first later access throws
        // UninitializedPropertyAccessException.
        activity?.let { activity ->
            homeVM =
                ActivityViewModelProvider(activity, modelFactory).get(ProfileScreenState::class.java)
            homeActVM =
                ActivityViewModelProvider(activity, modelFactory).get(HomeViewModel::class.java)
        }

        // Returns the NestedScrollView captured above, the same object as the inflated view.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, after which the binding
        // getter throws.
        _binding = null
        // postValue is used, which may be called from any thread and delivers the value to
        // observers on the main thread; the activity view model outlives this view, so the value
        // stays there for later observers.
        homeActVM.isLoading.postValue(true)
    }

    override fun onPause() {
        super.onPause()
        (activity as HomeActivity).setNavigationPaused(true)
    }

    override fun onResume() {
        super.onResume()
        val homeActivity = activity as HomeActivity
        homeActivity.setNavigationPaused(false)
        val homeFragVM = homeActivity.homeFragVM
        // The unread count is fetched again on every resume as well as in onResModelChanged, so
        // each return to the screen refreshes it in the background.
        homeFragVM.viewModelScope.launch(Dispatchers.Default) {
            homeFragVM.fetchUnreadMessageCount()
        }
        with (homeVM) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Recreated on every onViewCreated, so a recreated view never reuses an adapter bound to
        // an old RecyclerView.
        financialCardsAdapter = MultiViewAdapter(1)
        // init layout manager
        linearLayoutManager =
            LinearLayoutManager(context,
            RecyclerView.HORIZONTAL,
            false
        )

        // Horizontal and not reversed, so cards scroll left to right starting at index 0.
        binding.recyclerView.layoutManager = linearLayoutManager
        // set the adapter
        binding.recyclerView.adapter = financialCardsAdapter

        val snapHelper: SnapHelper = CenterSnapHelper()
        // Attaching the snap helper after the layout manager is set lets it settle each fling on a
        // single card.
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // Add the PageIndicatorDecoration to your RecyclerView
        val pageIndicatorDecoration = PageIndicatorDecoration()
        binding.recyclerView.addItemDecoration(pageIndicatorDecoration)

        // Each clickable view gets its own integer, so the four cards use 0, 6, 7 and 8 and the
        // other views below use 2, 3, 4 and 5.
        binding.cardOne.setOnClickListener(
            HomeClickListener(
                this,
                0,
            )
        )
        binding.cardThree.setOnClickListener(
            HomeClickListener(
                this,
                6,
            )
        )
        binding.cardTwo.setOnClickListener(
            HomeClickListener(
                this,
                7,
            )
        )
        binding.cardFour.setOnClickListener(
            HomeClickListener(
                this,
                8,
            )
        )

        homeActVM.apply {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not register a second observer on the same LiveData.
            with (progressLiveData) { // live data from home activity
                observe(
                    viewLifecycleOwner,
                    HomeObserver(this@HomeFragment,
                        4
                    ),
                )
            }
        }

        // Each of the five LiveData fields of homeVM gets a separate HomeObserver with its own
        // integer, 5, 0, 1, 2 and 3 in order; 4 is used by the activity's progress observer.
        with (homeVM) {
            detailObserver.observe(
                viewLifecycleOwner,
                HomeObserver(this@HomeFragment,
                    5
                ),
            )

            errorObserver.observe(
                viewLifecycleOwner,
                HomeObserver(this@HomeFragment,
                    0
                ),
            )
            loadingObserver.observe(
                viewLifecycleOwner,
                HomeObserver(this@HomeFragment,
                    1
                ),
            )

            listObserver.observe(
                viewLifecycleOwner,
                HomeObserver(this@HomeFragment,
                    2
                ),
            )

            itemObserver.observe(
                viewLifecycleOwner,
                HomeObserver(this@HomeFragment,
                    3
                ),
            )
        }
        binding.iconTwo.setOnClickListener(
            HomeClickListener(this,
                2
            ),
        )
        binding.actionTwo.setOnClickListener(
            HomeClickListener(this
                ,3),
        )
        binding.actionThree.setOnClickListener(
            HomeClickListener(this, 4),
        )
        binding.actionOne.setOnClickListener(
            HomeClickListener(this,
                5
            ),
        )
    }

    /**
     * true shows the labels and icons, false hides them. The badge is hidden on false, and on
     * true is shown for a positive count and hidden for zero or less.
     */
    fun setLoading(isLoading: Boolean) {
        // Hides the badge unconditionally, while the other branch decides its visibility from
        // itemObserver.
        if (!isLoading) {
            binding.apply {
                label6.hide()
                badge4.hide()
                iconTwo.hide()
                iconOne.hide()
                label5.hide()
                label7.hide()
            }
        } else {
            // The badge check sits between the icons and label6, so label6 is shown whether or not
            // the badge is updated.
            binding.apply {
                label7.show()

                label5.show()
                iconOne.show()

                iconTwo.show()

                // A positive count updates the badge, e.g. 3 sets the text "3" and shows it. A
                // zero or negative value hides it, and null leaves the badge as it was.
                if (homeVM.itemObserver.value != null) {
                    if (homeVM.itemObserver.value!! > 0) {
                        badge4.text = homeVM.itemObserver.value.toString()
                        badge4.show()
                    } else {
                        badge4.hide()
                    }
                }

                label6.show()
            }
        }
    }
}
