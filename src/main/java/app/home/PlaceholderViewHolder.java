/*
 * Item holder that wraps a given view, with no binding or state of its own.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.e0_2;

public final class PlaceholderViewHolder extends e0_2 {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
