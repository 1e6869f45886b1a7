// Stand-in for the ad service's background load: runs the same load as fc.
package runnables;

import adcallbacks.LoadCallback;

import adrequest.AdRequestInfo;

import android.content.Context;

import com.google.android.gms.internal.ads.fc;

public class TaskRunnable implements Runnable {

    private final Context context;
    private final AdRequestInfo request;
    private final LoadCallback callback;

    public TaskRunnable(Context context, AdRequestInfo request, LoadCallback callback, int kind, boolean flag) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new fc(context, request.params).f(callback);
    }
}
