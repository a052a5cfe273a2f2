/** Stand-in for the User Messaging Platform's consent request parameters (not served). */
package A2;

public class h_2 {
    public final boolean tagForUnderAgeOfConsent;

    public h_2(g_2 builder) {
        this.tagForUnderAgeOfConsent = builder.a;
    }
}
