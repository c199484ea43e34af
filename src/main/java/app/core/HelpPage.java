package app.core;

/**
 * The help screen's rows, in list order; each opens one guide page.
 */
public enum HelpPage {
    GETTING_ONBOARD,
    OVERVIEW,
    MAINTENANCE_REQUEST,
    TENANCY_LEDGER,
    FORGOT_PASSWORD,
    FAQS
}
