package apiclient;

import android.os.Bundle;

import connection.ConnectionStatus;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A connection of two sides, this one (lastStatus) and the remote one, reported to listener as one. */
public class ClientState {

    public final Lock lock = new ReentrantLock();
    public boolean suspendPending;
    public ConnectionStatus remoteStatus;
    public ConnectionStatus lastStatus;
    public Bundle connectionHint;
    public ManagedClient delegate;
    public ConnectionListener listener;

    /** Reports connected when both sides succeeded, else the failure; waits while a side is unknown. */
    public static void tryFinishConnect(ClientState state) {
        // Nothing reaches the listener until both sides have reported a status.
        if (state.lastStatus != null && state.remoteStatus != null) {
            // A failure on this side wins; otherwise the remote status decides, so one failure is
            // enough to report failure.
            ConnectionStatus failed = state.lastStatus.isSuccess() ? state.remoteStatus : state.lastStatus;
            if (failed.isSuccess()) {
                state.listener.onConnected(state.connectionHint);
            } else {
                state.listener.onConnectionFailed(failed);
            }
        }
    }

    public static void dispatchSuspend(ClientState state, int cause, boolean byPeer) {
        state.listener.onConnectionSuspended(cause, byPeer);
    }
}
