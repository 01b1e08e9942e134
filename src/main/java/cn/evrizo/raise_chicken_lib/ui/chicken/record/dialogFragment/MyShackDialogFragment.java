/*
 * A dialog that pages through chicken-factory records from ChickenDatabaseHelper and lists them
 * with MyShackAdapter. On confirm it writes back only the records flagged as changed. initViews
 * wires the views and loads the first page; pull-to-refresh resets the page to 1 and load-more
 * advances it. Both run loadRecords on an IO thread and apply the result on success, clearing each
 * record's change flag first. confirm gathers changed items into the records field, then
 * saveChanges updates them on an IO thread, notifies the listener with true and dismisses.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.MyShackAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.chicken.db.ChickenDatabaseHelper;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 我的鸡场列表弹窗，确认时保存修改过的记录
 */
public class MyShackDialogFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener {

    /**
     * Called only after a successful save; when null, the save still happens and the dialog simply
     * closes.
     */
    private OnFinishListener listener;

    /**
     * One-based page number shared by loadRecords, onRefresh and onLoadMore; onFail steps it back
     * after a failed later page.
     */
    private int page = 1;
    private final int pageSize = 10;
    public interface OnFinishListener {
        /**
         * The only caller in this class passes true.
         */
        void onFinished(boolean isRefresh);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart because the dialog's window exists by then. The width is the
        // screen minus 60dp: on a 1080px screen at density 3, that is 1080 - 180 = 900px.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Replaces the window's default background so only the inflated layout is drawn
                // around the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_my_shack;
    }

    private SmartRefreshLayout refreshLayout;
    private TextView sureButton;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private List<ChickenFactoryRecord> records;
    private MyShackAdapter adapter;
    /**
     * Must run after the view exists. Load-more starts disabled and is enabled only once the first
     * query succeeds, so it cannot fire before page 1 is shown.
     */
    public void initViews(View v) {
        refreshLayout = v.findViewById(R.id.smart_refresh);
        sureButton = v.findViewById(R.id.tv_sure);
        recyclerView = v.findViewById(R.id.rv_content);
        emptyView = v.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyShackAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        loadRecords();

        QfqFunctionUtil.setClickEvent(sureButton, this::confirm);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page so the result replaces the list instead of appending to it.
        this.page = 1;
        loadRecords();
    }

    private void loadRecords(){
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                // page is read when the task runs on the IO thread, so it reflects the latest
                // refresh or load-more.
                return ChickenDatabaseHelper.getInstance().queryFactoryPage(page, pageSize);
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }

                if (null != result) {
                    for (ChickenFactoryRecord record : result) {
                        // Clears the change flag on freshly loaded records, so confirm only saves
                        // edits made after loading.
                        record.setChange(false);
                    }
                }
                // Enabled after every successful query, including an empty first page.
                refreshLayout.setEnableLoadMore(true);

                // Page 1 replaces the list and switches between the empty view and the list. Later
                // pages only append, so an empty later page leaves the display unchanged.
                if (page == 1) {
                    if (result != null && result.size() > 0) {
                        if (null != adapter) {
                            adapter.replaceItems(result);
                        }
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    if (result != null && null != adapter) {
                        adapter.addItems(result);
                    }
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
                if (null != t ){
                    Log.e("TAG", ""+ t.getMessage());
                }
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page: if page 3 fails, page becomes 2, and the next load-more asks for 3 again.
                if (page > 1) {
                    page -= 1;
                }
                ToastUtils.showShort("查询失败，请稍后重试！");
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.page += 1;
        loadRecords();
    }

    private void confirm(){
        records = new ArrayList<>();
        if (null != adapter) {
            for (ChickenFactoryRecord item : adapter.getItems()) {
                // Only records flagged as changed are collected. A new list is built each time, so a
                // second confirm does not save the same records twice.
                if (item.isChange()) {
                    records.add(item);
                }
            }
        } else {
            // Without an adapter there is nothing to save, so the dialog closes without calling
            // the listener.
            dismiss();
            return;
        }

        // Nothing was edited, so the dialog closes without touching the database or notifying the
        // listener.
        if (null == records || records.size() <= 0) {
            dismiss();
            return;
        }
        //开始更新db数据
        saveChanges();
    }

    private void saveChanges(){
        // Captures this confirm's list in a local, so the background task keeps using it even if a
        // later confirm reassigns records.
        final List<ChickenFactoryRecord> toSave = records;
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (null != toSave) {
                    for (ChickenFactoryRecord record : toSave) {
                        // Records are updated one at a time; an exception ends the loop and goes
                        // to onFail.
                        ChickenDatabaseHelper.getInstance().updateFactory(record);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (null != listener) {
                    listener.onFinished(true);
                }
                dismiss();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // On failure the dialog stays open and the listener is not called, so the user can
                // press confirm again.
                ToastUtils.showShort("更新失败");
            }
        });
    }
}
