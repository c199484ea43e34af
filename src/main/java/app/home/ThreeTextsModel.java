package app.home;

import app.jvm.internal.Intrinsics;

/**
 * Up to three text lines for a card, plus a flag marking an error card; equality covers all four
 * fields.
 */
public final class ThreeTextsModel {
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final boolean isErrorCard;

    // Bits in defaults mark arguments that fall back to their default value.
    public ThreeTextsModel(String firstLine, String secondLine, String thirdLine, boolean isErrorCard, int defaults) {
        // Bit 4 forces thirdLine to null and bit 8 forces isErrorCard to false. For example,
        // defaults 12 resets both, and defaults 0 keeps every argument.
        thirdLine = (defaults & 4) != 0 ? null : thirdLine;
        isErrorCard = (defaults & 8) != 0 ? false : isErrorCard;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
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
        if (!Intrinsics.areEqual(this.firstLine, threeTextsModel.firstLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondLine, threeTextsModel.secondLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdLine, threeTextsModel.thirdLine)) {
            return false;
        }
        return this.isErrorCard == threeTextsModel.isErrorCard;
    }

    @Override
    public final int hashCode() {
        String first = this.firstLine;
        int firstHash = (first == null ? 0 : first.hashCode()) * 31;
        String second = this.secondLine;
        int secondHash = (firstHash + (second == null ? 0 : second.hashCode())) * 31;
        String third = this.thirdLine;
        // Standard 31-multiplier chain over the four fields, where null strings count as 0.
        return Boolean.hashCode(this.isErrorCard) + ((secondHash + (third != null ? third.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ThreeTextsModel(firstLine=" + this.firstLine + ", secondLine=" + this.secondLine + ", thirdLine=" + this.thirdLine + ", isErrorCard=" + this.isErrorCard + ")";
    }
}
