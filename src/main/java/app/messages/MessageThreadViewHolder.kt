package app.messages

import androidx.recyclerview.widget.RecyclerView
import app.maintenance.jobs.MultiViewAdapter
import app.ui.binding.ChangePasswordBinding
import com.google.android.material.card.MaterialCardView

/**
 * One thread row of the message list (activity_message_thread_item).
 */
class MessageThreadViewHolder(
    val adapter: MultiViewAdapter,
    val binding: ChangePasswordBinding
) : RecyclerView.ViewHolder(binding.root as MaterialCardView)
