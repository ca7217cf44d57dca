/*
 * Replacement for aakira's expandable-layout (not served here): a RelativeLayout that starts
 * closed; toggle() opens it when closed and closes it when open, telling the listener first.
 */
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {
    private ExpandableLayoutListenerAdapter listener;
    private boolean expanded;

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Switches visibility at once, unlike the library, which animates the size and then calls
     * onOpened or onClosed.
     */
    public void toggle() {
        if (expanded) {
            if (listener != null) {
                listener.onPreClose();
            }
            setVisibility(GONE);
        } else {
            if (listener != null) {
                listener.onPreOpen();
            }
            setVisibility(VISIBLE);
        }
        expanded = !expanded;
    }
}
