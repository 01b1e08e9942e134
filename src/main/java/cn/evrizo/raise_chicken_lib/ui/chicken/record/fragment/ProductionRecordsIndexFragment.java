/*
 * Shows a chicken production-record screen: a summary header with today's alive, feed, egg and
 * death figures, above a paged list of record items. On the first resume it runs
 * ChickenDatabaseHelper.initData off the main thread, then loads the summary through
 * loadVerifyIndex and starts the refresh layout, whose onRefresh and onLoadMore callbacks drive
 * loadRecordItems through the shared page counter. GuideEvent messages from EventBus reload the
 * summary, restart the list, or patch one visible row in place. One loading dialog is shared by
 * the initial load and the adapter's own load callbacks.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.ProductRecordAdapter;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.dialogFragment.MyShackDialogFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.client.common.ui.base.BaseFragment2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import annotation.ContextHint;
import annotation.AdRequestHint;

import event.GuideEvent;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 养殖记录一级页面
 */
public class ProductionRecordsIndexFragment extends BaseFragment2 implements OnRefreshLoadMoreListener{
    /**
     * Tag for the error logs written by all three background tasks.
     */
    private static final String TAG = "verify";

    private TextView tvAddChickens;
    private RecyclerView recyclerView;
    private TextView tvTotalAlive;
    private TextView tvConsumption;
    private TextView tvEgg;
    private TextView tvDead;
    private TextView tvMyShack;
    private SmartRefreshLayout refreshLayout;
    private ProductRecordAdapter adapter;
    /**
     * One-based page number shared by onRefresh, onLoadMore and loadRecordItems; it is read on the
     * IO thread in doInBackground and again on the main thread in onSuccess.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * Zero means the fragment has not resumed yet; otherwise it is the time of the last summary
     * stamp, used to notice a day change between resumes.
     */
    private long lastRefreshTime = 0;
    private LoadingDialogFragment loadingDialog;
    /**
     * Makes loadData run only once per fragment instance, however often onResume fires.
     */
    private boolean hasLoaded = false;


    public ProductionRecordsIndexFragment() {
    }


    public static ProductionRecordsIndexFragment newInstance() {
        return new ProductionRecordsIndexFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_chicken_production_records_index;
    }


    @Override
    public void onCreate(@Nullable @AdRequestHint  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate from registering twice, which EventBus
        // rejects with an exception; onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreateView( Bundle savedInstanceState) {


        initViews();

    }


    /**
     * 初始化视图
     */
    public void initViews() {
        tvAddChickens = (TextView) findViewById(R.id.tv_add_chickens);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        tvTotalAlive = (TextView) findViewById(R.id.tv_total_alive);
        tvConsumption = (TextView) findViewById(R.id.tv_consumption);
        tvEgg = (TextView) findViewById(R.id.tv_egg);
        tvDead = (TextView) findViewById(R.id.tv_dead);
        tvMyShack = (TextView) findViewById(R.id.tv_my_shack);
        QfqFunctionUtil.setClickEvent(tvMyShack, () -> showMyShackDialog());
        QfqFunctionUtil.setClickEvent(tvAddChickens, () -> openCreateShack());
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new ProductRecordAdapter(getContext());
        // The adapter reports its own loads here, so they reuse the same loading dialog as
        // loadData.
        adapter.setLoadListener(new ProductRecordAdapter.OnLoadListener() {
            @Override
            public void onLoadStart() {
                showLoadingDialog();
            }

            @Override
            public void onLoadFinish() {
                dismissLoadingDialog();
            }

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void showMyShackDialog() {
        MyShackDialogFragment dialogFragment = new MyShackDialogFragment();
        dialogFragment.setListener(new MyShackDialogFragment.OnFinishListener() {
            @Override
            public void onFinished(boolean shouldRefresh) {
                // A dialog that reports a change reloads both the list (through autoRefresh and
                // onRefresh) and the summary header.
                if (shouldRefresh) {
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    loadVerifyIndex();
                }
            }
        });
        // Shows the dialog only when it is not attached yet and the child manager can still take
        // transactions.
        if (!dialogFragment.isAdded() && !this.getChildFragmentManager().isDestroyed()) {
            dialogFragment.show(this.getChildFragmentManager(), "myShack");
        }
    }

    private void showLoadingDialog() {
        try {
            // The dialog is created once and reused, so show and dismiss always act on the same
            // instance.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            if (!loadingDialog.isAdded() && !this.getParentFragmentManager().isDestroyed()) {
                loadingDialog.show(this.getChildFragmentManager(), "loading");
            }
        } catch (Exception e) {
            // A failure to show the dialog is only printed; loading carries on without it.
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        // Dismissing only when added makes repeated or early calls harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void openCreateShack() {
        Intent intent = new Intent(getContext(), CreateChickenShackActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(GuideEvent message) {
        if (message != null && !StringUtils.isEmpty(message.action)) {
            // The list is reset through autoRefresh, so the new shack's rows appear from page 1.
            if (message.action.equals("ADD_NEW_CHICKEN_SHACK")) {
                loadVerifyIndex();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            } else if (message.action.equals("UPDATE_RECORD_ITEM")) {
                Object object = message.data;
                if (object instanceof RefreshFormBean) {
                    RefreshFormBean formBean = (RefreshFormBean) object;
                  
                    // The header only counts today's figures, so the summary is recomputed only
                    // when the edited record is dated today.
                    if (formBean != null && formBean.getChickenBreedRecord() != null && formBean.getChickenBreedRecord().getRecordTime() != null) {
                        if (TimeUtils.isToday(formBean.getChickenBreedRecord().getRecordTime())) {
                            loadVerifyIndex();
                        }
                    }
                    
                    // An item position of -1 means there is no row to patch; findViewByPosition
                    // returns null for rows that are off-screen, so only visible rows are updated
                    // in place.
                    if (recyclerView == null || formBean.getItemPosition() == -1 || recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    View view = recyclerView.getLayoutManager().findViewByPosition(formBean.getItemPosition());
                    if (view == null) {
                        return;
                    }
                    RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                    if (holder == null) {
                        return;
                    }
                    if (holder instanceof ProductRecordAdapter.RecordViewHolder) {
                        // Patches the single record inside this row, at its record index, without
                        // rebinding the whole list.
                        adapter.applyRecordChange((ProductRecordAdapter.RecordViewHolder) holder, formBean.getRecordItemPosition(), formBean.getChickenBreedRecord());
                    }
                }
            } else if (message.action.equals("UPDATE_FACTORY_ALIVE_COUNT")) {
                Object object = message.data;
                if (object instanceof RefreshFormBean) {
                    RefreshFormBean formBean = (RefreshFormBean) object;
                    if (recyclerView == null || formBean.getItemPosition() == -1 || recyclerView.getLayoutManager() == null) {
                        return;
                    }
                    if (recyclerView.getAdapter() instanceof ProductRecordAdapter) {
                        // This local adapter shadows the field but refers to the same attached
                        // adapter.
                        ProductRecordAdapter adapter = (ProductRecordAdapter) recyclerView.getAdapter();
                        adapter.updateSurvivalCount(formBean.getItemPosition(), formBean.getAliveCount());
                    }
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, if the stamp was set at 23:50 yesterday and the screen resumes at 08:00,
        // isToday is false, so the stamp moves to now and the today figures are reloaded; the
        // first resume only records the stamp.
        if (lastRefreshTime > 0) {
            if (!TimeUtils.isToday(lastRefreshTime)) {
                lastRefreshTime = System.currentTimeMillis();
                loadVerifyIndex();
            }
        } else {
            lastRefreshTime = System.currentTimeMillis();
        }
        if (hasLoaded) {
            return;
        }
        // Set before loading starts, so a resume during the background init does not start a
        // second init.
        hasLoaded = true;
        loadData();
    }

    public void loadData() {
        // The summary is loaded only after a successful init, but the list refresh runs on both
        // success and failure, so records still show when init fails.
        showLoadingDialog();
        //初始化数据
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoadingDialog();
                //刷新汇总数据
                loadVerifyIndex();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFail(Throwable t) {
                dismissLoadingDialog();
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                if (t != null) {
                    Log.e(TAG, t.getMessage() + "");
                    ToastUtils.showShort(t.getMessage() + "");
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Runs on an IO thread; getContext is read here, off the main thread.
                ChickenDatabaseHelper.getInstance().initData(getContext());
                return true;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void loadVerifyIndex() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<VerifyIndexBean>() {
            @Override
            public void onSuccess(VerifyIndexBean result) {
                // A null result leaves the header text unchanged.
                if (result != null) {
                    tvTotalAlive.setText(result.getTotalAliveCount() + "只");
                    BigDecimal todayConsumeFeed = new BigDecimal(result.getTodayConsumeFeed());
                    // Rounds half up to two decimals, so 3.456 shows as "3.46" and 1.5 as "1.50";
                    // toPlainString prevents exponent notation.
                    todayConsumeFeed = todayConsumeFeed.setScale(2, RoundingMode.HALF_UP);
                    tvConsumption.setText(todayConsumeFeed.toPlainString() + "千克");
                    tvEgg.setText(result.getTodayEggCount() + "只");
                    tvDead.setText(result.getTodayDeadCount() + "只");
                }

            }

            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    Log.e(TAG, t.getMessage() + "");
                }
                // The toast is shown even when no throwable is passed.
                ToastUtils.showShort("获取汇总数据失败");
            }

            @Override
            public VerifyIndexBean doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().buildVerifyIndex();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onRefresh(@NonNull @ContextHint RefreshLayout refreshLayout) {
        // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
        page = 1;
        loadRecordItems();
    }

    @Override
    public void onLoadMore(@NonNull @ContextHint RefreshLayout refreshLayout) {
        // The page is advanced before the query; onFail steps it back if the load fails.
        page++;
        loadRecordItems();
    }


    /**
     * Both indicators are finished because one loader serves both the refresh and load-more
     * gestures.
     */
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }


    public void loadRecordItems() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<RecordItemBean>>() {
            @Override
            public void onSuccess(List<RecordItemBean> result) {
                // Indicators are stopped before the adapter check, so the spinner never stays
                // stuck.
                stopRefreshing();

                if (adapter == null) {
                    return;
                }
                // The page value here is read when the result arrives; for example, after two
                // load-mores page is 3, so the result is appended.
                if (page == 1) {
                    adapter.replaceItems(result);
                } else {
                    adapter.appendItems(result);
                }

            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (t != null) {
                    Log.e(TAG, t.getMessage() + "");
                }
                // For example, if loading page 2 fails, page drops back to 1 and the next
                // load-more asks for page 2 again; page never falls below 1.
                if (page > 1) {
                    page--;
                }
                stopRefreshing();
                ToastUtils.showShort("查询失败");
            }

            @Override
            public List<RecordItemBean> doInBackground() throws Throwable {
                // Asks the helper for the current page with a fixed size of 10.
                return ChickenDatabaseHelper.getInstance().listRecordItems(page, pageSize);
            }
        });
    }

}
