package app.consent;

/** Told when a consent information update has failed. */
public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(ConsentError formError);
}
