/*
 * Collects the home screen's views into a holder with final fields, built from views the caller
 * has already found. Most views are stored twice, once under a positional name and once under a
 * descriptive one. Both fields point to the same object, so a change made through either name
 * shows under the other. Only the outstanding-invoices text is looked up here, from the root,
 * after every other field is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.CustomView.SquareTextView;

/**
 * View binding of fragment_home. HomeFragment builds it from the views it looked up; HomeObserver
 * reads the same views under their layout names (txtHome…), which the constructor fills in too.
 */
public final class FragmentHomeBinding {
    public final NestedScrollView root;
    public final ConstraintLayout layout;
    public final MaterialCardView card;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardTwo;
    public final ConstraintLayout cardThree;
    public final ConstraintLayout cardFour;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView textOne;
    public final TextView textTwo;
    public final SquareTextView badgeOne;
    public final SquareTextView badgeTwo;
    public final SquareTextView badgeThree;
    /**
     * Filled from the badgeFour argument; it is the same view as txtHomeMessageBadgeCount.
     */
    public final SquareTextView badge4;
    public final TextView actionThree;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView actionOne;
    public final TextView actionTwo;
    public final View bottomDivider;

    // The same views under their layout names (HomeObserver).
    public final View viewHomeProperty;
    /**
     * Holds the view passed as card, a MaterialCardView, typed here as a plain View.
     */
    public final View progressBar;
    public final ImageView imgHomeCall;
    public final TextView txtHomeTitlePm;
    public final TextView txtHomeAgentName;
    public final TextView txtHomeAgentLabel;
    public final TextView txtHomeAddress;
    public final TextView txtHomeBedrooms;
    public final TextView txtHomeBathrooms;
    public final TextView txtHomeCarSpaces;
    public final TextView txtHomeArrears;
    public final TextView txtHomeRent;
    public final TextView txtHomeNextRentDue;
    public final TextView txtHomeLastPayment;
    public final TextView txtHomeOutstandingInvoices;
    public final SquareTextView txtHomeDocumentsBadgeCount;
    public final SquareTextView txtHomeInspectionsBadgeCount;
    public final SquareTextView txtHomeMaintenanceBadgeCount;
    public final SquareTextView txtHomeMessageBadgeCount;

    /**
     * Stores every argument as given and checks none for null. The root is dereferenced for the
     * invoice lookup, so a null root throws NullPointerException there.
     */
    public FragmentHomeBinding(NestedScrollView root, ConstraintLayout layout, MaterialCardView card,
                               ConstraintLayout cardOne, ConstraintLayout cardTwo, ConstraintLayout cardThree,
                               ConstraintLayout cardFour, ImageView iconOne, ImageView iconTwo, View divider,
                               RecyclerView recyclerView, TextView textOne, TextView textTwo,
                               SquareTextView badgeOne, SquareTextView badgeTwo, SquareTextView badgeThree,
                               SquareTextView badgeFour, TextView actionThree, TextView label5, TextView label6,
                               TextView label7, TextView textThree, TextView textFour, TextView textFive,
                               TextView textSix, TextView textSeven, TextView textEight, TextView actionOne,
                               TextView actionTwo, View bottomDivider) {
        this.root = root;
        this.layout = layout;
        this.card = card;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.badgeThree = badgeThree;
        this.badge4 = badgeFour;
        this.actionThree = actionThree;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.bottomDivider = bottomDivider;

        // Each descriptive field below reuses a view already stored above. cardOne to cardFour,
        // iconTwo, divider, recyclerView, the three action texts and bottomDivider get no second
        // name.
        this.viewHomeProperty = layout;
        this.progressBar = card;
        this.imgHomeCall = iconOne;
        // Text aliases: textOne and textTwo become the title and agent name, and label5 becomes
        // the agent label. textThree to textEight become the address, bedrooms, bathrooms, car
        // spaces, arrears and rent. label6 and label7 become next rent due and last payment.
        this.txtHomeTitlePm = textOne;
        this.txtHomeAgentName = textTwo;
        this.txtHomeAgentLabel = label5;
        this.txtHomeAddress = textThree;
        this.txtHomeBedrooms = textFour;
        this.txtHomeBathrooms = textFive;
        this.txtHomeCarSpaces = textSix;
        this.txtHomeArrears = textSeven;
        this.txtHomeRent = textEight;
        this.txtHomeNextRentDue = label6;
        this.txtHomeLastPayment = label7;
        // The one view not passed in. findViewById searches the root's tree and returns null when
        // no view has that id, so this field can be null.
        this.txtHomeOutstandingInvoices = root.findViewById(R.id.txt_home_outstanding_invoices);
        // Badges map in order: one to documents, two to inspections, three to maintenance and four
        // to messages.
        this.txtHomeDocumentsBadgeCount = badgeOne;
        this.txtHomeInspectionsBadgeCount = badgeTwo;
        this.txtHomeMaintenanceBadgeCount = badgeThree;
        this.txtHomeMessageBadgeCount = badgeFour;
    }
}
