/*
 * Adapts MenuBuilder's callback to MenuCallback. Each item selection and mode change is forwarded
 * with this MenuModel, not the raw builder.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

/** A menu that hands item selection and mode changes to its MenuCallback. */
public class MenuModel extends MenuBuilder {

    public MenuModel(Context context, MenuCallback callback) {
        super(context);
        setCallback(new Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                // MenuModel.this is passed rather than menu, so listeners receive the MenuModel
                // type.
                return callback.onMenuItemSelected(MenuModel.this, item);
            }

            @Override
            public void onMenuModeChange(MenuBuilder menu) {
                callback.onMenuModeChange(MenuModel.this);
            }
        });
    }
}
