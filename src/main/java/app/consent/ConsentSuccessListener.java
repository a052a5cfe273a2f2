package app.consent;

/** Told when a consent information update has finished. */
public interface ConsentSuccessListener {
    void onConsentInfoUpdateSuccess();
}
