package app.notifycompat;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/**
 * androidx.core NotificationCompat.BigTextStyle with the big text open to the caller as a field.
 */
public final class NotificationStyle extends NotificationCompat.BigTextStyle {
    public CharSequence bigText;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigText(bigText);
        super.apply(builder);
    }
}
