/*
 * Replacement for aakira's expandable-layout (not served here): called before the layout opens or
 * closes.
 */
package com.github.aakira.expandablelayout;

/**
 * Unlike the library's adapter, this one has no onOpened, onClosed or animation hooks.
 */
public abstract class ExpandableLayoutListenerAdapter {
    public void onPreOpen() {
    }

    public void onPreClose() {
    }
}
