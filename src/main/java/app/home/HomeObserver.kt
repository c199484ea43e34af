/*
 * Routes LiveData updates to the views of the home screen in a HomeFragment. Each HomeObserver is
 * built with a fixed type, and that type picks the branch in onChanged that handles every value it
 * receives. Types 0, 1 and 3 and any other value show or hide a badge count. Type 2 takes the home
 * data list and fills the agent header, the property address, the financial card pager and the
 * summary fields. Type 4 switches the loading state for progress events tagged for home. Every
 * branch writes through fragment.binding with !!, so a binding must exist whenever a value
 * arrives.
 */
package app.home

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.attachment.ActionClickListener
import util.ViewUtils
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.model.ProgressStatus
import com.peltadex.tenancyapp.data.model.ProgressStatusModel
import com.peltadex.tenancyapp.data.model.PropertyDetailsModel
import com.peltadex.tenancyapp.data.model.TenancyDetailsModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.AgentDetailsModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.HomeModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ProfileAndAgentModel
import com.peltadex.tenancyapp.ui.home.HomeFragment

/**
 * The observed value's runtime type must match the branch picked by type: an Int or null for the
 * badge branches, a List of HomeModel for 2, and a non-null ProgressStatusModel for 4, since each
 * branch casts t directly.
 */
class HomeObserver(val fragment: HomeFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type){
            0 -> { // Inspections badge count
                // A count of zero or below hides the badge the same way null does, so a badge
                // never shows "0".
                if (t != null && t as Int > 0) {
                    fragment.binding!!.txtHomeInspectionsBadgeCount.setText(t.toString())
                    ViewUtils.showView(fragment.binding!!.txtHomeInspectionsBadgeCount)
                } else {
                    ViewUtils.hideView(fragment.binding!!.txtHomeInspectionsBadgeCount)
                }
            }
            1 -> { // Maintenance badge count
                if (t != null && t as Int > 0) {
                    fragment.binding!!.txtHomeMaintenanceBadgeCount.setText(t.toString())
                    ViewUtils.showView(fragment.binding!!.txtHomeMaintenanceBadgeCount)
                } else {
                    ViewUtils.hideView(fragment.binding!!.txtHomeMaintenanceBadgeCount)
                }
            }
            2 -> { // Home data list
                if (t != null) {
                    // Runs before any field is read, so it also runs when the list has none of the
                    // expected keys.
                    fragment.bindActivityState()

                    // The cast is unchecked, so element types are only checked when each entry is
                    // read.
                    val list: List<HomeModel?> = t as List<HomeModel?>
                    // The raw list is kept on the fragment as well as being split up below.
                    fragment.cardItems = list

                    // Each section is the first entry whose key matches, so a duplicate key is
                    // ignored and a missing key leaves that section null for the rest of this
                    // method.
                    var agent: AgentDetailsModel? = list.firstOrNull { it?.key == "agentDetails" }?.agentDetails
                    var property: PropertyDetailsModel? = list.firstOrNull { it?.key == "propertyDetails" }?.propertyDetails
                    var tenancy: TenancyDetailsModel? = list.firstOrNull { it?.key == "tenancyDetails" }?.tenancyDetails

                    // The agent's own name wins whenever it is non-null, even if it is empty. The
                    // agency name is used only when the agent or the agent's name is null.
                    val agentName: String? = if (agent?.agent?.name != null) agent.agent?.name else agent?.agency?.name

                    fragment.binding!!.txtHomeAgentName.setText(agentName ?: "")

                    val hasAgencyName: Boolean = agentName != null && agentName.isNotEmpty()
                    // The label is hidden for both a null and an empty name, while the name view
                    // still gets an empty string.
                    fragment.binding!!.txtHomeAgentLabel.setVisibility(if (hasAgencyName) View.VISIBLE else View.GONE)

                    val btnCall: ImageView = fragment.binding!!.imgHomeCall
                    val hasPhone: Boolean = agent != null && agent.agency != null && agent.agency?.phone != null && agent.agency?.phone!!.isNotEmpty()
                    if (hasPhone) {
                        // The listener is attached only when a phone number exists. Without one,
                        // any earlier listener stays set, but the button is gone so it cannot be
                        // tapped.
                        btnCall.setOnClickListener(ActionClickListener(7, fragment, agent!!))
                    }
                    btnCall.setVisibility(if (hasPhone) View.VISIBLE else View.GONE)

                    // Showing this title also lets the messages badge appear, because branch 3
                    // checks this view's visibility.
                    ViewUtils.showView(fragment.binding!!.txtHomeTitlePm)
                    ViewUtils.showView(fragment.binding!!.txtHomeAgentName)

                    // The property card is shown even when property is null; in that case the
                    // address view keeps whatever text and visibility it already had.
                    ViewUtils.showView(fragment.binding!!.viewHomeProperty)
                    if (property != null) {
                        if (property.address != null) {
                            fragment.binding!!.txtHomeAddress.setText(property.address)
                            ViewUtils.showView(fragment.binding!!.txtHomeAddress)

                            val profileAndAgent: ProfileAndAgentModel? = fragment.homeRepository.getProfileAndAgent()
                            val downArrow: Drawable?  = fragment.resources.getDrawable(R.drawable.ic_down_arrow, null)
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so the intrinsic size is applied here first.
                            downArrow!!.setBounds(0, 0, downArrow.intrinsicWidth, downArrow!!.getIntrinsicHeight())
                            // getProfileAndAgent must be non-null here; a missing profile list
                            // counts as none. Having any profiles shows the down arrow and the switching click handler;
                            // otherwise the arrow is cleared and the plain address handler is
                            // used.
                            if ((profileAndAgent!!.profiles?.size ?: 0) > 0) {
                                fragment.binding!!.txtHomeAddress.setCompoundDrawables(null, null, downArrow, null)
                                fragment.binding!!.txtHomeAddress.setOnClickListener(HomeClickListener(fragment, 1))
                            } else {
                                fragment.binding!!.txtHomeAddress.setCompoundDrawables(null, null, null, null)
                                fragment.binding!!.txtHomeAddress.setOnClickListener(PropertyAddressClickListener())
                            }
                        } else {
                            ViewUtils.hideView(fragment.binding!!.txtHomeAddress)
                        }
                    }

                    val cardList: MutableList<Any?> = fragment.financialCardsAdapter.items
                    cardList.clear()
                    // Cards are gathered here in display order and only grouped into pages after
                    // every card is added.
                    var internalList: MutableList<ThreeTextsModel> = mutableListOf<ThreeTextsModel>()

                    // Money strings are stripped of "$" and "," before parsing, so "$1,234.50"
                    // becomes 1234.5. A value that is still not numeric counts as 0.0. Zero or
                    // negative amounts, such as "-$5.00" giving -5.0, add no card.
                    val arrears: Double = if (tenancy?.arrears_amount != null) tenancy?.arrears_amount!!.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0 else 0.0
                    if(arrears > 0.0) {
                        // The card shows the original amount string, not the parsed number.
                        // Owed-money cards pass true as the last argument, while the informational
                        // cards below pass false.
                        val arrearsData = ThreeTextsModel("Arrears", tenancy?.arrears_amount, null, true)
                        internalList.add(arrearsData)
                    }

                    val ownings: Double = if (tenancy?.outstanding_fees != null) tenancy?.outstanding_fees!!.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0 else 0.0
                    if(ownings > 0.0) {
                        val outstandingFeesData = ThreeTextsModel("Fees Owing", tenancy?.outstanding_fees, null, true)
                        internalList.add(outstandingFeesData)
                    }

                    val invoices: Double = if (tenancy?.outstanding_invoices != null) tenancy?.outstanding_invoices!!.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0 else 0.0
                    if(invoices > 0.0) {
                        val owingInvoiceData =
                                ThreeTextsModel("Invoice Owing", tenancy?.outstanding_invoices, null, true)
                        internalList.add(owingInvoiceData)
                    }

                    val owings: Double = if (tenancy?.owing_amount != null) tenancy?.owing_amount!!.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0 else 0.0
                    if(owings > 0.0) {
                        val owingBondData = ThreeTextsModel("Bond/Deposit Owing", tenancy?.owing_amount, null, true)
                        internalList.add(owingBondData)
                    }

                    // Both calls read the same timestamp with the pattern dd/MM/yyyy HH:mm:ss. One
                    // keeps only dd/MM and the other only yyyy, so the card carries day and month
                    // as its main text and the year as its second.
                    val nextRentDueDay =
                            if (tenancy?.next_rent_due_date != null) ViewUtils.formatDate(tenancy?.next_rent_due_date!!, "dd/MM", "dd/MM/yyyy HH:mm:ss") else null
                    val nextRentDueYear =
                            if (tenancy?.next_rent_due_date != null) ViewUtils.formatDate(tenancy?.next_rent_due_date!!, "yyyy", "dd/MM/yyyy HH:mm:ss") else null
                    val nextRentDueData =
                            ThreeTextsModel("Next Rent Due", nextRentDueDay, nextRentDueYear, false)
                    // The Next Rent Due card is always added, with null texts when the tenancy has
                    // no due date.
                    internalList.add(nextRentDueData)

                    // This card is skipped for both a null and an empty amount. A present amount
                    // with a null date still adds the card, with no second text.
                    if (!tenancy?.last_payment_amount.isNullOrEmpty()) {
                        val lastPaymentAmount: String? = tenancy?.last_payment_amount
                        val lastPaymentDay =
                                if (tenancy?.last_payment_date != null) ViewUtils.formatDate(tenancy?.last_payment_date!!, "dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss") else null
                        val lastPaymentData =
                                ThreeTextsModel("Last Payment", lastPaymentAmount, lastPaymentDay, false)
                        internalList.add(lastPaymentData)
                    }

                    var bonds = tenancy?.bonds
                    if(bonds != null) {
                        // Each bond entry becomes its own card titled by the entry's key, and its
                        // value must be a String for the cast to succeed.
                        for (item in bonds) {
                            val bondTitle: String? = item?.key
                            val bondAmount = item?.value as String
                            val bondData = ThreeTextsModel(bondTitle, bondAmount, null, false)
                            internalList.add(bondData)
                        }
                    }
                    val heldForTenancyData =
                            ThreeTextsModel("Held for tenancy", tenancy?.held_for_tenancy_amount, null, false)
                    // This card is always added, even when the held amount is null.
                    internalList.add(heldForTenancyData)

                    val amount: String? = tenancy?.rent_amount
                    // The !! requires a non-null tenancy with a rent_period here. Codes 1 to 8 map
                    // to names and anything else shows N/A. The same mapping is repeated for the
                    // rent summary below, so the two must be changed together.
                    val period: String? = when (tenancy?.rent_period!!) {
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

                    internalList.add(ThreeTextsModel("Rent", amount, period, false))

                    // Rent Start Date
                    val rentStartDay =
                            if (property?.rent_start_date != null) ViewUtils.formatDate(property?.rent_start_date!!, "dd/MM", "dd/MM/yyyy HH:mm:ss") else null
                    val rentStartYear =
                            if (property?.rent_start_date != null) ViewUtils.formatDate(property?.rent_start_date!!, "yyyy", "dd/MM/yyyy HH:mm:ss") else null
                    // As with the other date cards, this one is always added, with null texts when
                    // the date is missing.
                    internalList.add(ThreeTextsModel("Rent Start", rentStartDay, rentStartYear, false))

                    // Lease Start Date
                    val leaseStartDay =
                            if (property?.lease_start_date != null) ViewUtils.formatDate(property?.lease_start_date!!, "dd/MM", "dd/MM/yyyy HH:mm:ss") else null
                    val leaseStartYear =
                            if (property?.lease_start_date != null) ViewUtils.formatDate(property?.lease_start_date!!, "yyyy", "dd/MM/yyyy HH:mm:ss") else null
                    internalList.add(ThreeTextsModel("Lease Start", leaseStartDay, leaseStartYear, false))

                    // Lease End Date
                    val leaseEndDay =
                            if (property?.lease_end_date != null) ViewUtils.formatDate(property?.lease_end_date!!, "dd/MM", "dd/MM/yyyy HH:mm:ss") else null
                    val leaseEndYear =
                            if (property?.lease_end_date != null) ViewUtils.formatDate(property?.lease_end_date!!, "yyyy", "dd/MM/yyyy HH:mm:ss") else null
                    internalList.add(ThreeTextsModel("Lease End", leaseEndDay, leaseEndYear, false))

                    // Lease Duration
                    if((property != null && property.lease_period != null) && (property!!.lease_period_type != null)) {
                        val lease_period: String? = property!!.lease_period.toString()
                        val lease_period_type: String? = property!!.lease_period_type
                        internalList.add(ThreeTextsModel("Lease Duration", lease_period, lease_period_type, false))
                    }

                    // Cards are shown in sets of three
                    internalList.chunked(3).forEach {
                        // For example, seven cards become groups of 3, 3 and 1, so the last set
                        // may hold fewer than three cards. Each chunk is copied into its own
                        // ArrayList.
                        val group = CardSetModel()
                        group.internalCardList = ArrayList(it)
                        cardList.add(group)
                    }
                    // The adapter's own item list was cleared and refilled in place, so one full
                    // refresh after all groups are added redraws the pager.
                    fragment.financialCardsAdapter.notifyDataSetChanged()

                    val bedrooms: String?
                    if(property?.bedrooms != null) {
                        // Any present count is shown through toString, including zero; only null
                        // falls back to the NA string resource.
                        bedrooms = property?.bedrooms.toString()
                    } else {
                        bedrooms = fragment.getString(R.string.NA)
                    }
                    fragment.binding!!.txtHomeBedrooms.setText(bedrooms)

                    val bathrooms: String?
                    if(property?.bathrooms != null) {
                        bathrooms = property?.bathrooms.toString()
                    } else {
                        bathrooms = fragment.getString(R.string.NA)
                    }
                    fragment.binding!!.txtHomeBathrooms.setText(bathrooms)

                    val carSpaces: String?
                    if(property?.car_spaces != null) {
                        carSpaces = property?.car_spaces.toString()
                    } else {
                        carSpaces = fragment.getString(R.string.NA)
                    }
                    fragment.binding!!.txtHomeCarSpaces.setText(carSpaces)

                    // A null or empty arrears value shows the literal N/A rather than the string
                    // resource used for the room counts.
                    val arrearsAmount: String = if(tenancy?.arrears_amount.isNullOrEmpty()) "N/A" else tenancy?.arrears_amount!!
                    fragment.binding!!.txtHomeArrears.setText(arrearsAmount)

                    // Combines the amount and the period name, so "$400" with period 2 gives
                    // "$400/Weekly". A null amount gives "null/Weekly", because a string template
                    // prints null as text.
                    val rentAmount: String = "${tenancy?.rent_amount}/${when (tenancy?.rent_period!!) {
                        1 -> "Daily"
                        2 -> "Weekly"
                        3 -> "Fortnightly"
                        4 -> "Monthly"
                        5 -> "Quarterly"
                        6 -> "Yearly"
                        7 -> "SquareMeterMonthly"
                        8 -> "SquareMeterYearly"
                        else -> "N/A"
                    }}"
                    fragment.binding!!.txtHomeRent.setText(rentAmount)

                    // Unlike the cards, the summary shows the full date as dd/MM/yyyy.
                    val nextRentDueDate = if (tenancy?.next_rent_due_date != null) ViewUtils.formatDate(tenancy?.next_rent_due_date!!, "dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss") else null
                    fragment.binding!!.txtHomeNextRentDue.setText(nextRentDueDate)

                    val lastPaymentAmount: String? = if(!tenancy?.last_payment_amount.isNullOrEmpty()) tenancy?.last_payment_amount else "N/A"
                    fragment.binding!!.txtHomeLastPayment.setText(lastPaymentAmount)

                    // The parsed number is only checked for null. The text shown is the original
                    // string, or "$0.00" when the tenancy has no outstanding invoices value.
                    val outstandingInvoicesAmount: Double? = if (tenancy?.outstanding_invoices != null) java.lang.Double.parseDouble(tenancy?.outstanding_invoices!!.replace("$", "").replace(",", "")) else null
                    val outstandingInvoicesString: String = if (outstandingInvoicesAmount != null) "${tenancy?.outstanding_invoices}" else "${"$0.00"}"
                    fragment.binding!!.txtHomeOutstandingInvoices.setText(outstandingInvoicesString)
                }
            }
            3 -> { // Messages badge count
                if (t != null && t as Int > 0) {
                    fragment.binding!!.txtHomeMessageBadgeCount.setText(t.toString())
                    // The messages badge is shown only once the PM title is visible, so a count
                    // that arrives while the title is hidden sets the text but leaves the badge's
                    // visibility unchanged.
                    if(fragment.binding!!.txtHomeTitlePm.visibility == View.VISIBLE) {
                        ViewUtils.showView(fragment.binding!!.txtHomeMessageBadgeCount)
                    }
                } else {
                    ViewUtils.hideView(fragment.binding!!.txtHomeMessageBadgeCount)
                }
            }
            4 -> { // Progress status
                val model: ProgressStatusModel = t as ProgressStatusModel

                // Progress events with any other tag are ignored by this observer.
                if (model.tag == "TAG_HOME") {
                    when (model.progressStatus) {
                        // START clears the fragment's loading flag and hides the progress bar.
                        // Every other status clears the view model's isLoading, sets the
                        // fragment's loading flag, shows the bar and rebinds the activity state.
                        ProgressStatus.START -> {
                            fragment.setLoading(false)
                            ViewUtils.hideProgress(fragment.binding!!.progressBar)
                        }
                        else -> {
                            fragment.homeActVM.isLoading.value = false
                            fragment.setLoading(true)
                            ViewUtils.showView(fragment.binding!!.progressBar)

                            fragment.bindActivityState()
                        }
                    }
                }
            }
            else -> { // Documents badge count
                // Any type other than 0 to 4 falls through to this branch, so it handles the
                // documents count under the same positive-only rule as the other badges.
                if (t != null && t as Int > 0) {
                    fragment.binding!!.txtHomeDocumentsBadgeCount.setText(t.toString())
                    ViewUtils.showView(fragment.binding!!.txtHomeDocumentsBadgeCount)
                } else {
                    ViewUtils.hideView(fragment.binding!!.txtHomeDocumentsBadgeCount)
                }
            }
        }
    }
}
