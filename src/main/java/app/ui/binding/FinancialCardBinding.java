/*
 * Holds the views of one three-card page, so code reaches each card and its text lines by field
 * rather than by lookup. The constructor only stores what it is given and looks nothing up. Card
 * one and the three first lines are kept with their concrete types and can be used without a cast;
 * every other field is a plain View and needs one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of activity_home_double_card (one page of the home financial-card carousel): three
 * cards, each with a title, a first and a second line.
 */
public final class FinancialCardBinding {
    public View root;
    public MaterialCardView cvFinancialCardContainerOne;
    public View cvFinancialCardContainerTwo;
    public View cvFinancialCardContainerThree;
    public View tvCardOneTitle;
    public TextView tvCardOneFirstLine;
    public View tvCardOneSecondLine;
    public View tvCardTwoTitle;
    public TextView tvCardTwoFirstLine;
    public View tvCardTwoSecondLine;
    public View tvCardThreeTitle;
    public TextView tvCardThreeFirstLine;
    public View tvCardThreeSecondLine;

    /**
     * Arguments come as the three cards, then title, first line and second line for each card in
     * turn. Many neighbours share a type, so a caller that swaps two of them still compiles and
     * binds the wrong view.
     */
    public FinancialCardBinding(ConstraintLayout root, MaterialCardView cardOne, MaterialCardView cardTwo,
                                MaterialCardView cardThree, TextView cardOneTitle, TextView cardOneFirstLine,
                                TextView cardOneSecondLine, TextView cardTwoTitle, TextView cardTwoFirstLine,
                                TextView cardTwoSecondLine, TextView cardThreeTitle, TextView cardThreeFirstLine,
                                TextView cardThreeSecondLine) {
        this.root = root;
        this.cvFinancialCardContainerOne = cardOne;
        this.cvFinancialCardContainerTwo = cardTwo;
        this.cvFinancialCardContainerThree = cardThree;
        this.tvCardOneTitle = cardOneTitle;
        this.tvCardOneFirstLine = cardOneFirstLine;
        this.tvCardOneSecondLine = cardOneSecondLine;
        this.tvCardTwoTitle = cardTwoTitle;
        this.tvCardTwoFirstLine = cardTwoFirstLine;
        this.tvCardTwoSecondLine = cardTwoSecondLine;
        this.tvCardThreeTitle = cardThreeTitle;
        this.tvCardThreeFirstLine = cardThreeFirstLine;
        this.tvCardThreeSecondLine = cardThreeSecondLine;
    }
}
