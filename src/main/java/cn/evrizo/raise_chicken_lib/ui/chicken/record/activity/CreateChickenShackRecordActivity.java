/*
 * Runs a dialog-style form for entering a new daily breeding record for a chicken shack, or
 * editing one passed in, then saves it and tells other screens. initViews binds the views, wires
 * the click handlers and fills the form from the launching Intent. A commit click runs
 * validateInput, which caches the trimmed field texts, and then saveRecord. saveRecord parses
 * those cached texts on an IO thread, inserts or updates the record, recounts the shack's
 * survivors and posts EventBus events before finishing. The record, isUpdate and the cached texts
 * are fields shared between the UI thread and the background task.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.AdRequestHint;
import app.client.common.ui.base.BaseDialogActivity;
import org.greenrobot.eventbus.EventBus;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.chicken.db.ChickenDatabaseHelper;
import event.GuideEvent;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Form screen for one breeding record: a non-null record from the Intent puts it in edit mode,
 * otherwise a new record is built on commit.
 */
public class CreateChickenShackRecordActivity extends BaseDialogActivity {
    private TextView itemRecord;
    private TextView recordTime;
    private long createTime;
    private TextView tvCommit;
    /**
     * -1 stands for a missing "factoryId" extra, and validateInput refuses to save while it stays
     * -1.
     */
    private long factoryId = -1;
    private ImageView mBackIcon;
    /**
     * Filled from the "data" extra; when null, doInBackground creates a new record and keeps it in
     * this field.
     */
    private ChickenBreedRecord record;
    /**
     * Both positions go back unchanged in RefreshFormBean so the receiver can find the row to
     * refresh; -1 when the extras are absent.
     */
    private int itemPosition;
    private int recordItemPosition;
    /**
     * Set only inside doInBackground, when a record already exists at save time.
     */
    private boolean isUpdate;
    private CheckBox hideCheckBox;
    private TextView titleView;

    private EditText etAliveCount;
    private EditText etFeed;
    private EditText etEggCount;
    private EditText etDeadCount;

    /**
     * Written by validateInput and parsed later by doInBackground, so saveRecord relies on
     * validateInput having run first.
     */
    private String aliveCountText;
    private String feedAmountText;
    private String eggCountText;
    private String deadCountText;

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreate(@Nullable @AdRequestHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons on a light background
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Fills the form from the Intent: the shack name label, the ids and positions, then either
     * each non-null field of the record or today's date.
     */
    private void loadData() {
        titleView.setText(getTodayRecordTitle());
        if (getIntent() != null) {
            String factoryName = getIntent().getStringExtra("factoryName");
            if (StringUtils.isEmpty(factoryName)) {
                itemRecord.setText("");
            } else {
                itemRecord.setText(factoryName);
            }

            factoryId = getIntent().getLongExtra("factoryId", -1);

            record = getIntent().getParcelableExtra("data");
            itemPosition = getIntent().getIntExtra("itemPosition", -1);
            recordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }

        // Taken when the form loads, so a new record is stamped with the moment the form opened,
        // not the moment of commit.
        createTime = System.currentTimeMillis();
        if (record != null) {
            if (record.getRecordTime() != null) {
                String timeText = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");
                recordTime.setText(timeText + "");
            }

            if (record.getSurvivalCount() != null) {
                etAliveCount.setText(record.getSurvivalCount() + "");
            }

            if (record.getFeedAmount() != null) {
                etFeed.setText(record.getFeedAmount() + "");
            }

            if (record.getEggCount() != null) {
                etEggCount.setText(record.getEggCount() + "");
            }

            if (record.getDeadCount() != null) {
                etDeadCount.setText(record.getDeadCount() + "");
            }

            // A hide flag of 1 means the record is hidden, so the box starts checked; any other
            // value leaves it unchecked.
            if (record.getHide() == 1) {
                hideCheckBox.setChecked(true);
            }
        } else {
            String timeText = TimeUtils.millis2String(createTime, "yyyy/MM/dd");
            recordTime.setText(timeText + "");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_create_chicken_shack_record;
    }

    /**
     * Views must be bound before the listeners are set and the data is loaded, because both of
     * those dereference the view fields.
     */
    @Override
    public void initViews(@Nullable @AdRequestHint Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        loadData();
    }

    public String getTodayRecordTitle() {
        return getResources().getString(R.string.today_record);
    }

    private void bindViews() {
        itemRecord = findViewById(R.id.tv_shack_name);
        recordTime = findViewById(R.id.tv_date);
        tvCommit = findViewById(R.id.tv_commit);
        etAliveCount = findViewById(R.id.et_alive_count);
        etFeed = findViewById(R.id.et_loss);
        etEggCount = findViewById(R.id.et_egg);
        etDeadCount = findViewById(R.id.et_died);
        hideCheckBox = findViewById(R.id.cb_hide_shack);
        mBackIcon = findViewById(R.id.iv_back_icon);
        titleView = findViewById(R.id.tv_title);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvCommit, () -> {
            onCommitClick();
        });

        QfqFunctionUtil.setClickEvent(mBackIcon, () -> {
            goBack();
        });
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Saves on an IO thread; the ThreadUtils Task delivers onSuccess and onFail on the main
     * thread, where the events are posted and the screen closes.
     */
    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public void onSuccess(ChickenBreedRecord result) {
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setRecordItemPosition(recordItemPosition);
                refreshFormBean.setChickenBreedRecord(result);
                // Sends the saved record with its list positions so the list can replace or add
                // the matching item.
                EventBus.getDefault().post(new GuideEvent("UPDATE_RECORD_ITEM", refreshFormBean));
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // Any throw from parsing or a database call lands here, and the form stays open so
                // the user can retry.
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", t.getMessage() + "");
                }
            }

            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                boolean selectHide = hideCheckBox.isChecked();

                // An existing record means update mode; otherwise a fresh record is created and
                // inserted below.
                if (record != null) {
                    isUpdate = true;
                } else {
                    record = new ChickenBreedRecord();
                }

                record.setFactoryId(factoryId);
                // Editing keeps the record's original time, and falls back to createTime only when
                // that time is null.
                if (!isUpdate || record.getRecordTime() == null) {
                    record.setRecordTime(createTime);
                }
                record.setSurvivalCount(Long.parseLong(aliveCountText));

                // Feed amount rounded to two decimal places
                BigDecimal bg = new BigDecimal(Double.parseDouble(feedAmountText));
                // Multiplying by 1 leaves the value as it is, and setScale keeps two decimals with
                // half-up rounding, so an input of 2.718 is stored as 2.72.
                double doubleValue = bg.multiply(new BigDecimal(1)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                record.setFeedAmount(doubleValue);

                record.setEggCount(Long.parseLong(eggCountText));
                record.setDeadCount(Long.parseLong(deadCountText));
                if (selectHide) {
                    record.setHide((short) 1);
                } else {
                    record.setHide((short) 0);
                }

                // Updating keeps the existing id; inserting writes back the id returned by the
                // database so the posted record carries it.
                if (isUpdate) {
                    ChickenDatabaseHelper.getInstance().updateBreed(record);
                } else {
                    long id = ChickenDatabaseHelper.getInstance().insertBreed(record);
                    record.setId(id);
                }

                // After the write, the shack's survivor count is recomputed and posted from this
                // background thread, before onSuccess posts the record itself.
                long aliveCount = ChickenDatabaseHelper.getInstance().syncSurvivalCount(factoryId);
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(itemPosition);
                refreshFormBean.setAliveCount(aliveCount);
                EventBus.getDefault().post(new GuideEvent("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));
                return record;
            }
        });
    }

    private void onCommitClick() {
        if (validateInput(true)) {
            saveRecord();
        }
    }

    /**
     * Checks run in order and return false at the first failure; showTip only decides whether that
     * failure shows a toast. Passing checks cache the texts for saveRecord.
     */
    private boolean validateInput(boolean showTip) {
        // Checks the shack name label, which loadData fills from the "factoryName" extra.
        String inStockTimeText = itemRecord.getText().toString().trim();
        if (StringUtils.isEmpty(inStockTimeText)) {
            if (showTip) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }

        String recordText = recordTime.getText().toString().trim();
        if (StringUtils.isEmpty(recordText)) {
            if (showTip) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }

        aliveCountText = etAliveCount.getText().toString().trim();
        if (StringUtils.isEmpty(aliveCountText)) {
            if (showTip) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        feedAmountText = etFeed.getText().toString().trim();
        if (StringUtils.isEmpty(feedAmountText)) {
            if (showTip) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        eggCountText = etEggCount.getText().toString().trim();
        if (StringUtils.isEmpty(eggCountText)) {
            if (showTip) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        deadCountText = etDeadCount.getText().toString().trim();
        if (StringUtils.isEmpty(deadCountText)) {
            if (showTip) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // Parsing here means doInBackground will not hit a NumberFormatException on the same
        // texts; for example, "1.5" typed as the alive count fails Long.parseLong and the save
        // stops.
        try {
            Long.parseLong(aliveCountText);
            Double.parseDouble(feedAmountText);
            Long.parseLong(eggCountText);
            Long.parseLong(deadCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        // The id is checked last, so a missing factoryId is only reported once every field is
        // valid.
        if (factoryId == -1) {
            if (showTip) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }
        return true;
    }
}
