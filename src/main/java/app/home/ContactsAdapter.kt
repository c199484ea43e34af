/*
 * Binds a list of ContactAdapterModel entries to RecyclerView rows: header titles, placeholder
 * frames and contact cards. getItemViewType reads each entry's type, onCreateViewHolder turns that
 * type into a holder, and onBindViewHolder fills the holder from the same entry's obj. Each
 * contact card shows the name, an initials badge coloured by contactType, and the email and phone.
 * Each of the email and phone actions gets a click listener only when that value is present.
 * Callers fill the public items list directly.
 */
package app.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.attachment.ActionClickListener
import androidx.core.content.ContextCompat as ContextColors
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.model.TenancyContact
import app.ui.binding.HeaderBinding
import app.ui.binding.ThumbnailsBinding
import util.hide
import util.show
import java.util.Locale

class ContactsAdapter constructor(
    @JvmField val context: Context,
    @JvmField val showHeader: Boolean,
    val listener: ContactsDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries shared by all three overrides; each entry's obj must match its type, a String for
     * type 1 and a TenancyContact for contact rows, or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    @JvmField val items = ArrayList<ContactAdapterModel>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders (type 2) match neither branch, so nothing is bound to them.
        if (holder is TileViewHolder) {
            holder.binding.titleView.text = items[position].obj as String
        } else if (holder is ContactViewHolder) {
            val t = items[position].obj as TenancyContact
            holder.binding.apply {
                // The row's views as this layout has them (ThumbnailsBinding keeps them untyped).
                val detailView = detailView as TextView
                val titleView = titleView as TextView
                val subtitleView = subtitleView as TextView
                val footerView = footerView as TextView
                val imageTop = imageTop as ImageView
                val rootTag = rootTag as View
                detailView.text = t.name

                // Initials: first letter of a single-part name, otherwise the first two part initials
                val nameParts = t.name.orEmpty().split(' ')
                val initialCount = nameParts.size
                val initials = if (initialCount == 1) {
                    nameParts[0].take(1)
                } else {
                    nameParts
                        .mapNotNull {
                            it.firstOrNull()?.toString()
                        }
                        .joinToString("").take(2).uppercase(Locale.getDefault())
                }.toString()

                titleView.text = initials

                // contactType 4 gets a yellow icon tint and badge with black text; every other
                // value gets blue with white text.
                when (items[position].contactType) {
                    4 -> {
                        imageTop.setColorFilter(
                            ContextColors.getColor(
                                holder.itemView.context,
                                R.color.color_yellow
                            )
                        )
                        titleView.setTextColor(Color.BLACK)
                        titleView.setBackgroundResource(R.drawable.bg_drawable_small_circle_yellow)
                    }
                    else -> {
                        imageTop.setColorFilter(
                            ContextColors.getColor(
                                holder.itemView.context,
                                R.color.alert_blue0
                            )
                        )
                        titleView.setTextColor(Color.WHITE)
                        titleView.setBackgroundResource(R.drawable.bg_drawable_small_circle_blue)
                    }
                }

                // Holders are reused across positions, so a blank email must clear the listener
                // and hide the button, or the row would keep acting on the previous contact.
                if (t.email.isNullOrBlank()) {
                    imageStart.setOnClickListener(
                        null
                    )
                    imageStart.hide()
                } else {
                    // The email button's listener gets this contact, its entry and the holder,
                    // with mode 0.
                    imageStart.setOnClickListener(
                        ContactClickListener(
                            holder.adapter,
                            items[position],
                            holder,
                            t,
                            0
                        )
                    )
                    imageStart.show()
                }

                // A missing email shows "-" instead of an empty line.
                if (t.email.isNullOrBlank()) {
                    subtitleView.text = "-"
                } else {
                    subtitleView.text = t.email
                }

                // The phone action follows the same reset rule as the email button, with
                // ActionClickListener kind 6 when a phone exists.
                if (t.phone.isNullOrBlank()) {
                    rootTag.setOnClickListener(
                        null
                    )
                    rootTag.hide()
                    footerView.text = "-"
                } else {
                    footerView.text = t.phone
                    rootTag.setOnClickListener(
                        ActionClickListener(
                            6,
                            holder,
                            t
                        )
                    )
                    rootTag.show()
                }
            }
        }
    }

    /**
     * Type 1 is a header, type 2 a placeholder frame, and type 3 or any unknown type falls through
     * to a contact row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val binding = HeaderBinding.inflateTitle(LayoutInflater.from(parent.context), parent)
                TileViewHolder(binding)
            }
            2 -> {
                PlaceholderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.field_floor_plan,
                        parent,
                        false
                    ) as FrameLayout
                )
            }
            3 -> {
                val binding =
                    ThumbnailsBinding.inflate(LayoutInflater.from(parent.context), parent)
                ContactViewHolder(this, binding)
            }
            else -> {
                val binding =
                    ThumbnailsBinding.inflate(LayoutInflater.from(parent.context), parent)
                ContactViewHolder(this, binding)
            }
        }
}
