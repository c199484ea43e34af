/*
 * Value wrapper around a card list whose equality and hash follow the list's contents.
 */
package app.home;

import app.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CardSetModel {
    /**
     * Raw, public and mutable. equals compares it through Intrinsics.areEqual, and hashCode calls
     * it directly, so it must be set before the model is hashed.
     */
    public ArrayList internalCardList;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSetModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.internalCardList, ((CardSetModel) obj).internalCardList);
    }

    @Override
    public final int hashCode() {
        return this.internalCardList.hashCode();
    }

    @Override
    public final String toString() {
        return "CardSetModel(internalCardList=" + this.internalCardList + ")";
    }
}
