/*
 * Carries a popup's display settings, built through the nested Builder. The Builder collects
 * values through chained setters that skip null or empty strings, a null anchor and durations
 * outside 3000 to 5000, and the content string goes to the base builder. build() passes the
 * builder to the constructor, which copies each field through the Builder's static getters. After
 * construction only the title can still change, through setTitle, and no Builder setter supplies
 * it.
 */
package app.popup;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;

import base.BasePopupOptions;

public class PopupOptions extends BasePopupOptions {
    public static final int MODE_SECONDARY = 1;
    public static final int MODE_PRIMARY = 2;
    private String label;
    private String text;
    /**
     * Not taken from the builder, so it stays null until setTitle is called.
     */
    private String title;
    private View anchor;
    /**
     * Copied from the builder, so it is 5000 unless a value from 3000 to 5000 was set.
     */
    private int duration;
    private boolean cancelable;
    private int layoutRes;
    private int priority;

    /**
     * Copies each builder value once, so later builder calls do not affect this instance.
     */
    public PopupOptions(Builder builder) {
        super(builder);
        this.duration = Builder.getDuration(builder);
        this.text = Builder.getText(builder);
        this.label = Builder.getLabel(builder);
        this.anchor = Builder.getAnchor(builder);
        this.cancelable = Builder.isCancelable(builder);
        this.layoutRes = Builder.getLayoutRes(builder);
        this.priority = Builder.getPriority(builder);
    }

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return this.text;
    }

    public String getTitle() {
        return this.title;
    }

    public View getAnchor() {
        return this.anchor;
    }

    public String getLabel() {
        return this.label;
    }


    public static class Builder extends base.BasePopupOptions.BaseBuilder {

        /**
         * Inclusive bounds checked by setDuration; MAX_DURATION is also the starting value.
         */
        private static final int MIN_DURATION = 3000;
        private static final int MAX_DURATION = 5000;
        /**
         * Priority defaults to 1, while layoutRes defaults to 0 and cancelable to false.
         */
        private int priority = 1;
        private int duration;
        private String label;
        private View anchor;
        private String text;
        private int layoutRes;
        private boolean cancelable;

        {
            // Instance initializer runs before the constructor body, so every builder starts at
            // MAX_DURATION.
            this.duration = MAX_DURATION;
        }

        public Builder(String content) {
            super(content);
        }

        /**
         * Static accessors let PopupOptions read the private fields; a null builder throws
         * NullPointerException.
         */
        public static String getText(Builder builder) {
            return builder.text;
        }

        public static int getLayoutRes(Builder builder) {
            return builder.layoutRes;
        }


        public static View getAnchor(Builder builder) {
            return builder.anchor;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }

        public static int getPriority(Builder builder) {
            return builder.priority;
        }

        public static int getDuration(Builder builder) {
            return builder.duration;
        }


        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setAnchor(View anchor) {
            // A null anchor keeps the previous one, so an anchor once set cannot be cleared
            // through the builder.
            if (anchor != null) {
                this.anchor = anchor;
            }

            return this;
        }

        public Builder setLabel(String label) {
            // Null or empty labels are skipped, leaving any earlier label in place.
            if (!TextUtils.isEmpty(label)) {
                this.label = label;
            }

            return this;
        }

        public Builder setText(String text) {
            // Same rule as setLabel: null or empty text leaves the current text unchanged.
            if (!TextUtils.isEmpty(text)) {
                this.text = text;
            }

            return this;
        }

        public Builder setCancelable(boolean value) {
            this.cancelable = value;

            return this;
        }

        // Values outside the allowed range are ignored.
        public Builder setDuration(int duration) {
            // For example, 2500 leaves the duration as it was, 4000 replaces it, and both 3000 and
            // 5000 are accepted.
            if (duration >= MIN_DURATION && duration <= MAX_DURATION) {
                this.duration = duration;
            }

            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        @Override
        public PopupOptions build() {
            // Creates a new instance on each call, so one builder can produce several options
            // objects with the same values.
            return new PopupOptions(this);
        }
    }
}
