/*
 * Navigation action from message details to message compose that carries the compose settings as a
 * Bundle. The arguments getter builds a fresh Bundle on each read and stores each field under a
 * fixed string key.
 */
package messages.compose.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.peltadex.tenancyapp.R
import com.peltadex.tenancyapp.data.source.remote.requestresponse.message.Participant
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment
import java.io.Serializable

data class MessageComposeNavArgs(
    val composeType: MessageComposeFragment.MessageComposeType,
    val subject: String?,
    val inspectionId: Int,
    val messageTo: Participant?,
    val replyTo: Participant?,
    val threadId: String?
) : NavDirections {
  override val actionId: Int = R.id.actionMessageDetailsToMessageCompose
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // The checks run on the declared class, not on the value, so each object type goes in as
      // Parcelable when it implements that, and otherwise as Serializable; if it implements
      // neither, its key is left out of the bundle entirely.
      if (Parcelable::class.java.isAssignableFrom(MessageComposeFragment.MessageComposeType::class.java)) {
        result.putParcelable("composeType", this.composeType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MessageComposeFragment.MessageComposeType::class.java)) {
        result.putSerializable("composeType", this.composeType as Serializable)
      }
      result.putString("subject", this.subject)
      result.putInt("inspectionId", this.inspectionId)
      if (Parcelable::class.java.isAssignableFrom(Participant::class.java)) {
        // messageTo and replyTo may be null, and the nullable casts let a null entry be stored
        // under the key.
        result.putParcelable("messageTo", this.messageTo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Participant::class.java)) {
        result.putSerializable("messageTo", this.messageTo as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Participant::class.java)) {
        result.putParcelable("replyTo", this.replyTo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Participant::class.java)) {
        result.putSerializable("replyTo", this.replyTo as Serializable?)
      }
      result.putString("threadId", this.threadId)
      return result
    }

  /**
   * The printed label is the action's name, not the class name MessageComposeNavArgs.
   */
  override fun toString(): String =
      "ActionMessageDetailsToMessageCompose(composeType=$composeType, subject=$subject, inspectionId=$inspectionId" +
          ", messageTo=$messageTo, replyTo=$replyTo, threadId=$threadId)"
}
