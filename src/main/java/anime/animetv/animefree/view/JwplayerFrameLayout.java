/*
 * Frame layout whose touch routing can be switched at run time. While the movable flag is set,
 * onInterceptTouchEvent claims every touch event, so child views such as the player stop getting
 * them and the layout's own touch handling runs; when clear, default FrameLayout interception
 * applies.
 */
package anime.animetv.animefree.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class JwplayerFrameLayout extends FrameLayout {
    /**
     * Starts false, so touches reach children until setMovable(true).
     */
    private boolean mMovable = false;
    public JwplayerFrameLayout(Context context) {
        super(context);
    }

    public JwplayerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JwplayerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public JwplayerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMovable(boolean movable) {
        mMovable = movable;
    }

    public boolean isMovable() {
        return mMovable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mMovable || super.onInterceptTouchEvent(ev);
    }
}
