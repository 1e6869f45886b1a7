// Stand-in for androidx's CoordinatorLayout: a FrameLayout whose window insets go to ActionDispatcher.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.dispatch.ActionDispatcher;

import coordinator.ChildParams;

import viewcompat.Insets;
import viewcompat.ViewFlags;

public class CoordinatorLayout extends FrameLayout {

    /** The last insets applied. */
    public Insets mLastInsets;
    /** Whether a top inset is drawn. */
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewFlags.setOnApplyWindowInsetsListener(this, new ActionDispatcher(this, 3));
    }

    @Override
    public ChildParams generateLayoutParams(AttributeSet attrs) {
        return new ChildParams(getContext(), attrs);
    }
}
