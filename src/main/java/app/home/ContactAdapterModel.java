/*
 * Row value for the contacts list. type picks the row kind, contactType the contact group, and obj
 * the payload, such as a header string or a contact. Equality and hash cover all three fields.
 */
package app.home;

import app.jvm.internal.Intrinsics;

public final class ContactAdapterModel {
    public final int type;
    public final Object obj;
    public final int contactType;

    /**
     * Parameter order is type, contactType, obj, which differs from the field order.
     */
    public ContactAdapterModel(int type, int contactType, Object obj) {
        this.type = type;
        this.obj = obj;
        this.contactType = contactType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactAdapterModel)) {
            return false;
        }
        ContactAdapterModel contactAdapterModel = (ContactAdapterModel) other;
        if (this.type != contactAdapterModel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obj, contactAdapterModel.obj)) {
            return false;
        }
        return this.contactType == contactAdapterModel.contactType;
    }

    @Override
    public final int hashCode() {
        // Example: type 3, contactType 2 and obj null give (3*31+0)*31+2 = 2885.
        int type = this.type;
        Object value = this.obj;
        return Integer.hashCode(this.contactType) + (((Integer.hashCode(type) * 31) + (value == null ? 0 : value.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ContactAdapterModel(type=" + this.type + ", obj=" + this.obj + ", contactType=" + this.contactType + ")";
    }
}
