/** Stand-in for the User Messaging Platform's consent request parameters builder (not served). */
package A2;

public class g_2 {
    /** Tag for under age of consent. */
    public boolean a;

    public g_2() {
    }
}
