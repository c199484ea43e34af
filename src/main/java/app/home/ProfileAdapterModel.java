/*
 * Mutable row model pairing a profile with an int type. Equality, hashing and toString all use
 * both fields, and toString labels the profile "obj".
 */
package app.home;

import app.jvm.internal.Intrinsics;

import com.peltadex.tenancyapp.data.model.ProfileModel;

public final class ProfileAdapterModel {
    /**
     * Both fields are mutable and feed hashCode, so changing them after insertion into a
     * hash-based collection makes the entry unfindable there.
     */
    public ProfileModel profile;
    public int type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileAdapterModel)) {
            return false;
        }
        ProfileAdapterModel profileAdapterModel = (ProfileAdapterModel) obj;
        int otherType = profileAdapterModel.type;
        if (this.type != otherType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, profileAdapterModel.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Type 2 with a null profile hashes to 2 * 31 + 0 = 62; a non-null profile adds its own
        // hash instead of 0.
        int result = Integer.hashCode(this.type) * 31;
        ProfileModel profileModel = this.profile;
        return result + (profileModel == null ? 0 : profileModel.hashCode());
    }

    @Override
    public final String toString() {
        return "ProfileAdapterModel(type=" + this.type + ", obj=" + this.profile + ")";
    }
}
