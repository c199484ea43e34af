package o1

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * NavDirections under the optimiser's short name: b() is the action id, a() the arguments.
 */
interface y_2 : NavDirections {
    fun b(): Int

    fun a(): Bundle

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}
