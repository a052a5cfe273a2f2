/** Stand-in for the User Messaging Platform's consent-form dismissed listener (not served); a null error means none. */
package A2;

public interface b_2 {
    void a(app.consent.ConsentError formError);
}
