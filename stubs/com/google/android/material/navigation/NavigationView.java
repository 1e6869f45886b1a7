// Stand-in for material's NavigationView: holds the drawer menu, whose item taps go to ActionDispatcher kind 6.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.widget.FrameLayout;

import app.dispatch.ActionDispatcher;

import menu.MenuModel;

import navigation.ItemSelectedListener;

public class NavigationView extends FrameLayout {

    public ItemSelectedListener listener;
    private final MenuModel menu;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new MenuModel(context, new ActionDispatcher(this, 6));
    }

    public Menu getMenu() {
        return menu;
    }
}
