package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Layout params of a CoordinatorLayout child; behavior is the child's behaviour, if it has one. */
public class ChildParams extends FrameLayout.LayoutParams {

    /**
     * The constructor leaves this null; attrs do not set it.
     */
    public Object behavior;

    public ChildParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
