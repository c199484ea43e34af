package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.peltadex.tenancyapp.R;

/**
 * Binding of a tab's custom view (layout view_tab_item): the card and its title.
 */
public final class TabViewBinding {
    public final CardView cardView;
    public final TextView titleText;

    public TabViewBinding(CardView cardView, TextView titleText) {
        this.cardView = cardView;
        this.titleText = titleText;
    }

    public static TabViewBinding bind(View view) {
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tab_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tab_title)));
        }
        // view_tab_item's root is the card; custom_tab holds it under a ConstraintLayout.
        CardView cardView = view instanceof CardView ? (CardView) view : (CardView) ViewBindings.findChildViewById(view, R.id.tab_card);
        return new TabViewBinding(cardView, titleText);
    }
}
