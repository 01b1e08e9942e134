package com.sdk.component.ui.widget.model;

/**
 * A tapped row of an InfoListView: its name (left) and value (right).
 */
public class ValueClickEvent {
    private final String leftText;
    private final String rightText;

    public ValueClickEvent(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
