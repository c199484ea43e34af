/*
 * Immutable value for a card with a title, two text lines and an error flag, compared by content.
 * The five-argument constructor lets callers drop secondLine and isErrorCard through a defaults
 * mask. equals and hashCode both cover all four fields, in the same order.
 */
package app.home;

import app.jvm.internal.Intrinsics;

public final class ThreeTextsModel {
    public final String title;
    public final String firstLine;
    public final String secondLine;
    public final boolean isErrorCard;

    /**
     * Passes defaults 0, so all four arguments are stored as given.
     */
    public ThreeTextsModel(String title, String firstLine, String secondLine, boolean isErrorCard) {
        this(title, firstLine, secondLine, isErrorCard, 0);
    }

    // Bits in defaults mark arguments that fall back to their default value.
    public ThreeTextsModel(String title, String firstLine, String secondLine, boolean isErrorCard, int defaults) {
        // Bit 4 forces secondLine to null and bit 8 forces isErrorCard to false. For example,
        // defaults 12 resets both, and defaults 0 keeps every argument.
        secondLine = (defaults & 4) != 0 ? null : secondLine;
        isErrorCard = (defaults & 8) != 0 ? false : isErrorCard;
        // title and firstLine are stored as passed whatever the mask holds. Bits other than 4 and
        // 8 have no effect.
        this.title = title;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.isErrorCard = isErrorCard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeTextsModel)) {
            return false;
        }
        ThreeTextsModel threeTextsModel = (ThreeTextsModel) obj;
        if (!Intrinsics.areEqual(this.title, threeTextsModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstLine, threeTextsModel.firstLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondLine, threeTextsModel.secondLine)) {
            return false;
        }
        return this.isErrorCard == threeTextsModel.isErrorCard;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, counting null as 0. Example: title "a" (hash 97)
        // with both lines null and the flag false gives (97*31+0)*31+0 = 93217, plus
        // Boolean.hashCode(false) = 1237, for 94454.
        String first = this.title;
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        String second = this.firstLine;
        int secondHash = (firstHash + (second == null ? 0 : second.hashCode())) * 31;
        String third = this.secondLine;
        return Boolean.hashCode(this.isErrorCard) + ((secondHash + (third != null ? third.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ThreeTextsModel(title=" + this.title + ", firstLine=" + this.firstLine + ", secondLine=" + this.secondLine + ", isErrorCard=" + this.isErrorCard + ")";
    }
}
