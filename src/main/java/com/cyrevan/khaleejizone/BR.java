package com.cyrevan.khaleejizone;

/**
 * Binding variable ids, which the data-binding compiler would make. Both packages give equal names equal
 * ids, so the app's ids are the library's.
 */
public class BR extends com.valnelio.retailakbase.BR {
}
