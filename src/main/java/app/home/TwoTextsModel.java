/*
 * Immutable pair of two nullable strings, compared, hashed and printed by both fields.
 */
package app.home;

import app.jvm.internal.Intrinsics;

public final class TwoTextsModel {
    public final String firstLine;
    public final String secondLine;

    public TwoTextsModel(String firstLine, String secondLine) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoTextsModel)) {
            return false;
        }
        TwoTextsModel twoTextsModel = (TwoTextsModel) obj;
        String otherFirstLine = twoTextsModel.firstLine;
        // Both fields must match for equality, and they are the same two fields that hashCode
        // combines.
        if (!Intrinsics.areEqual(this.firstLine, otherFirstLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondLine, twoTextsModel.secondLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.firstLine;
        // A null string counts as 0, so firstLine "a" and secondLine null give 97 * 31 = 3007.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.secondLine;
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.measurement.internal.a_2.g(new StringBuilder("TwoTextsModel(firstLine=").append(this.firstLine)
                .append(", secondLine="), this.secondLine, ")");
    }
}
