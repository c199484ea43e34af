/*
 * Feeds a RecyclerView in one of two modes set by the constructor. Mode 0 lists DocumentModel rows
 * for one DocumentCategory, grows as appendDocuments adds pages, and shows different fields for
 * each category. Mode 1 lists player setting options from parallel arrays of titles, optional
 * subtitles and optional icons that share one index, and collapses rows whose player commands are
 * unavailable. The fields items, options and icons change type with the mode, so each read casts
 * them to the type its mode set up.
 */
package adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ActionClickListener
import androidx.core.content.ContextCompat as ContextColors
import app.core.AppUtils
import androidx.media3.ui.PlayerControlView as MediaSettingsFragment
import app.media.settings.OptionViewHolder
import androidx.media3.common.Player as CommandPlayer
import app.ui.util.formatDate
import app.ui.util.hide
import app.ui.util.show
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.model.DocumentModel
import java.io.Serializable

class DocumentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * In mode 0 this is an ArrayList of documents, whose entries may be null; in mode 1 it is an
     * array of subtitles, all null at first and sized to match options.
     */
    @JvmField val items: Any
    val mode: Int
    /**
     * In mode 1 this holds the MediaSettingsFragment from the constructor; in mode 0,
     * onCreateViewHolder stores the parent's Context here, which onBindViewHolder later reads to
     * look up colours.
     */
    var context: Any? = null

    // Document list
    constructor(category: DocumentCategory) {
        mode = 0
        options = category
        items = ArrayList<DocumentModel?>()
    }

    /**
     * Holds a DocumentCategory in mode 0 and the array of option titles in mode 1.
     */
    lateinit var options: Serializable

    /**
     * Set only by the option constructor, to one Drawable per option.
     */
    lateinit var icons: Any

    /** In mode 0 the screen set as icons hears the row taps. */
    val documentOnClickListner get() = icons as DocumentClickListener

    // Option list, with one subtitle slot per option
    constructor(context: MediaSettingsFragment, options: Array<String>, icons: Array<Drawable>) {
        mode = 1
        this.context = context
        this.options = options
        items = arrayOfNulls<String>(options.size)
        this.icons = icons
    }

    /**
     * New documents go after the existing ones, and only the inserted range is announced, so rows
     * already shown are not rebound. For example, 20 rows plus a page of 10 notifies positions 20
     * to 29.
     */
    fun appendDocuments(dataList: List<DocumentModel?>) {
        val itemList = items as ArrayList<DocumentModel?>
        val start = itemList.size
        itemList.addAll(dataList)
        notifyItemRangeInserted(start, dataList.size)
    }

    /**
     * Decides from the fragment's current player whether an option row should take up space; with
     * no player, every row is hidden. Row 0 needs command 13 and row 1 needs both 30 and 29, while
     * any later row is visible whenever a player is set.
     */
    fun isRowVisible(rowIndex: Int): Boolean {
        val context = context as MediaSettingsFragment
        val player = context.player ?: return false

        // Rows 0 and 1 are shown only when the player supports the commands they need
        return when (rowIndex) {
            0 -> {
                (player as CommandPlayer).isCommandAvailable(13)
            }
            1 -> {
                (player as CommandPlayer).isCommandAvailable(30) &&
                        (context.player as CommandPlayer).isCommandAvailable(29)
            }
            else -> true
        }
    }

    /**
     * Mode 1 counts all options, not only visible rows, so hidden rows keep their positions.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (items as ArrayList<*>).size
            else -> (options as Array<String>).size
        }
    }

    /**
     * In mode 1 the id equals the position, which holds because the option array never changes
     * length.
     */
    override fun getItemId(position: Int): Long {
        return if (mode != 1) {
            super.getItemId(position)
        } else {
            position.toLong()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                // The Context is saved here because the mode 0 constructor has none and binding
                // needs one for resource colours.
                context = parent.context
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.list_item_document, parent, false)

                DocumentViewHolder(view).apply {
                    titleText = view.findViewById(R.id.tv_title)
                    subtitleText = view.findViewById(R.id.tv_subtitle)
                    chip = view.findViewById(R.id.chip)
                    dateText = view.findViewById(R.id.tv_date)
                    valueText = view.findViewById(R.id.tv_value)
                }
            }
            else -> {
                val context = context as MediaSettingsFragment
                // The inflater comes from the fragment's own context rather than from the
                // parent's.
                val inflater = LayoutInflater.from(context.context)
                val view = inflater.inflate(R.layout.activity_player_more_item, parent, false)

                OptionViewHolder(context, view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val docHolder = holder as DocumentViewHolder
                val item = (items as ArrayList<DocumentModel?>)[position]

                val title = item?.display_name
                docHolder.titleText.text = title
                // The whole row is clickable and passes the document, which may be null, to an
                // ActionClickListener with constant 4.
                docHolder.itemView.setOnClickListener(
                    ActionClickListener(4, this, item)
                )

                // Optional views are hidden on every bind so that a recycled holder does not keep
                // fields from a differently shaped row; the category branch below then shows only
                // what it needs.
                docHolder.subtitleText.visibility = View.GONE
                docHolder.valueText.hide()
                docHolder.dateText.hide()
                docHolder.chip.visibility = View.GONE

                // Each category shows its own set of fields
                when ((options as DocumentCategory).ordinal) {
                    // Category ordinal 0 shows the document date and a status badge, ordinal 1
                    // shows the date, and ordinal 2 shows the date plus a name line; any other
                    // ordinal shows only the title.
                    0 -> {
                        docHolder.valueText.apply {
                            text = item?.document_date?.formatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss")
                            show()
                        }
                        docHolder.dateText.apply {
                            show()
                            // Overdue rows use status code 9 for both the label and the colour, in
                            // place of invoice_status.
                            if (item?.is_overdue == true) {
                                text = AppUtils.invoiceStatusText(9)

                                val textColor = ContextColors.getColor(
                                    this@DocumentAdapter.context as Context,
                                    AppUtils.invoiceStatusColor(9)
                                )
                                setTextColor(textColor)

                                // The badge background must be a GradientDrawable; its fill and
                                // 2-pixel stroke come from the text colour blended with white at
                                // 0.95 and 0.65.
                                val backgroundDrawable = background as GradientDrawable
                                backgroundDrawable.setColor(AppUtils.blendColors(textColor, 0.95f, Color.WHITE))
                                backgroundDrawable.setStroke(2, AppUtils.blendColors(textColor, 0.65f, Color.WHITE))
                            } else {
                                text = item?.invoice_status

                                // Rows that are not overdue need display_status, because !! throws
                                // NullPointerException when it or the item is null.
                                val textColor = ContextColors.getColor(
                                    this@DocumentAdapter.context as Context,
                                    AppUtils.invoiceStatusColor(item?.display_status!!)
                                )
                                setTextColor(textColor)

                                val backgroundDrawable = background as GradientDrawable
                                backgroundDrawable.setColor(AppUtils.blendColors(textColor, 0.95f, Color.WHITE))
                                backgroundDrawable.setStroke(2, AppUtils.blendColors(textColor, 0.65f, Color.WHITE))
                            }
                        }
                    }
                    1 -> {
                        docHolder.valueText.apply {
                            text = item?.document_date?.formatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss")
                            show()
                        }
                    }
                    2 -> {
                        docHolder.valueText.apply {
                            text = item?.document_date?.formatDate("dd/MM/yyyy", "dd/MM/yyyy HH:mm:ss")
                            show()
                        }
                        docHolder.subtitleText.apply {
                            show()
                            if (item != null) {
                                // Name and extension are joined with nothing in between, so any
                                // separator must come from the data itself.
                                text = item.display_name + item.extension
                            }
                        }
                    }
                }
            }
            else -> {
                val opHolder = holder as OptionViewHolder

                // Hidden rows get 0-by-0 layout params instead of being removed, which keeps each
                // position aligned with the option, subtitle and icon arrays.
                if (isRowVisible(position)) {
                    opHolder.itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                } else {
                    opHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }

                opHolder.title.text = (options as Array<String>)[position]
                val subtitle = (items as Array<String?>)[position]

                opHolder.subtitle.apply {
                    // A null subtitle hides its view for this row, and a null icon below does the
                    // same.
                    if (subtitle == null) {
                        visibility = View.GONE
                    } else {
                        text = subtitle
                    }
                }

                val icon = (icons as Array<Drawable?>)[position]
                opHolder.icon.apply {
                    if (icon == null) {
                        visibility = View.GONE
                    } else {
                        setImageDrawable(icon)
                    }
                }
            }
        }
    }
}
