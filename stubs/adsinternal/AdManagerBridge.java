// Stand-in for the ad service's ad-manager bridge: a manager's view is a plain banner View.
package adsinternal;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import dynamic.ObjectWrapper;

public class AdManagerBridge {

    public Context context;

    public Manager createAdManager(Context context, Object size, String format, Object adUnit, Object client, Bundle options) {
        Manager manager = new Manager();
        manager.view = new Banner();
        manager.view.view = new View(context);
        return manager;
    }

    public static class Manager {
        public Banner view;
    }

    public static class Banner {
        public View view;

        public ObjectWrapper getWrapper() {
            return new ObjectWrapper(view);
        }
    }
}
