/*
 * RecyclerView that lists name/value pairs, held as two-element string arrays in rows. setJsonText
 * and addItem parse text through appendJson into rows, then refresh the inner adapter. The adapter
 * binds each pair to a two-column row and reports taps to the listener. One text size applies to
 * every row and is re-applied on each bind.
 */
package com.sdk.component.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.component.ui.widget.model.ValueClickEvent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Name/value list of the debug screen: a JSON object becomes one row per key; tapping a row
 * reports its value to the listener.
 */
public class InfoListView extends RecyclerView {
    /**
     * Each entry is {name, value} and the adapter reads it directly, so every change must be
     * followed by notifyDataSetChanged.
     */
    private final List<String[]> rows = new ArrayList<>();
    /**
     * Text size in sp for both columns; 14 until setTextSize is called.
     */
    private int textSizeSp = 14;
    private OnValueClickListener listener;

    public interface OnValueClickListener {
        void onValueClick(ValueClickEvent event);
    }

    public InfoListView(@NonNull Context context) {
        this(context, null);
    }

    public InfoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // The adapter is set here, so getAdapter() in the methods below returns this RowAdapter
        // unless a caller replaces it.
        setAdapter(new RowAdapter());
    }

    public void setTextSize(int sp) {
        textSizeSp = sp;
        // Rebinding every row applies the new size, because the size is set in onBindViewHolder.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows with the entries of a JSON object (or array). */
    public void setJsonText(String json) {
        // The rows are cleared even when the text does not parse, which leaves the list empty.
        rows.clear();
        appendJson(json);
        getAdapter().notifyDataSetChanged();
    }

    /** Adds the entries of a value: a JSON object's keys, or the value itself as one row. */
    public void addItem(Object value) {
        if (value == null) {
            return;
        }
        String text = value.toString();
        // Text that is neither a JSON object nor an array, or that fails to parse, becomes one row
        // with an empty name; addItem(42) adds the pair "" and "42".
        if (!appendJson(text)) {
            rows.add(new String[]{"", text});
        }
        getAdapter().notifyDataSetChanged();
    }

    private boolean appendJson(String json) {
        if (json == null) {
            return false;
        }
        // Trimming lets the first bracket decide the kind even when there is leading whitespace.
        String t = json.trim();
        try {
            if (t.startsWith("{")) {
                // The whole text is parsed before any row is added, so a parse error adds nothing.
                JSONObject obj = new JSONObject(t);
                Iterator<String> keys = obj.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Nested objects and arrays are shown as their JSON text, and a JSON null
                    // shows as null.
                    rows.add(new String[]{key, String.valueOf(obj.opt(key))});
                }
                return true;
            }
            if (t.startsWith("[")) {
                JSONArray array = new JSONArray(t);
                for (int i = 0; i < array.length(); i++) {
                    // Array elements are named by index: ["a","b"] gives the rows 0/a and 1/b.
                    rows.add(new String[]{String.valueOf(i), String.valueOf(array.opt(i))});
                }
                return true;
            }
        } catch (Exception ignored) {
        }
        // Reached for text that starts with neither { nor [, and after a swallowed parse error.
        return false;
    }

    private class RowAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Padding is in raw pixels, not dp.
            row.setPadding(16, 8, 16, 8);
            TextView left = new TextView(parent.getContext());
            left.setTextColor(Color.DKGRAY);
            TextView right = new TextView(parent.getContext());
            right.setTextColor(Color.BLACK);
            // Weights 1 and 2 give the name a third of the row's width and the value two thirds.
            row.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            return new RowHolder(row, left, right);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            String[] row = rows.get(position);
            holder.left.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.right.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.left.setText(row[0]);
            holder.right.setText(row[1]);
            // The click handler captures this row's pair at bind time but reads listener at click
            // time, so a listener set later still receives taps.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onValueClick(new ValueClickEvent(row[0], row[1]));
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView left;
        final TextView right;

        RowHolder(@NonNull LinearLayout itemView, TextView left, TextView right) {
            super(itemView);
            this.left = left;
            this.right = right;
        }
    }
}
