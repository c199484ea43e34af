/*
 * Source-retained, kept annotation whose five int constants, 1 to 5, label contact kinds.
 * Companion points at ContactTypeCompanion.INSTANCE.
 */
package com.peltadex.tenancyapp.common;

import app.core.ContactTypeCompanion;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep
@Retention(value = RetentionPolicy.SOURCE)
public @interface ContactType {
    int Agency = 1;
    int Agent = 2;
    int Owner = 3;
    int Tenancy = 4;
    int Contact = 5;

    ContactTypeCompanion Companion = ContactTypeCompanion.INSTANCE;
}
