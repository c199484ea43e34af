/*
 * Shows one kind of row per adapter instance, picked by the constructor's viewType: job cards,
 * summary cards, maintenance requests, messages, message threads or notification settings.
 * onCreateViewHolder inflates the layout for that type and looks up each child view by its numeric
 * ID. It gathers the views into a binding object and wraps that in the matching holder, throwing
 * if any view is absent. onBindViewHolder reads items[position], casts it to the model for the
 * same type, fills the views and attaches a click or switch listener. getLastUpdated, hideAllCards
 * and getAvatarColor help the binding of types 0, 1 and 4. The items list must be assigned before
 * the RecyclerView asks for a count; both secondary constructors do this.
 */
package app.maintenance.jobs

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.common.attachments.ResourcesView
import com.peltadex.tenancyapp.data.model.MaintenanceModel
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Message
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.MessageThread
import com.peltadex.tenancyapp.mplus.data.model.AdapterMPJobModel
import java.util.ArrayList
import java.util.regex.Pattern
import app.attachment.ActionClickListener
import app.binding.ForgotPasswordBinding
import app.compat.CollapsedHeaderBinding
import app.home.CardSetModel
import app.home.SummaryViewHolder
import app.home.ThreeTextsModel
import app.maintenance4.MaintenanceViewHolder
import app.messages.MessageThreadViewHolder
import app.core.AppUtils
import app.notification2.NotificationModel
import app.notification2.NotificationSwitchListener
import app.notification2.NotificationViewHolder
import app.ui.binding.ActivityBinding
import app.ui.binding.ChangePasswordBinding
import app.ui.binding.FinancialCardBinding
import app.ui.binding.MessageItemBinding
import app.utils.ViewFinder
import util.ViewUtils
import messages.compose.navigation.MessageItemViewHolder
import unnamed.HtmlImageGetter

/**
 * The primary constructor fixes viewType for the adapter's lifetime, so every row it produces uses
 * the same layout and model. Values 0 to 4 select a specific layout. Any other value, including
 * the 5 passed by the Context constructor, falls through to the notification header layout.
 */
class MultiViewAdapter(
    val viewType: Int,
    isFlag: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Left unset by the two-argument constructor; callers assign it before use.
    lateinit var items: ArrayList<Any?>

    /**
     * The per-position viewType parameter is shadowed and never consulted; the branch is chosen by
     * this.viewType. Each branch looks up views in a fixed order. If a lookup returns null, the
     * nesting falls out to a throw whose message names the resource whose lookup failed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_maintenance_jobs_item_item, parent, false)
                // missingId is set just before each lookup, so when a null result skips the rest
                // of the nesting it still holds the ID that failed. The exception message then
                // names that exact view.
                var missingId = 2131362852
                val lastUpdatedText = ViewFinder.findChildViewById(view, 2131362852) as TextView?
                if (lastUpdatedText != null) {
                    missingId = 2131362853
                    val descriptionText = ViewFinder.findChildViewById(view, 2131362853) as TextView?
                    if (descriptionText != null) {
                        missingId = 2131362854
                        val statusText = ViewFinder.findChildViewById(view, 2131362854) as TextView?
                        if (statusText != null) {
                            missingId = 2131362855
                            val serviceTypeChip = ViewFinder.findChildViewById(view, 2131362855) as Chip?
                            if (serviceTypeChip != null) {
                                missingId = 2131362856
                                val titleText = ViewFinder.findChildViewById(view, 2131362856) as TextView?
                                if (titleText != null) {
                                    missingId = 2131362946
                                    val statusIndicator = ViewFinder.findChildViewById(view, 2131362946)
                                    if (statusIndicator != null) {
                                        // The inflated root is cast to MaterialCardView, so this
                                        // layout must have a card as its root or a
                                        // ClassCastException is thrown instead of the missing-view
                                        // message.
                                        val cardView = view as MaterialCardView
                                        val viewBinding = ForgotPasswordBinding()
                                        viewBinding.root = cardView
                                        viewBinding.lastUpdatedText = lastUpdatedText
                                        viewBinding.descriptionText = descriptionText
                                        viewBinding.statusText = statusText
                                        viewBinding.serviceTypeChip = serviceTypeChip
                                        viewBinding.titleText = titleText
                                        viewBinding.statusIndicator = statusIndicator
                                        // The binding's fields are read back with casts in
                                        // onBindViewHolder for type 0, so the views stored here
                                        // must keep these types.
                                        return CardViewHolder(viewBinding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the six lookups above returned null; getResourceName
                // turns the recorded ID into its resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            3 -> {
                // Message rows need a container, two groups that are toggled between collapsed and
                // expanded, an attachment view and four text views.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_messages_item, parent, false)
                var missingId = 2131362101
                val container = ViewFinder.findChildViewById(view, 2131362101) as ConstraintLayout?
                if (container != null) {
                    missingId = 2131362252
                    val firstGroup = ViewFinder.findChildViewById(view, 2131362252) as Group?
                    if (firstGroup != null) {
                        missingId = 2131362254
                        val secondGroup = ViewFinder.findChildViewById(view, 2131362254) as Group?
                        if (secondGroup != null) {
                            missingId = 2131362544
                            val resourcesView = ViewFinder.findChildViewById(view, 2131362544) as ResourcesView?
                            if (resourcesView != null) {
                                missingId = 2131362891
                                val firstText = ViewFinder.findChildViewById(view, 2131362891) as TextView?
                                if (firstText != null) {
                                    missingId = 2131362892
                                    val secondText = ViewFinder.findChildViewById(view, 2131362892) as TextView?
                                    if (secondText != null) {
                                        missingId = 2131362893
                                        val thirdText = ViewFinder.findChildViewById(view, 2131362893) as TextView?
                                        if (thirdText != null) {
                                            missingId = 2131362894
                                            val fourthText = ViewFinder.findChildViewById(view, 2131362894) as TextView?
                                            if (fourthText != null) {
                                                val cardView = view as MaterialCardView
                                                val binding = MessageItemBinding(
                                                    cardView, container, firstGroup, secondGroup, resourcesView,
                                                    firstText, secondText, thirdText, fourthText
                                                )
                                                // This holder, like the thread and notification
                                                // holders, receives the adapter itself as well as
                                                // the binding.
                                                return MessageItemViewHolder(this, binding)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            2 -> {
                // Maintenance request rows need four text views under a plain CardView root, not a
                // MaterialCardView.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_maintenance_item, parent, false)
                var missingId = 2131362880
                val firstText = ViewFinder.findChildViewById(view, 2131362880) as TextView?
                if (firstText != null) {
                    missingId = 2131362881
                    val secondText = ViewFinder.findChildViewById(view, 2131362881) as TextView?
                    if (secondText != null) {
                        missingId = 2131362882
                        val thirdText = ViewFinder.findChildViewById(view, 2131362882) as TextView?
                        if (thirdText != null) {
                            missingId = 2131362883
                            val fourthText = ViewFinder.findChildViewById(view, 2131362883) as TextView?
                            if (fourthText != null) {
                                // Casting to CardView also accepts a MaterialCardView root, since
                                // MaterialCardView extends CardView.
                                val cardView = view as CardView
                                val binding = ActivityBinding(cardView, firstText, secondText, thirdText, fourthText, 3)
                                return MaintenanceViewHolder(binding)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> {
                // Summary rows hold three cards and nine text views, three per card. hideAllCards
                // later decides which cards are shown.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_home_double_card, parent, false)
                var missingId = 2131362093
                val firstCard = ViewFinder.findChildViewById(view, 2131362093) as MaterialCardView?
                if (firstCard != null) {
                    missingId = 2131362094
                    val secondCard = ViewFinder.findChildViewById(view, 2131362094) as MaterialCardView?
                    if (secondCard != null) {
                        missingId = 2131362095
                        val thirdCard = ViewFinder.findChildViewById(view, 2131362095) as MaterialCardView?
                        if (thirdCard != null) {
                            missingId = 2131362803
                            val firstText = ViewFinder.findChildViewById(view, 2131362803) as TextView?
                            if (firstText != null) {
                                missingId = 2131362804
                                val secondText = ViewFinder.findChildViewById(view, 2131362804) as TextView?
                                if (secondText != null) {
                                    missingId = 2131362805
                                    val thirdText = ViewFinder.findChildViewById(view, 2131362805) as TextView?
                                    if (thirdText != null) {
                                        missingId = 2131362921
                                        val fourthText = ViewFinder.findChildViewById(view, 2131362921) as TextView?
                                        if (fourthText != null) {
                                            missingId = 2131362922
                                            val fifthText = ViewFinder.findChildViewById(view, 2131362922) as TextView?
                                            if (fifthText != null) {
                                                missingId = 2131362923
                                                val sixthText = ViewFinder.findChildViewById(view, 2131362923) as TextView?
                                                if (sixthText != null) {
                                                    missingId = 2131362925
                                                    val seventhText = ViewFinder.findChildViewById(view, 2131362925) as TextView?
                                                    if (seventhText != null) {
                                                        missingId = 2131362926
                                                        val eighthText = ViewFinder.findChildViewById(view, 2131362926) as TextView?
                                                        if (eighthText != null) {
                                                            missingId = 2131362927
                                                            val ninthText = ViewFinder.findChildViewById(view, 2131362927) as TextView?
                                                            if (ninthText != null) {
                                                                // This layout's root is a ConstraintLayout wrapping
                                                                // the cards, unlike the card roots of the other
                                                                // branches.
                                                                val layout = view as ConstraintLayout
                                                                val binding = FinancialCardBinding(
                                                                    layout, firstCard, secondCard, thirdCard,
                                                                    firstText, secondText, thirdText, fourthText,
                                                                    fifthText, sixthText, seventhText, eighthText,
                                                                    ninthText
                                                                )
                                                                // The holder's binding is later read as
                                                                // cvFinancialCardContainerOne/Two/Three and tvCard*
                                                                // fields by hideAllCards.
                                                                return SummaryViewHolder(binding)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                // Message thread rows; here the root cast happens before any lookup, so a wrong
                // root type fails before the missing-view check.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.activity_message_thread_item, parent, false)
                val cardView = view as MaterialCardView
                var missingId = 2131362307
                // The image view is only checked for presence and is not stored in the binding.
                if ((ViewFinder.findChildViewById(view, 2131362307) as ImageView?) != null) {
                    missingId = 2131362434
                    val firstText = ViewFinder.findChildViewById(view, 2131362434) as TextView?
                    if (firstText != null) {
                        missingId = 2131362857
                        val secondText = ViewFinder.findChildViewById(view, 2131362857) as TextView?
                        if (secondText != null) {
                            missingId = 2131362858
                            val thirdText = ViewFinder.findChildViewById(view, 2131362858) as TextView?
                            if (thirdText != null) {
                                missingId = 2131362859
                                val fourthText = ViewFinder.findChildViewById(view, 2131362859) as TextView?
                                if (fourthText != null) {
                                    missingId = 2131362860
                                    val fifthText = ViewFinder.findChildViewById(view, 2131362860) as TextView?
                                    if (fifthText != null) {
                                        val binding = ChangePasswordBinding(
                                            cardView, firstText, secondText, thirdText, fourthText, fifthText
                                        )
                                        return MessageThreadViewHolder(this, binding)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Default branch for every viewType outside 0 to 4: a header with a label, a
                // switch and a second text view.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.collapsed_notification_header_layout, parent, false)
                var missingId = 2131362336
                val firstText = ViewFinder.findChildViewById(view, 2131362336) as TextView?
                if (firstText != null) {
                    missingId = 2131362337
                    val notificationSwitch = ViewFinder.findChildViewById(view, 2131362337) as Switch?
                    if (notificationSwitch != null) {
                        missingId = 2131362338
                        val secondText = ViewFinder.findChildViewById(view, 2131362338) as TextView?
                        if (secondText != null) {
                            val cardView = view as MaterialCardView
                            val binding = CollapsedHeaderBinding(cardView, firstText, notificationSwitch, secondText)
                            // NotificationViewHolder keeps the adapter; onBindViewHolder passes it
                            // on to NotificationSwitchListener.
                            return NotificationViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Starts with an empty list that callers fill and then notify; the adapter shows nothing until
     * then.
     */
    constructor(viewType: Int) : this(viewType, false) {
        items = ArrayList()
    }

    /**
     * Builds a notification settings adapter with viewType 5 and one seeded row. Its label and key
     * come from two string resources, and it starts switched off.
     */
    constructor(context: Context) : this(5, false) {
        items = ArrayList()
        val headerTitle = context.getString(R.string.text_notifications)
        val imageName = context.getString(R.string.general_notification_setting_key)

        // The row's type is 5, matching the adapter's viewType, so it binds through the default
        // branch.
        items.add(NotificationModel().apply {
            label = headerTitle
            key = imageName
            enabled = false
            type = 5
        })
    }


    /**
     * Reading items before assignment throws UninitializedPropertyAccessException, which is why
     * both secondary constructors assign it first.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Like onCreateViewHolder, this switches on the adapter's viewType. It assumes the holder is
     * the one created by that same branch and that items[position] holds that branch's model. A
     * mismatch raises ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val cardHolder = holder as CardViewHolder
                // A null entry skips all binding, so a recycled holder keeps whatever the previous
                // row put into its views.
                val current = items[position] as AdapterMPJobModel?
                if (current != null) {
                    (cardHolder.binding.titleText as TextView).text = current.title
                    (cardHolder.binding.lastUpdatedText as TextView).text = getLastUpdated(
                        current.last_updated_date,
                        cardHolder.itemView.context
                    )
                    (cardHolder.binding.descriptionText as TextView).text = current.description
                    // Text and both colours come from job_status_id through AppUtils. The !!
                    // throws NullPointerException if a job has no status ID.
                    val statusText = cardHolder.binding.statusText as TextView
                    statusText.text =
                        AppUtils.jobStatusText(current.job_status_id!!)
                    statusText.setTextColor(
                        ContextCompat.getColor(
                            cardHolder.itemView.context,
                            AppUtils.jobStatusColor(current.job_status_id!!)
                        )
                    )
                    (cardHolder.binding.statusIndicator as View).setBackgroundColor(
                        ContextCompat.getColor(
                            cardHolder.itemView.context,
                            AppUtils.jobStatusColor(current.job_status_id!!)
                        )
                    )
                    (cardHolder.binding.serviceTypeChip as Chip).text = current.serviceType?.name
                    // Each bind replaces the click listener, so a recycled card always acts on its
                    // current job.
                    cardHolder.itemView.setOnClickListener(ActionClickListener(1, cardHolder, current))
                }
            }

            1 -> {
                val summaryHolder = holder as SummaryViewHolder
                // The cast is non-null, so a null entry at this position throws instead of being
                // skipped.
                val current = items[position] as CardSetModel
                hideAllCards(current, summaryHolder)
            }

            2 -> {
                val maintenance = holder as MaintenanceViewHolder
                val current = items[position] as MaintenanceModel?
                if (current != null) {
                    (maintenance.binding.summaryText as TextView).text = current.summary
                    (maintenance.binding.createdDateText as TextView).text = current.created_date
                    (maintenance.binding.detailsText as TextView).text = current.details
                    // Status codes map to labels: for example 2 gives "Cancelled" and grey, 3
                    // gives "Completed". Any code outside 0 to 3, say 7, keeps "N/A" and falls to
                    // the blue default colour. A null status throws at the !!.
                    var status = "N/A"
                    when (current.status!!) {
                        0 -> status = "All"
                        1 -> status = "Open"
                        2 -> status = "Cancelled"
                        3 -> status = "Completed"
                    }
                    val statusText = maintenance.binding.statusText as TextView
                    statusText.text = status
                    statusText.setTextColor(
                        ContextCompat.getColor(
                            maintenance.itemView.context, when (current.status!!) {
                                1 -> R.color.app_color_status_open
                                2 -> R.color.gray_40
                                3 -> R.color.app_color_status_completed
                                else -> R.color.app_blue
                            }
                        )
                    )
                    // The colour is computed once more into statusColor so that the text, the
                    // badge fill and the badge stroke share it.
                    val statusColor = when (current.status!!) {
                        1 -> R.color.app_color_status_open
                        2 -> R.color.gray_40
                        3 -> R.color.app_color_status_completed
                        else -> R.color.app_blue
                    }
                    statusText.setTextColor(
                        ContextCompat.getColor(maintenance.itemView.context, statusColor)
                    )
                    // The status text's background must be a GradientDrawable or the cast throws.
                    // Blending with -1, which is opaque white as an ARGB int, at ratio 0.95 gives
                    // a fill that is 95% white with a 5% tint of the status colour.
                    val drawable = statusText.background as GradientDrawable
                    drawable.setColor(
                        ColorUtils.blendARGB(
                            ContextCompat.getColor(maintenance.itemView.context, statusColor), -1, 0.95f
                        )
                    )
                    // The stroke is 3 pixels wide and blends at 0.65, so it is a stronger tint
                    // (35% status colour) than the fill.
                    drawable.setStroke(
                        3,
                        ColorUtils.blendARGB(
                            ContextCompat.getColor(maintenance.itemView.context, statusColor), -1, 0.65f
                        )
                    )
                    // Made visible on every bind, so the badge shows even if a recycled view had
                    // it hidden.
                    ViewUtils.visible(statusText)
                    maintenance.itemView.setOnClickListener(ActionClickListener(11, current, maintenance))
                }
            }

            3 -> {
                val messageItemViewHolder = holder as MessageItemViewHolder
                // isLastItem is measured against this adapter's items. The message itself is read
                // from the holder's messageItemViewModel.items, so position must be valid in both
                // lists and they are expected to line up.
                val isLastItem = position == items.size - 1
                val current = messageItemViewHolder.messageItemViewModel.items[position] as Message?
                messageItemViewHolder.isLastItem = isLastItem
                val binding = messageItemViewHolder.binding
                // The sender and date tolerate a null message through the safe calls. The body
                // below uses !!, so a null message or null text throws NullPointerException.
                binding.fromText.text = current?.from
                binding.sentDateText.text = current?.sent?.let {
                    ViewUtils.formatDate(1, it, "dd/MM/yyyy HH:mm a")
                }
                val messageText = binding.messageText
                // Both the short and full text views parse the same HTML. Each gets its own
                // HtmlImageGetter bound to that view, so inline images load into the view that
                // shows them.
                messageText.text = HtmlCompat.fromHtml(
                    current?.message!!,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    HtmlImageGetter(messageItemViewHolder.itemView.resources, messageText),
                    null
                )
                val fullMessageText = binding.fullMessageText
                fullMessageText.text = HtmlCompat.fromHtml(
                    current?.message!!,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    HtmlImageGetter(messageItemViewHolder.itemView.resources, fullMessageText),
                    null
                )
                val rawMessage = current?.message!!
                // HTML messages keep their own links; plain text gets web links detected
                if (Pattern.compile("<(\\\"[^\\\"]*\\\"|'[^']*'|[^'\\\">])*>").matcher(rawMessage).find()) {
                    // LinkMovementMethod makes the link spans produced by fromHtml respond to
                    // taps; without it anchors would render but not open.
                    messageText.movementMethod = LinkMovementMethod.getInstance()
                    fullMessageText.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    Linkify.addLinks(messageText, Linkify.WEB_URLS)
                    Linkify.addLinks(fullMessageText, Linkify.WEB_URLS)
                }
                val resourcesView = binding.resourcesView
                // A non-empty attachment list goes to the resources view. A null or empty list
                // clears the view's adapter and notifies it, so a recycled row never shows the
                // previous message's attachments.
                if (current?.attachments != null) {
                    if (current.attachments?.size!! > 0) {
                        resourcesView.setResources(current.attachments)
                    } else {
                        val attachmentAdapter = resourcesView.adapter
                        attachmentAdapter.attachments.clear()
                        attachmentAdapter.notifyDataSetChanged()
                    }
                } else {
                    val attachmentAdapter = resourcesView.adapter
                    attachmentAdapter.attachments.clear()
                    attachmentAdapter.notifyDataSetChanged()
                }
                // Only the last message in the list is shown expanded and raised by 6dp. Every
                // earlier one is collapsed with zero elevation, and both states are set on each
                // bind so recycled rows switch correctly.
                if (!isLastItem) {
                    binding.messageContainer.elevation = 0f
                    ViewUtils.gone(binding.expandedGroup)
                    ViewUtils.visible(binding.collapsedGroup)
                } else {
                    binding.messageContainer.elevation = ViewUtils.dpToPx(6, null)
                    ViewUtils.visible(binding.expandedGroup)
                    ViewUtils.gone(binding.collapsedGroup)
                }
                // The click listener gets the holder and binding, so a tap can toggle the groups
                // on this row.
                binding.root.setOnClickListener(
                    ActionClickListener(
                        13, messageItemViewHolder,
                        binding
                    )
                )
            }

            4 -> {
                val threadViewHolder = holder as MessageThreadViewHolder
                // A null thread leaves subject, date and participant blank through the safe calls;
                // the click listener still receives null.
                val current = items[position] as MessageThread?

                ViewUtils.gone(threadViewHolder.binding.secondaryText as TextView)
                val subjectText = threadViewHolder.binding.subjectText as TextView
                subjectText.text = current?.subject
                (threadViewHolder.binding.dateText as TextView).text = current?.latest_message_date?.let {
                    ViewUtils.formatDate(1, it, "dd/MM/yyyy HH:mm a")
                }
                val participantText = threadViewHolder.binding.participantText as TextView
                // Threads with unread messages get bold blue participant and subject text. A null
                // or false flag takes the read styling below, and both paths set every style so
                // recycled rows do not keep stale bolding.
                if (current?.has_unread_messages != null && current.has_unread_messages!!) {
                    participantText.setTypeface(null, Typeface.BOLD)
                    participantText.setTextColor(
                        threadViewHolder.itemView.context.getColor(
                            R.color.app_blue
                        )
                    )
                    subjectText.setTypeface(null, Typeface.BOLD)
                    subjectText.setTextColor(
                        threadViewHolder.itemView.context.getColor(
                            R.color.app_blue
                        )
                    )
                } else {
                    // Read threads use the roboto_regular font for the participant, loaded through
                    // ResourcesCompat.getFont, and a plain NORMAL style for the subject.
                    participantText.typeface = ResourcesCompat.getFont(
                        threadViewHolder.itemView.context, R.font.roboto_regular
                    )
                    participantText.setTextColor(
                        threadViewHolder.itemView.context.getColor(
                            R.color.gray_40
                        )
                    )
                    subjectText.setTypeface(null, Typeface.NORMAL)
                    subjectText.setTextColor(
                        threadViewHolder.itemView.context.getColor(
                            R.color.gray_40
                        )
                    )
                }
                // The fallback avatar colour is drawn at random from the mdcolor_400 array, found
                // by name at runtime. For example, a length of 10 and Math.random() of 0.37 give
                // index 3. The colour can change each time the row is rebound.
                val typedArray = threadViewHolder.itemView.context.resources.obtainTypedArray(
                    threadViewHolder.itemView.context.resources.getIdentifier(
                        "mdcolor_400",
                        "array",
                        threadViewHolder.itemView.context.applicationContext.packageName
                    )
                )
                val color = typedArray.getColor((Math.random() * typedArray.length()).toInt(), Color.GRAY)
                // The TypedArray is recycled once its single colour has been read and must not be
                // touched afterwards.
                typedArray.recycle()

                val displayNameToImageTextView = threadViewHolder.binding.avatarText as TextView

                // The avatar text's background must be a GradientDrawable; its fill is recoloured
                // per participant below.
                val drawable: GradientDrawable = displayNameToImageTextView.background as GradientDrawable

                // The first participant of contact type 1 or 2 is shown and ends the search. Each
                // participant of another type before it blanks the views, so with no match the
                // views stay blank. A null participants list leaves the views as they were.
                for (participant in current?.participants ?: listOf()) {
                    if (participant != null && participant.contact_reference_type != null &&
                        (participant.contact_reference_type == 2 ||
                                participant.contact_reference_type == 1)
                    ) {
                        participantText.text = participant.display_name
                        // Names longer than one character become initials; a one-character name is
                        // shown as it is. A null display_name throws at the !!.
                        if (participant.display_name?.length!! > 1) {
                            // Initials from the first and last word of the display name
                            val nameParts = participant.display_name!!.trim().split(Regex("\\s+"))
                            var initials = ""
                            if (nameParts.isNotEmpty()) {
                                val firstInitial = nameParts[0].firstOrNull()
                                if (firstInitial != null) {
                                    initials = "" + firstInitial.uppercaseChar() +
                                            (nameParts.lastOrNull()?.firstOrNull()?.uppercaseChar() ?: "")
                                }
                            }
                            displayNameToImageTextView.text = initials
                            // The colour is derived from the initials, not the full name, so two
                            // participants with the same initials share an avatar colour.
                            drawable.setColor(getAvatarColor(threadViewHolder.itemView.context, initials))
                        } else {
                            displayNameToImageTextView.text = participant.display_name
                            drawable.setColor(getAvatarColor(threadViewHolder.itemView.context, participant.display_name))
                        }
                        break
                    } else {
                        participantText.text = ""
                        displayNameToImageTextView.text = ""
                        // Non-matching participants blank the texts and use the random fallback
                        // colour computed above.
                        drawable.setColor(color)
                    }
                }
                (threadViewHolder.binding.root as MaterialCardView).setOnClickListener(
                    ActionClickListener(
                        14, threadViewHolder, current
                    )
                )
            }

            else -> {
                // Notification rows bind the label, key and switch state from the
                // NotificationModel at this position.
                val notificationViewHolder = holder as NotificationViewHolder
                val item = items[position] as NotificationModel
                val itemView = notificationViewHolder.itemView
                (notificationViewHolder.binding.labelText as TextView).text = item.label
                (notificationViewHolder.binding.keyText as TextView).text = item.key
                val notificationSwitch = notificationViewHolder.binding.notificationSwitch as Switch
                // The switch is set from the model, then given a new listener that carries this
                // item, the holder's adapter, the row view and the position, replacing the one
                // from any earlier bind.
                notificationSwitch.isChecked = item.enabled
                notificationSwitch.setOnCheckedChangeListener(
                    NotificationSwitchListener(item, notificationViewHolder.adapter, itemView, position)
                )
            }
        }
    }


    /**
     * Turns a job's last-updated date into a display string. Today's dates give the "today"
     * string, dates one day back give the "yesterday" string, and older dates are reformatted with
     * the two patterns. For example, yesterday at 10:00 plus DAY_IN_MILLIS lands on today, so the
     * second test matches.
     */
    private fun getLastUpdated(date: String?, context: Context): String? {
        // The !! makes a null date throw NullPointerException; formatDate's result is also
        // expected to be non-null.
        val formattedDate = date?.let { ViewUtils.formatDate(3, it, null) }!!
        return when {
            // The same formatted string is parsed to a Calendar in both tests, so it must be in a
            // form toCalendar accepts.
            DateUtils.isToday(ViewUtils.toCalendar(formattedDate).timeInMillis) -> context.getString(R.string.text_today)
            DateUtils.isToday(ViewUtils.toCalendar(formattedDate).timeInMillis + DateUtils.DAY_IN_MILLIS) -> {
                context.getString(R.string.text_yesterday)
            }
            else -> {
                // Dates before yesterday, and also future dates, reach this branch.
                ViewUtils.reformatDate(
                    formattedDate,
                    "dd/MM/yy",
                    "dd/MM/yyyy HH:mm:ss"
                )
            }
        }
    }

    /**
     * Hides all three cards, then shows and fills one card per entry of internalCardList, by
     * index. A two-entry list shows cards one and two and leaves three hidden. An empty list hides
     * all three, and entries past the third are ignored. Every entry must be a ThreeTextsModel or
     * the cast throws.
     */
    private fun hideAllCards(cardsModel: CardSetModel, summaryHolder: SummaryViewHolder) {

        ViewUtils.hide(summaryHolder.binding.cvFinancialCardContainerOne)
        ViewUtils.hide(summaryHolder.binding.cvFinancialCardContainerTwo as MaterialCardView)
        ViewUtils.hide(summaryHolder.binding.cvFinancialCardContainerThree as MaterialCardView)


        cardsModel.internalCardList.forEachIndexed { index, any ->
            val current = any as ThreeTextsModel
            when (index) {
                0 -> {
                    ViewUtils.visible(summaryHolder.binding.cvFinancialCardContainerOne)
                    // Null or blank values are written as "" rather than skipped, so a recycled
                    // card never keeps the previous row's text. A title of "   " is shown as
                    // empty.
                    if (current.title.isNullOrBlank())
                        (summaryHolder.binding.tvCardOneTitle as TextView).text = ""
                    else
                        (summaryHolder.binding.tvCardOneTitle as TextView).text = current.title

                    if (current.firstLine.isNullOrBlank())
                        summaryHolder.binding.tvCardOneFirstLine.text = ""
                    else
                        summaryHolder.binding.tvCardOneFirstLine.text = current.firstLine

                    if (current.secondLine.isNullOrBlank())
                        (summaryHolder.binding.tvCardOneSecondLine as TextView).text = ""
                    else
                        (summaryHolder.binding.tvCardOneSecondLine as TextView).text = current.secondLine
                    // Error cards get the red_message background and others get secondary_color.
                    // Both cases set a colour, so recycling cannot leave a red card behind.
                    if (current.isErrorCard)
                        summaryHolder.binding.cvFinancialCardContainerOne.setCardBackgroundColor(
                            ContextCompat.getColor(
                                summaryHolder.itemView.context,
                                R.color.red_message
                            )
                        )
                    else
                        summaryHolder.binding.cvFinancialCardContainerOne.setCardBackgroundColor(
                            ContextCompat.getColor(
                                summaryHolder.itemView.context,
                                R.color.secondary_color
                            )
                        )
                }

                // The second card repeats the first card's rules on its own views.
                1 -> {
                    ViewUtils.visible(summaryHolder.binding.cvFinancialCardContainerTwo as MaterialCardView)
                    if (current.title.isNullOrBlank())
                        (summaryHolder.binding.tvCardTwoTitle as TextView).text = ""
                    else
                        (summaryHolder.binding.tvCardTwoTitle as TextView).text = current.title

                    if (current.firstLine.isNullOrBlank())
                        summaryHolder.binding.tvCardTwoFirstLine.text = ""
                    else
                        summaryHolder.binding.tvCardTwoFirstLine.text = current.firstLine

                    if (current.secondLine.isNullOrBlank())
                        (summaryHolder.binding.tvCardTwoSecondLine as TextView).text = ""
                    else
                        (summaryHolder.binding.tvCardTwoSecondLine as TextView).text = current.secondLine
                    if (current.isErrorCard)
                        (summaryHolder.binding.cvFinancialCardContainerTwo as MaterialCardView).setCardBackgroundColor(
                            ContextCompat.getColor(
                                summaryHolder.itemView.context,
                                R.color.red_message
                            )
                        )
                    else
                        (summaryHolder.binding.cvFinancialCardContainerTwo as MaterialCardView).setCardBackgroundColor(
                            ContextCompat.getColor(
                                summaryHolder.itemView.context,
                                R.color.secondary_color
                            )
                        )
                }

                // The third card repeats the same rules on its own views.
                2 -> {
                    ViewUtils.visible(summaryHolder.binding.cvFinancialCardContainerThree as MaterialCardView)
                    if (current.title.isNullOrBlank())
                        (summaryHolder.binding.tvCardThreeTitle as TextView).text = ""
                    else
                        (summaryHolder.binding.tvCardThreeTitle as TextView).text = current.title

                    if (current.firstLine.isNullOrBlank())
                        summaryHolder.binding.tvCardThreeFirstLine.text = ""
                    else
                        summaryHolder.binding.tvCardThreeFirstLine.text = current.firstLine

                    if (current.secondLine.isNullOrBlank())
                        (summaryHolder.binding.tvCardThreeSecondLine as TextView).text = ""
                    else
                        (summaryHolder.binding.tvCardThreeSecondLine as TextView).text = current.secondLine
                    if (current.isErrorCard)
                        (summaryHolder.binding.cvFinancialCardContainerThree as MaterialCardView).setCardBackgroundColor(
                            ContextCompat.getColor(
                                summaryHolder.itemView.context,
                                R.color.red_message
                            )
                        )
                    else
                        (summaryHolder.binding.cvFinancialCardContainerThree as MaterialCardView).setCardBackgroundColor(
                            ContextCompat.getColor(
                                summaryHolder.itemView.context,
                                R.color.secondary_color
                            )
                        )

                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getAvatarColor(context: Context?, displayName: String?): Int {
            if (displayName == null) return Color.RED
            var sumOfChars = 0
            for (element in displayName) {
                sumOfChars += element.code
            }

            // The palette is looked up by name through getIdentifier, so an mdcolor_400 array
            // resource must exist in the application's package.
            val typedArray = context!!.resources.obtainTypedArray(
                context.resources.getIdentifier(
                    "mdcolor_400",
                    "array",
                    context.applicationContext.packageName
                )
            )
            // Color.GRAY is returned if the entry at the chosen index is not a colour.
            val random = typedArray.getColor(sumOfChars % typedArray.length(), Color.GRAY)
            // Recycled immediately after the single read; the colour is kept in a local variable
            // before the array is released.
            typedArray.recycle()

            return random
        }
    }
}
