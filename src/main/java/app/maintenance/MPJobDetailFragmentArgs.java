/*
 * Holds the single navigation argument of the job detail screen and reads it from a Bundle. A
 * missing key or a null value is rejected with separate IllegalArgumentException messages.
 * Equality and hashing depend only on that id.
 */
package app.maintenance;

import android.os.Bundle;

import app.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class MPJobDetailFragmentArgs implements NavArgs {
    public final String maintenanceRequestId;

    public MPJobDetailFragmentArgs(String maintenanceRequestId) {
        this.maintenanceRequestId = maintenanceRequestId;
    }

    public static final MPJobDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set so the bundle can unparcel its contents with this app's classes
        // before any value is read.
        bundle.setClassLoader(MPJobDetailFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("maintenanceRequestId")) {
            throw new IllegalArgumentException("Required argument \"maintenanceRequestId\" is missing and does not have an android:defaultValue");
        }
        // A key present with a null value passes the first check, so the null case is tested
        // separately here.
        String string = bundle.getString("maintenanceRequestId");
        if (string != null) {
            return new MPJobDetailFragmentArgs(string);
        }
        throw new IllegalArgumentException("Argument \"maintenanceRequestId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MPJobDetailFragmentArgs)) {
            return false;
        }
        MPJobDetailFragmentArgs mPJobDetailFragmentArgs = (MPJobDetailFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.maintenanceRequestId, mPJobDetailFragmentArgs.maintenanceRequestId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so it relies on the id being non-null, which
        // fromBundle guarantees.
        return this.maintenanceRequestId.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text from the class-name prefix, the id and a closing parenthesis through a
        // shared string helper.
        return com.google.android.gms.measurement.internal.a_2.g(new StringBuilder("MPJobDetailFragmentArgs(maintenanceRequestId="), this.maintenanceRequestId, ")");
    }
}
