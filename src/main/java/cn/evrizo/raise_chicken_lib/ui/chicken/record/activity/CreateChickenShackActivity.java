/*
 * Collects a shack name, a starting chick count and a hide flag, checks them against the stored
 * factories, and saves a new factory record on an IO thread. initViews binds the views, attaches
 * click handlers and shows a loading dialog while the factory list is read in the background. A
 * commit click runs validateInput(true), which also stores the trimmed name and count in fields
 * that saveShack reads later, so a save relies on a successful validation just before it. After a
 * save, a visible shack is announced through EventBus as a RecordItemBean and the screen closes; a
 * hidden one closes the screen without an event.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.common.ui.base.BaseActivity;

import java.util.List;

import text.input.MaxLengthFilter;

import org.greenrobot.eventbus.EventBus;

import event.GuideEvent;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

    public class CreateChickenShackActivity extends BaseActivity {

    private TextView titleView, commitButton;
    private ImageView backIcon;
    private EditText nameInput, chickCountInput;
    private CheckBox hideCheckBox;
    /**
     * Filled by validateInput and read by the background save, so these hold the values from the
     * last validation, not the live input.
     */
    private String shackName;
    private String countText;
    /**
     * Created on the first showLoading call and reused for both the initial load and the save.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 兼容android6.0  状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public String getTitleText() {
        return getResources().getString(R.string.create_chicken_shack);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        // Views are bound first because the listeners and loadFactories both use them, for example
        // titleView for the title.
        bindViews();
        setupListeners();
        loadFactories();

    }

    /**
     * Bind views to call back functions
     */
    private void bindViews() {

        titleView = (TextView)findViewById(R.id.tv_title);
        commitButton = (TextView)findViewById(R.id.tv_commit);
        backIcon = (ImageView)findViewById(R.id.iv_back_icon);

        nameInput = (EditText)findViewById(R.id.et_shack_name);
        chickCountInput = (EditText)findViewById(R.id.et_chick_count);
        hideCheckBox = (CheckBox)findViewById(R.id.cb_hide_shack);
        nameInput.setFilters(new InputFilter[] {new MaxLengthFilter(10,this)});

    }

    /**
     * Add click listeners
     */
    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(commitButton, () -> onCommitClick());
        QfqFunctionUtil.setClickEvent(backIcon, () -> onBackClick());

    }

    /**
     * Handle commit button click
     */
    private void onCommitClick() {

        // Saving starts only when every check passes; each failing check shows its own toast and
        // leaves the screen open.
        boolean isValid = validateInput(true);
        if(isValid) {
            saveShack();
        }

    }

    /**
     * Handle back button click
     */
    private void onBackClick() {
        onBackPressed();
    }

    /**
     * Validate input fields
     * @param showToast whether to show tips and check the chick count format
     */
    public boolean validateInput(boolean showToast) {

        // Because of the trim, a name made only of spaces counts as empty.
        shackName = nameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        if (ChickenDatabaseHelper.getInstance().queryAllFactories() != null) {  //两次判空：1.结果是否为空  2.列表中存在的对象是否为空
            for (ChickenFactoryRecord factoryRecord : ChickenDatabaseHelper.getInstance().queryAllFactories()) {
                if (factoryRecord != null) {
                    if (!StringUtils.isEmpty(factoryRecord.getName())) {
                        // The comparison is exact and case-sensitive after trimming, so typing
                        // "Coop " is rejected when "Coop" exists, while "coop" is accepted.
                        if (shackName.equals(factoryRecord.getName())) {
                            if (showToast) {
                                ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                            }
                            return false;
                        }
                    }

                }
            }
        }

        countText = chickCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(countText)) {
            if (showToast) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else if (showToast) {
            try {
                Long.parseLong(countText);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Save new shack
     */
    public void saveShack() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public void onCancel() {}

            @Override
            public void onFail(Throwable throwable) {
                // The dialog is dismissed on any failure, but the error is logged and toasted only
                // for a non-null throwable; the activity stays open so the user can try again.
                dismissLoading();
                if (throwable != null) {
                    Log.e("DBHelper", "" + throwable.getMessage());
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            public RecordItemBean doInBackground() throws Throwable {
                    RecordItemBean recordItemBean = null;

                    int hide = 0;
                    // The checkbox maps to 1 for hidden and 0 for shown, stored as a short.
                    if (hideCheckBox.isChecked()) {
                        hide = 1;
                    }

                    ChickenFactoryRecord newFactory = new ChickenFactoryRecord();
                    newFactory.setName(shackName);
                    // countText was trimmed and already parsed by validateInput(true), so this
                    // parse sees the same text.
                    newFactory.setSurvivalCount(Long.parseLong(countText));
                    newFactory.setHide((short) hide);
                    newFactory.setCreateTime(System.currentTimeMillis());
                    // The returned row id is copied back onto the record and becomes the factory
                    // id of the list item.
                    long insertID = ChickenDatabaseHelper.getInstance().insertFactory(newFactory);
                    newFactory.setId(insertID);

                    // Only a visible shack produces an item; a hidden one returns null, which
                    // onSuccess treats as nothing to announce.
                    if (hide == 0) {
                        recordItemBean = new RecordItemBean();
                        recordItemBean.setFactoryId(insertID);
                        // A null survival count is turned into 0.
                        recordItemBean.setSurvivalCount(newFactory.getSurvivalCount() == null ? 0 : newFactory.getSurvivalCount());
                        recordItemBean.setName(shackName);
                        recordItemBean.setHide(hide == 0 ? false : true);
                        recordItemBean.setCreateTime(newFactory.getCreateTime());
                    }

                    return recordItemBean;
                }

            @Override
            public void onSuccess(RecordItemBean result) {
                dismissLoading();
                // The event carries the new item to any subscriber; the activity finishes whether
                // or not an event was posted.
                if (result != null) {
                        EventBus.getDefault().post(new GuideEvent("ADD_NEW_CHICKEN_SHACK",result));
                    }
                finish();
            }
        });
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }

        // The dialog is shown only when it is not already added and the fragment manager is not
        // destroyed; otherwise the call does nothing.
        if (!loadingDialog.isAdded() && getSupportFragmentManager() != null) {
            if (getSupportFragmentManager().isDestroyed()) {

            } else {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }

    }

    public void dismissLoading() {
        // Does nothing if showLoading never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Load existing factories from ChickenDatabaseHelper
     */
    private void loadFactories() {
        titleView.setText(getTitleText());
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public void onSuccess(List<ChickenFactoryRecord> result) {
                dismissLoading();
            }

            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().queryAllFactories();
            }

            @Override
            public void onFail(Throwable t) {
                // Unlike the save path, the raw error message is toasted here.
                super.onFail(t);
                dismissLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }
        });

    }
}
