/*
 * Callbacks through which ClientState reports a combined connection result or a suspension.
 */
package apiclient;

import android.os.Bundle;

import connection.ConnectionStatus;

public interface ConnectionListener {
    void onConnected(Bundle hint);

    void onConnectionSuspended(int cause, boolean byPeer);

    void onConnectionFailed(ConnectionStatus status);
}
