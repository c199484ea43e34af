package inspection

import android.os.Bundle
import androidx.navigation.NavDirections
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment

/**
 * The action from a contact picked for an inspection's reschedule request to the composer, with
 * the composer's arguments (the same keys as MessageComposeNavArgs).
 */
data class HomeToMessageComposeAction(
    val composeType: MessageComposeFragment.MessageComposeType,
    val subject: String?,
    val inspectionId: Int,
    val messageTo: Participant?,
    val replyTo: Participant?,
    val threadId: String?
) : NavDirections {
    override val actionId: Int = R.id.action_nav_inspection_to_message_compose
    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("composeType", composeType)
            putString("subject", subject)
            putInt("inspectionId", inspectionId)
            putParcelable("messageTo", messageTo)
            putParcelable("replyTo", replyTo)
            putString("threadId", threadId)
        }
}
