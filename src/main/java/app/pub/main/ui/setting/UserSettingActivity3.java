/*
 * Shared base of settings screens. setupRecyclerView first fills items from the shared
 * UserViewModel menu through loadItems, then binds one row per item. A row tap passes the item's
 * value to handleItemClick, which maps fixed labels to web pages or the permission screen.
 * Subclasses can swap the row layout, append entries in loadItems after calling super, and handle
 * labels for which handleItemClick returns false.
 */
package app.pub.main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.goodtiming.R;
import com.sdk.core.activity.PermissionActivity;

import java.util.ArrayList;
import java.util.List;

import app.adcache.WebPageLauncher;
import app.client.common.ui.base.BaseFragment2;
import app.feed.LabelInfo;
import app.feed.UserViewModel;
import ralnomex.eoctb8.elhbl3.lqshlvu1.infoholder.InfoViewHolder;

/**
 * Base of the settings pages: a list of the user menu items (UserViewModel's menu) in the
 * page's recyclerView; a tap runs the item's action through handleItemClick.
 */
public abstract class UserSettingActivity3 extends BaseFragment2 {
    /**
     * The adapter reads this list directly; changing it after setup without notifying the adapter
     * leaves the rows stale.
     */
    public final List<LabelInfo> items = new ArrayList<>();

    @LayoutRes
    public int getItemLayout() {
        return R.layout.pub_main_layout_usercenter_setting_item;
    }

    /** Fills items with the user menu; subclasses add their own entries after super. */
    public void loadItems() {
        // Cleared first, so repeated calls rebuild the list instead of appending duplicates.
        items.clear();
        UserViewModel viewModel = UserViewModel.getInstance();
        // The menu is requested only when none is cached, then read again; if it is still null,
        // items stays empty.
        if (viewModel.getItemsLiveData().getValue() == null) {
            viewModel.loadMenuItems(getApplicationContext());
        }
        List<LabelInfo> menu = viewModel.getItemsLiveData().getValue();
        if (menu != null) {
            items.addAll(menu);
        }
    }

    public void setupRecyclerView() {
        loadItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A layout without a recyclerView still gets items loaded, but nothing is displayed.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
                return new InfoViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                // The item is captured per bind, so the click below uses the item at this position
                // when the row was bound.
                LabelInfo item = items.get(position);
                holder.bindInfoWithDesc(item.name, item.count, item.note);
                // rows with a key show it as text instead of the arrow
                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                if (moreIv != null) {
                    moreIv.setVisibility(TextUtils.isEmpty(item.key) ? View.VISIBLE : View.GONE);
                }
                // Holders are reused, so the text is cleared for rows without a key; otherwise an
                // earlier row's key would show.
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.key) ? "" : item.key);
                // The click passes item.value, not the shown name, and the boolean result is
                // ignored here.
                holder.itemView.setOnClickListener(v -> handleItemClick(item.value));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /** Runs the action of a menu item; false when the label has no action here. */
    public boolean handleItemClick(String label) {
        // A null label, or a fragment no longer attached to an activity, does nothing and reports
        // false.
        if (label == null || getActivity() == null) {
            return false;
        }
        switch (label) {
            case "feedback":
                WebPageLauncher.openFeedback(getActivity());
                return true;
            case "person":
                WebPageLauncher.openProfile(getActivity());
                return true;
            // Both labels open the same cash-out list.
            case "beanDetail":
            case "withdraw":
                WebPageLauncher.openCashOutList(getActivity());
                return true;
            case "agreement":
                WebPageLauncher.openProtocol(getActivity());
                return true;
            case "privacy":
                WebPageLauncher.openPrivacyPolicy(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getContext(), PermissionActivity.class));
                return true;
            // Unknown labels return false, so an override can call super and handle only the
            // remaining labels.
            default:
                return false;
        }
    }
}
