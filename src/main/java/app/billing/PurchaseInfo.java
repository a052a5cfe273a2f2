/*
 * Holds the details of one purchase and gives it value semantics through equals, hashCode and
 * toString. PremiumUiUpdate reads sku from it to match the purchase against each activity's
 * premium product. Several hashCode steps call hashCode on references directly, so those fields
 * must be non-null before the object is hashed.
 */
package app.billing;

import app.util.NullChecks;

import com.android.billingclient.api.AccountIdentifiers;

/**
 * Value type for one purchase. equals compares all twelve fields, primitives with != and
 * references through NullChecks.areEqual.
 */
public final class PurchaseInfo {
    public final int purchaseState;
    public final String developerPayload;
    public final boolean isAcknowledged;
    public final boolean isAutoRenewing;
    public final String orderId;
    public final String originalJson;
    public final String packageName;
    /**
     * Compared with != in equals; in hashCode its high half is folded into its low half.
     */
    public final long purchaseTime;
    public final String purchaseToken;
    public final String signature;
    public final String sku;
    /**
     * One of only two references, along with orderId, whose null value is hashed as 0.
     */
    public final AccountIdentifiers accountIdentifiers;

    /**
     * originalJson and signature are passed with their names to NullChecks.checkNotNullParameter before any field is set.
     * The other references are stored as given.
     */
    public PurchaseInfo(int purchaseState, String developerPayload, boolean isAcknowledged, boolean isAutoRenewing, String orderId, String originalJson, String packageName, long purchaseTime, String purchaseToken, String signature, String sku, AccountIdentifiers accountIdentifiers) {
        NullChecks.checkNotNullParameter(originalJson, "originalJson");
        NullChecks.checkNotNullParameter(signature, "signature");
        this.purchaseState = purchaseState;
        this.developerPayload = developerPayload;
        this.isAcknowledged = isAcknowledged;
        this.isAutoRenewing = isAutoRenewing;
        this.orderId = orderId;
        this.originalJson = originalJson;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
        this.signature = signature;
        this.sku = sku;
        this.accountIdentifiers = accountIdentifiers;
    }

    /**
     * The first mismatch returns false, so later fields are not read.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseInfo)) {
            return false;
        }
        PurchaseInfo purchaseInfo = (PurchaseInfo) obj;
        if (this.purchaseState != purchaseInfo.purchaseState) {
            return false;
        }
        if (!NullChecks.areEqual(this.developerPayload, purchaseInfo.developerPayload)) {
            return false;
        }
        if (this.isAcknowledged != purchaseInfo.isAcknowledged) {
            return false;
        }
        if (this.isAutoRenewing != purchaseInfo.isAutoRenewing) {
            return false;
        }
        if (!NullChecks.areEqual(this.orderId, purchaseInfo.orderId)) {
            return false;
        }
        if (!NullChecks.areEqual(this.originalJson, purchaseInfo.originalJson)) {
            return false;
        }
        if (!NullChecks.areEqual(this.packageName, purchaseInfo.packageName)) {
            return false;
        }
        if (this.purchaseTime != purchaseInfo.purchaseTime) {
            return false;
        }
        if (!NullChecks.areEqual(this.purchaseToken, purchaseInfo.purchaseToken)) {
            return false;
        }
        if (!NullChecks.areEqual(this.signature, purchaseInfo.signature)) {
            return false;
        }
        if (!NullChecks.areEqual(this.sku, purchaseInfo.sku)) {
            return false;
        }
        if (!NullChecks.areEqual(this.accountIdentifiers, purchaseInfo.accountIdentifiers)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the multiplier 31 in declaration order. Booleans count 1231 for true
     * and 1237 for false, as Boolean.hashCode does, and purchaseTime is folded as (int)(t ^ (t >>>
     * 32)), as Long.hashCode does. developerPayload, originalJson, packageName, purchaseToken,
     * signature and sku are hashed directly and must be non-null here. orderId and
     * accountIdentifiers add 0 when null.
     */
    public final int hashCode() {
        int hashCode = ((this.purchaseState * 31) + this.developerPayload.hashCode()) * 31;
        // For example, isAcknowledged true and isAutoRenewing false add 1231 and then 1237 at
        // successive multiply-by-31 steps.
        int i2 = (((hashCode + (this.isAcknowledged ? 1231 : 1237)) * 31) + (this.isAutoRenewing ? 1231 : 1237)) * 31;
        String str = this.orderId;
        int hashCode2 = (((i2 + (str == null ? 0 : str.hashCode())) * 31) + this.originalJson.hashCode()) * 31;
        long j = this.purchaseTime;
        // Example: a purchaseTime of 0x1_0000_0002 gives 0x1 ^ 0x1_0000_0002 = 0x1_0000_0003,
        // which casts to the int 3.
        int hashCode3 = (((((hashCode2 + this.packageName.hashCode()) * 31) + ((int) (j ^ (j >>> 32)))) * 31) + this.purchaseToken.hashCode()) * 31;
        int hashCode4 = (((hashCode3 + this.signature.hashCode()) * 31) + this.sku.hashCode()) * 31;
        AccountIdentifiers identifiers = this.accountIdentifiers;
        return hashCode4 + (identifiers != null ? identifiers.hashCode() : 0);
    }

    /**
     * Includes originalJson, signature and purchaseToken verbatim, so the string holds the full
     * purchase data.
     */
    public final String toString() {
        return "PurchaseInfo(purchaseState=" + this.purchaseState + ", developerPayload=" + this.developerPayload + ", isAcknowledged=" + this.isAcknowledged + ", isAutoRenewing=" + this.isAutoRenewing + ", orderId=" + this.orderId + ", originalJson=" + this.originalJson + ", packageName=" + this.packageName + ", purchaseTime=" + this.purchaseTime + ", purchaseToken=" + this.purchaseToken + ", signature=" + this.signature + ", sku=" + this.sku + ", accountIdentifiers=" + this.accountIdentifiers + ")";
    }
}
