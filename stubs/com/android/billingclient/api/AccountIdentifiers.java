package com.android.billingclient.api;

/** Stand-in for Play Billing's AccountIdentifiers (not served): the account ids a purchase carries. */
public final class AccountIdentifiers {
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;

    public AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }
}
