/*
 * Feeds a RecyclerView from one of several modes fixed at construction: a home summary of
 * label/value rows (mode 2), a profile list (mode 1), a status list (mode 0), or a fixed legal
 * menu (any other mode). Each mode decides on its own how items is read, how many rows exist,
 * which holder is created and how it is bound, so the mode must match the data the constructor set
 * up. setHomeData and setProfileData clear and refill the shared items list, then call
 * notifyDataSetChanged so every row is rebound. Row taps go to click listeners built from this
 * adapter, the tapped item or position, and a small constant.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ActionClickListener
import app.attachment.AttachmentClickListener
import app.attachment.ActionClickListener2 as PositionClickListener
import app.core.LegalPage
import app.core.ViewModelProvider
import app.home.AgentViewHolder
import app.home.PlaceholderViewHolder
import app.home.ProfileAdapterModel
import app.home.ProfileDialogFragment
import app.home.ProfileItemViewHolder
import app.home.PropertyViewHolder
import app.home.TwoTextsModel
import app.legal.LegalViewHolder
import app.ui.binding.HeaderBinding
import app.util.ViewBindings as ViewFinder
import app.ui.util.formatDate
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.model.ProfileModel
import com.peltadex.tenancyapp.data.model.StatusModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.HomeModel

class DashboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the row list in modes 0 to 2 and is cast to ArrayList on each read; the Context and
     * fragment constructors create it empty, while the mode constructor leaves it null.
     */
    @JvmField var items: Any? = null
    val mode: Int
    /**
     * Holds a Context in mode 2 and the ProfileDialogFragment in mode 1; setHomeData reads it as a
     * Context to look up row labels.
     */
    @JvmField var context: Any? = null

    // Mode chosen by the caller
    constructor(mode: Int) {
        this.mode = mode
    }

    // Home summary list
    constructor(context: Context) {
        // Mode 2 pairs with setHomeData, which fills items with TwoTextsModel rows.
        mode = 2
        this.context = context
        items = ArrayList<Any>()
    }

    // Profile list
    constructor(activity: ProfileDialogFragment) {
        // Mode 1 pairs with setProfileData; the fragment is kept in the context field, not in
        // items.
        mode = 1
        context = activity
        items = ArrayList<Any>()
    }

    /**
     * Rebuilds the summary in a fixed order: arrears, rent, next due date, last payment, optional
     * lease period, lease start, lease end, outstanding invoices and held amount, giving eight or
     * nine rows. Values come from the first entry keyed "propertyDetails" and the first keyed
     * "tenancyDetails"; if an entry is missing, its values are null.
     */
    fun setHomeData(homeData: List<HomeModel?>) {
        val list = items as ArrayList<Any>
        list.clear()

        // firstOrNull tolerates null entries in the list and ignores any later entry with the same
        // key.
        val propertyData = homeData.firstOrNull { it?.key == "propertyDetails" }?.propertyDetails
        val tenancyData = homeData.firstOrNull { it?.key == "tenancyDetails" }?.tenancyDetails

        // The nullable cast allows a null context; each label is then null, while the values are
        // still computed.
        val ctx = context as Context?

        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.arrears_amount),
                tenancyData?.arrears_amount?.ifEmpty { "N/A" } ?: "N/A"
            )
        )

        // The value is the rent amount, a slash and the period name. For example, rent_amount
        // "450" with rent_period 2 gives "450/Weekly", and codes outside 1 to 8 give "N/A". The !!
        // throws NullPointerException when tenancyDetails is absent or has no rent_period, so
        // callers must supply both.
        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.rent_amount),
                "${tenancyData?.rent_amount}/" +
                        when (tenancyData?.rent_period!!) {
                            1 -> "Daily"
                            2 -> "Weekly"
                            3 -> "Fortnightly"
                            4 -> "Monthly"
                            5 -> "Quarterly"
                            6 -> "Yearly"
                            7 -> "SquareMeterMonthly"
                            8 -> "SquareMeterYearly"
                            else -> "N/A"
                        }
            )
        )

        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.next_rent_due),
                tenancyData?.next_rent_due_date?.formatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss")
            )
        )

        // As with arrears above, a null or empty amount is shown as "N/A".
        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.last_payment),
                tenancyData?.last_payment_amount?.ifEmpty { "N/A" } ?: "N/A"
            )
        )

        // The lease period row is added only when both the number and its type are present, so 12
        // and "Months" give "12 Months"; otherwise the row is left out rather than shown empty.
        if (propertyData?.lease_period != null && propertyData.lease_period_type != null) {
            list.add(
                TwoTextsModel(
                    ctx?.getString(R.string.lease_period),
                    "${propertyData.lease_period} ${propertyData.lease_period_type}"
                )
            )
        }

        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.lease_start_date),
                propertyData?.lease_start_date?.formatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss")
            )
        )

        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.lease_end_date),
                propertyData?.lease_end_date?.formatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss")
            )
        )

        // The amount is parsed only as a check: "$" and "," are stripped, so "$1,250.00" becomes
        // 1250.0.
        val invoiceAmount = tenancyData?.outstanding_invoices
            ?.replace("$", "")
            ?.replace(",", "")
            ?.toDoubleOrNull()

        // When parsing succeeds, the original formatted string is shown unchanged; a null, empty
        // or non-numeric value shows "$0.00" instead.
        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.outstanding_invoices),
                invoiceAmount?.let { tenancyData?.outstanding_invoices } ?: "$0.00"
            )
        )

        // Unlike the other amounts, a null held amount is passed through with no fallback text.
        list.add(
            TwoTextsModel(
                ctx?.getString(R.string.held_for_tenancy),
                tenancyData?.held_for_tenancy_amount
            )
        )

        // A full refresh is used because the row count can differ between calls, eight or nine.
        notifyDataSetChanged()
    }

    /**
     * Wraps each profile as a type-3 entry, which getItemViewType returns and onCreateViewHolder
     * maps to AgentViewHolder; the whole list is replaced and fully rebound.
     */
    fun setProfileData(profileData: List<ProfileModel>) {
        val list = items as ArrayList<ProfileAdapterModel>
        list.clear()

        for (model in profileData) {
            list.add(
                ProfileAdapterModel().apply {
                    type = 3
                    profile = model
                }
            )
        }

        notifyDataSetChanged()
    }

    /**
     * Modes 0 to 2 count the current list; any other mode has one row per LegalPage constant,
     * regardless of items.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as ArrayList<*>).size
            1 -> (items as ArrayList<*>).size
            2 -> (items as ArrayList<*>).size
            else -> LegalPage.values().size
        }
    }

    /**
     * Only mode 1 mixes row types, taken from each entry's type field; the other modes use the
     * default single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mode != 1) {
            super.getItemViewType(position)
        } else {
            (items as ArrayList<ProfileAdapterModel>)[position].type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.list_item_status, parent, false)

                StatusViewHolder(view).apply {
                    titleText = view.findViewById(R.id.tv_title)
                }
            }

            1 -> {
                when (viewType) {
                    // Types 1, 2 and 3 select property, placeholder and agent rows; any other type
                    // also falls back to an agent row.
                    3 -> {
                        AgentViewHolder(this, HeaderBinding.inflateSubtitle(LayoutInflater.from(parent.context), parent))
                    }

                    1 -> {
                        PropertyViewHolder(HeaderBinding.inflateTitle(LayoutInflater.from(parent.context), parent))
                    }

                    2 -> {
                        // The placeholder layout's root must be a FrameLayout, as the cast below
                        // requires.
                        val view = LayoutInflater.from(parent.context).inflate(R.layout.include_placeholder, parent, false)
                        if (view == null) {
                            throw NullPointerException("rootView")
                        }
                        PlaceholderViewHolder(view as FrameLayout)
                    }

                    else -> {
                        AgentViewHolder(this, HeaderBinding.inflateSubtitle(LayoutInflater.from(parent.context), parent))
                    }
                }
            }

            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_two_texts, parent, false)

                // Bind both text views, reporting the first one that is missing
                var missingId = 2131362906
                // missingId is moved forward before each lookup, so the exception names whichever
                // view was absent: the first id if the first lookup failed, the second if only the
                // second did.
                val first = ViewFinder.findChildViewById<TextView>(view, 2131362906)
                if (first != null) {
                    missingId = 2131362907
                    val second = ViewFinder.findChildViewById<TextView>(view, 2131362907)
                    if (second != null) {
                        // Constant 5 is passed unchanged to ViewModelProvider.
                        return ProfileItemViewHolder(ViewModelProvider(view as ConstraintLayout, first, second, 5))
                    }
                }
                // Reached only when a lookup returned null; the resource name of missingId goes
                // into the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_legal, parent, false)

                // The icon and title views are looked up once here and reused on every bind of
                // this holder.
                LegalViewHolder(view).apply {
                    icon = view.findViewById(R.id.iv_icon)
                    title = view.findViewById(2131362879)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // Each status row shows its status text and, when tapped, hands the StatusModel to
                // an ActionClickListener with constant 5.
                val statusHolder = holder as StatusViewHolder
                val item = (items as ArrayList<StatusModel>)[position]

                val title = item.status
                statusHolder.titleText.apply {
                    text = title
                    setOnClickListener(ActionClickListener(5, this@DashboardAdapter, item))
                }
            }

            1 -> {
                val list = items as ArrayList<ProfileAdapterModel>

                when (holder) {
                    is PropertyViewHolder -> {
                        // Property rows expect the entry's profile to be a String and agent rows
                        // expect a ProfileModel; setProfileData creates only agent entries.
                        // Placeholder rows receive no binding.
                        val value = list[position].profile
                        holder.binding.titleView.text = value as String
                    }

                    is AgentViewHolder -> {
                        val profile = list[position].profile as ProfileModel

                        holder.binding.titleView.apply {
                            text = profile.profile_name

                            // The listener receives the holder's adapter, the holder itself and
                            // the tapped profile, along with constant 6.
                            setOnClickListener(AttachmentClickListener(holder.adapter, holder, profile, 6))
                        }
                    }
                }
            }

            2 -> {
                val item = (items as ArrayList<TwoTextsModel>)[position]
                // The binding supplies the two text views found in onCreateViewHolder; firstLine
                // and secondLine fill them in that order.
                val binding = (holder as ProfileItemViewHolder).binding

                (binding.first as TextView).text = item.firstLine
                (binding.second as TextView).text = item.secondLine
            }

            else -> {
                val legalHolder = holder as LegalViewHolder
                val icon = legalHolder.icon
                val title = legalHolder.title

                // In this mode the items field holds the Context
                when (position) {
                    // Only positions 0 and 1 get an icon and a title; any further LegalPage row
                    // keeps whatever its recycled holder last showed.
                    0 -> {
                        icon.setBackgroundResource(R.drawable.ic_about)

                        title.text = (items as Context).getString(R.string.about)
                    }

                    1 -> {
                        icon.setBackgroundResource(R.drawable.ic_privacy_policy)

                        title.text = (items as Context).getString(R.string.privacy_policy)
                    }
                }

                // The tap listener carries the row position and constant 4, so the handler tells
                // the rows apart by position.
                holder.itemView.setOnClickListener(
                    PositionClickListener(position, 4, this@DashboardAdapter)
                )
            }
        }
    }
}
