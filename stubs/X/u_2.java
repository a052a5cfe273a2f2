package X;

/** Stand-in for Play Billing's AccountIdentifiers (not served): the account ids a purchase carries. */
public final class u_2 {
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;

    public u_2(String obfuscatedAccountId, String obfuscatedProfileId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }
}
