/*
 * Screen that lists privacy permissions. A static list is filled through requestPermissions before
 * the screen opens, and initViews inflates one row per entry with its title and description.
 * Tapping a row opens the app's system details page through NotificationHelper.
 */
package com.sdk.core.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chicken.goodtiming.R;

import java.util.ArrayList;
import java.util.List;

import app.adcache.NotificationHelper;
import app.client.common.ui.base.BaseActivity;
import app.reward.model.ContentInfo;

/**
 * Privacy permission management: lists the permissions the app asks for; a row opens the app's
 * system settings page where the user grants or revokes them.
 */
public class PermissionActivity extends BaseActivity {
    /**
     * Shared by every instance and guarded by its own monitor, since a static setter writes it and
     * the screen reads it when it builds.
     */
    private static final List<ContentInfo> PERMISSIONS = new ArrayList<>();

    /** Sets the permissions this page lists. */
    public static void requestPermissions(List<ContentInfo> permissions) {
        synchronized (PERMISSIONS) {
            // The whole list is replaced; a null argument leaves it empty.
            PERMISSIONS.clear();
            if (permissions != null) {
                PERMISSIONS.addAll(permissions);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_permission;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setupBackNavigation();
        ViewGroup list = findViewById(R.id.ll_permission_list);
        List<ContentInfo> permissions;
        synchronized (PERMISSIONS) {
            // Copied under the lock, so the rows are built from a snapshot even if
            // requestPermissions runs meanwhile.
            permissions = new ArrayList<>(PERMISSIONS);
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (ContentInfo info : permissions) {
            View row = inflater.inflate(R.layout.pub_main_item_permission, list, false);
            ((TextView) row.findViewById(R.id.tv_permission_title)).setText(info.getTitle());
            TextView desc = row.findViewById(R.id.tv_permission_desc);
            desc.setText(info.getDesc());
            // An empty or null description hides its line instead of leaving a blank gap.
            desc.setVisibility(info.getDesc() == null || info.getDesc().isEmpty() ? View.GONE : View.VISIBLE);
            row.setOnClickListener(v -> NotificationHelper.openAppDetails(this));
            list.addView(row);
        }
    }
}
