/*
 * Mutable invoice record of five strings: reference, due date, a display form of the due date,
 * number and description.
 */
package com.peltadex.tenancyapp.data.model;

public final class InvoiceModel {

    private String description;

    private String due_date;

    /**
     * Held apart from due_date, so setting one leaves the other unchanged.
     */
    private String due_date_display;

    private String invoice_number;

    private String invoice_reference;

    /**
     * Arguments go in the order reference, due date, display due date, number, description, which
     * differs from field declaration order; each is stored as given with no null checks.
     */
    public InvoiceModel(String str, String str2, String str3, String str4, String str5) {
        this.invoice_reference = str;
        this.due_date = str2;
        this.due_date_display = str3;
        this.invoice_number = str4;
        this.description = str5;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDue_date() {
        return this.due_date;
    }

    public final String getDue_date_display() {
        return this.due_date_display;
    }

    public final String getInvoice_number() {
        return this.invoice_number;
    }

    public final String getInvoice_reference() {
        return this.invoice_reference;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setDue_date(String str) {
        this.due_date = str;
    }

    public final void setDue_date_display(String str) {
        this.due_date_display = str;
    }

    public final void setInvoice_number(String str) {
        this.invoice_number = str;
    }

    public final void setInvoice_reference(String str) {
        this.invoice_reference = str;
    }
}
