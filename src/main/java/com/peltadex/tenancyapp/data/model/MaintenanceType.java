/*
 * Mutable maintenance category holding an int id, a name, a company id string and an active flag,
 * each readable and settable.
 */
package com.peltadex.tenancyapp.data.model;

public final class MaintenanceType {
    private String company_id;
    private int id;
    private boolean is_active;
    private String name;

    /**
     * Argument order is id, name, company id, active flag; no value is checked.
     */
    public MaintenanceType(int i, String str, String str2, boolean z) {
        this.id = i;
        this.name = str;
        this.company_id = str2;
        this.is_active = z;
    }

    public final String getCompany_id() {
        return this.company_id;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The flag's accessors are named is_active and set_active rather than using a get prefix.
     */
    public final boolean is_active() {
        return this.is_active;
    }

    public final void setCompany_id(String str) {
        this.company_id = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void set_active(boolean z) {
        this.is_active = z;
    }
}
