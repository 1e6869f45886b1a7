// Stand-in for the Play services API client: it only keeps whether it is suspended.
package apiclient;

public class ManagedClient {

    public boolean suspended;

    public void handleSuspend(int cause) {
        suspended = true;
    }

    /** Resumes a suspended client. */
    public static void handleCallback(ManagedClient client) {
        client.suspended = false;
    }
}
