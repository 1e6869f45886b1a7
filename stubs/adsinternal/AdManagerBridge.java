// Stand-in for the ad service's ad-manager bridge: a manager's view is a plain banner View.
package adsinternal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import dynamic.ObjectWrapper;

public class AdManagerBridge {

    public Context context;

    public Manager createAdManager(Context context, Object size, String format, Object adUnit, Object client, Bundle options) {
        return new Manager(new View(context));
    }

    /** A made ad manager; it is its own view. */
    public static class Manager {

        public final Manager view = this;
        private final View banner;

        Manager(View banner) {
            this.banner = banner;
        }

        public ObjectWrapper getWrapper() {
            return new ObjectWrapper(banner);
        }
    }
}
