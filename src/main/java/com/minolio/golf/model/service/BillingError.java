/*
 * Checked exception carrying no message or cause.
 */
package com.minolio.golf.model.service;

/**
 * Billing error
 */
public final class BillingError extends Exception{
    public BillingError() {
    }
}
