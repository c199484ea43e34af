package messages.compose.navigation

import androidx.recyclerview.widget.RecyclerView
import app.maintenance.jobs.MultiViewAdapter
import app.ui.binding.MessageItemBinding

/**
 * One message row of a thread. isLastItem is the row's expanded state: the adapter expands the
 * last message, and a tap toggles it (read there as expanded).
 */
class MessageItemViewHolder(
    val messageItemViewModel: MultiViewAdapter,
    val binding: MessageItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    var isLastItem = false

    var expanded: Boolean
        get() = isLastItem
        set(value) {
            isLastItem = value
        }
}
