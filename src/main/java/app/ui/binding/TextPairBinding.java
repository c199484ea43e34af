/*
 * Pairs a primary and a secondary TextView, stored as passed in constructor order, with no root
 * view.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class TextPairBinding {

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView primaryText;

    public TextPairBinding(@NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
