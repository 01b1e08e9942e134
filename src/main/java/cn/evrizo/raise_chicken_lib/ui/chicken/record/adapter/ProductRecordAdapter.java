/*
 * Shows one card per record group in a RecyclerView, and each card holds its own nested list of
 * breed records drawn by a FormItemAdapter. Three tabs on each card switch which columns that
 * nested list shows. Callers fill the outer list with addItemFirst, appendItems or replaceItems,
 * and patch one card's nested list in place with applyRecordChange. A tap on a card's record text
 * finds today's record, first in the card's list and otherwise through a background database
 * query, then opens CreateChickenShackRecordActivity with the card's outer and nested positions.
 * The optional loadListener brackets the async work with start and finish calls.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.view.SimpleDividerItemDecoration;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

import app.chicken.db.ChickenDatabaseHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Outer adapter whose items are RecordItemBean. Each bean's record list is kept newest first
 * (index 0 has the largest recordTime), and applyRecordChange relies on that order.
 */
public class ProductRecordAdapter extends RecyclerView.Adapter<ProductRecordAdapter.RecordViewHolder> {

  /**
   * Created lazily and changed in place. While it is null the adapter reports zero items.
   */
  private List<RecordItemBean> recordItems;

  /**
   * Used for string resources, for the nested layout managers and decorations, and to start the
   * record screen.
   */
  private Context context;

  /**
   * Optional. Each onLoadStart here is followed by an onLoadFinish on success, failure or the
   * synchronous path.
   */
  private OnLoadListener loadListener;

  public interface OnLoadListener {

    void onLoadStart();

    void onLoadFinish();
  }

  /**
   * Set by openTodayRecord to the record of today found in the card's list, or null when none was
   * found.
   */
  private ChickenBreedRecord selectedRecord;//当前选中的model

  /**
   * Nested index of that record, or -1. The async callback in openTodayRecord reads it after the
   * query finishes.
   */
  private int recordItemPosition;//选中的是第几条记录

  public ProductRecordAdapter(Context context) {

    this.context = context;
  }

  @Override
  public int getItemCount() {
    return recordItems == null ? 0 : recordItems.size();
  }

  /**
   * A null bean is ignored. The new bean goes to index 0 and only that row is announced.
   */
  public void addItemFirst(RecordItemBean recordItemBean) {
    if (recordItemBean == null) {
      return;
    }
    if (recordItems == null) {
      recordItems = new ArrayList<>();
    }
    recordItems.add(0, recordItemBean);
    notifyItemInserted(0);
  }

  /**
   * Appends after the current end. For example, with 3 existing items and 2 new ones, the inserted
   * range starts at 3 with a count of 2.
   */
  public void appendItems(List<RecordItemBean> recordItemBeans) {
    if (recordItemBeans == null) {
      return;
    }
    if (recordItems == null) {
      recordItems = new ArrayList<>();
    }
    int oldSize = recordItems.size();
    recordItems.addAll(recordItemBeans);
    notifyItemRangeInserted(oldSize, recordItemBeans.size());
  }

  /**
   * Always empties the list first, so a null argument leaves the adapter empty. Items are added
   * into the adapter's own list and the caller's list is not kept.
   */
  public void replaceItems(List<RecordItemBean> recordItemBeans) {
    if (recordItems == null) {
      recordItems = new ArrayList<>();
    }
    recordItems.clear();

    notifyDataSetChanged();

    if (recordItemBeans == null) {
      return;
    }
    // After the clear this is always 0, so the announced range starts at the top.
    int oldSize = recordItems.size();
    recordItems.addAll(recordItemBeans);
    notifyItemRangeInserted(oldSize, recordItems.size());
  }

  /**
   * modifyItemPosition -1 means insert, and 0 or more names an existing nested row. The model's
   * hide flag picks the action: 0 shows or updates the row, 1 skips an insert or deletes the row.
   * The card bean is found through holder.getAdapterPosition(), so the holder must still be bound
   * to a live position.
   */
  public void applyRecordChange(RecordViewHolder holder, int modifyItemPosition, ChickenBreedRecord model) {
    if (holder == null) {
      return;
    }
    if (model == null) {
      return;
    }
    if (model.getHide() == 0) {//0正常
      holder.contentList.setVisibility(View.VISIBLE);
      holder.emptyView.setVisibility(View.GONE);
    }

    // Works on the bean's own list rather than a copy, so the bean and the nested rows stay in
    // step.
    if (recordItems != null) {
      //替换的时候，不能替换集合
      List<ChickenBreedRecord> chickenBreedRecords = recordItems.get(holder.getAdapterPosition()).getRecordList();
      // A missing list is created and attached to the bean, so later reads of getRecordList see
      // the same object.
      if (chickenBreedRecords == null) {
        chickenBreedRecords = new ArrayList<>();
        recordItems.get(holder.getAdapterPosition()).setRecordList(chickenBreedRecords);
      }

      if (modifyItemPosition == -1) {//modifyItemPosition=-1插入 >=0修改 Item
        if (model.getHide() == 1) {//1隐藏
          return;
        }

        int oldSize = chickenBreedRecords.size();

        if (oldSize > 0) {
          //插入有两种情况
          Long oldestTime = chickenBreedRecords.get(0).getRecordTime();//第一项为最近一天
          Long newestTime = chickenBreedRecords.get(oldSize - 1).getRecordTime();//最后一项为最早一天
          // Full list: a model newer than the head replaces the tail, keeping ten entries. A model
          // no newer than the tail is dropped. Anything between is inserted in order and the tail
          // is trimmed.
          if (oldSize >= 10) {//当前有10个items
            if (model.getRecordTime() > oldestTime) {
              if (holder.contentList.getAdapter() != null) {
                //删除最后一项，把新插入的项添加到第一个
                chickenBreedRecords.remove(oldSize - 1);
                holder.contentList.getAdapter().notifyItemRemoved(oldSize - 1);
                chickenBreedRecords.add(0, model);
                holder.contentList.getAdapter().notifyItemInserted(0);
              }
            } else if (model.getRecordTime() <= newestTime) {//比最后一项还早，不插入
              return;
            } else {//正常插入
              // Finds the first entry older than the model. With times
              // 90,80,70,60,50,40,30,20,10,5 and a model at 75, i becomes 2. The model is inserted
              // there, the size becomes 11, and the entry at index 10 (time 5) is removed.
              int findNewPosition = -1;
              for (int i = 0; i < chickenBreedRecords.size(); i++) {
                ChickenBreedRecord elementSmall = chickenBreedRecords.get(i);
                if (model.getRecordTime() > elementSmall.getRecordTime()) {
                  findNewPosition = i;
                  break;
                }
              }
              // The model is newer than the last entry, so the scan always finds a slot in this
              // branch.
              if (findNewPosition != -1) {
                if (holder.contentList.getAdapter() != null) {
                  chickenBreedRecords.add(findNewPosition, model);
                  holder.contentList.getAdapter().notifyItemInserted(findNewPosition);
                  //把底部的项干掉,正中间插入数据后，其实总数量已经是不止10项了
                  int lastPosition = chickenBreedRecords.size() - 1;
                  chickenBreedRecords.remove(lastPosition);
                  holder.contentList.getAdapter().notifyItemRemoved(lastPosition);
                }
              }
            }
          } else {//当前items不足10项，不需要结尾的数据
            if (model.getRecordTime() > oldestTime) {//放到第一位
              if (holder.contentList.getAdapter() != null) {
                chickenBreedRecords.add(0, model);
                holder.contentList.getAdapter().notifyItemInserted(0);
              }
            } else if (model.getRecordTime() > newestTime) {//插入到中间对应位置
              int findNewPosition = -1;
              for (int i = 0; i < chickenBreedRecords.size(); i++) {
                ChickenBreedRecord elementSmall = chickenBreedRecords.get(i);
                if (model.getRecordTime() > elementSmall.getRecordTime()) {
                  findNewPosition = i;
                  break;
                }
              }
              if (findNewPosition != -1) {
                if (holder.contentList.getAdapter() != null) {
                  chickenBreedRecords.add(findNewPosition, model);
                  holder.contentList.getAdapter().notifyItemInserted(findNewPosition);
                }
              }
            } else {
              // A model equal to or older than the last entry is appended, so a tie with the tail
              // lands after it.
              if (holder.contentList.getAdapter() != null) {
                //不管是否满足，统统放在尾部
                chickenBreedRecords.add(model);
                holder.contentList.getAdapter().notifyItemInserted(chickenBreedRecords.size() - 1);
              }
            }
          }
        } else {//原来没有数据
          // An empty nested list gets the model, and the whole list is handed back with the card's
          // current tab instead of a single-row notify. This only happens when the nested adapter
          // is a FormItemAdapter.
          if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
            chickenBreedRecords.add(0, model);
            ((FormItemAdapter) holder.contentList.getAdapter()).replaceRecords(recordItems.get(holder.getAdapterPosition()).getTabPosition(), chickenBreedRecords);
          }
        }
      } else {//修改或删除
        if (model.getHide() == 1) {//1删除
          if (holder.contentList.getAdapter() != null) {
            // modifyItemPosition must be inside the list, or the list's remove throws
            // IndexOutOfBoundsException. When the last row goes, the card switches to its empty
            // view.
            chickenBreedRecords.remove(modifyItemPosition);
            holder.contentList.getAdapter().notifyItemRemoved(modifyItemPosition);
            if (chickenBreedRecords.isEmpty()) {
              holder.contentList.setVisibility(View.GONE);
              holder.emptyView.setVisibility(View.VISIBLE);
            }
          }
          //删除动作完成后，再检查下删除的项是否是到了临界线，可能会多，所以要重新拉一下数据
          if (chickenBreedRecords.size() == 9) {
            // The bean itself is captured rather than a position, because the holder may be
            // rebound to another card before the query returns.
            RecordItemBean recordItemBean = recordItems.get(holder.getAdapterPosition());
            if (recordItemBean != null) {
              if (loadListener != null) {
                loadListener.onLoadStart();
              }
              ThreadUtils.executeByIo(new ThreadUtils.Task<List<ChickenBreedRecord>>() {

                @Override
                public List<ChickenBreedRecord> doInBackground() throws Throwable {
                  ChickenDatabaseHelper chickenDbHelper = ChickenDatabaseHelper.getInstance();
                  return chickenDbHelper.listBreedRecords(recordItemBean.getFactoryId());
                }

                @Override
                public void onSuccess(List<ChickenBreedRecord> results) {
                  if (loadListener != null) {
                    loadListener.onLoadFinish();
                  }
                  if (results != null) {
                    // Only when the database has more records than the card is the last result
                    // appended as the new tail.
                    if (recordItemBean.getRecordList().size() < results.size()) {
                      List<ChickenBreedRecord> tempList = recordItemBean.getRecordList();
                      tempList.add(results.get(results.size() - 1));//追加

                      // If the holder still shows the same bean (an identity check), only the new
                      // nested row is announced. Otherwise the bean's current outer index is
                      // rebound in full, and if the bean is no longer in the list, nothing is
                      // refreshed.
                      int currentPosition = holder.getAdapterPosition();
                      if (currentPosition != RecyclerView.NO_POSITION && recordItems.get(currentPosition) == recordItemBean) {
                        holder.contentList.getAdapter().notifyItemInserted(tempList.size() - 1);
                      } else {
                        int beanPosition = recordItems.indexOf(recordItemBean);
                        if (beanPosition != -1) {
                          notifyItemChanged(beanPosition);
                        }
                      }
                    }
                  }
                }

                @Override
                public void onFail(Throwable t) {
                  // On failure only the loading state ends, and the list stays at nine rows.
                  if (loadListener != null) {
                    loadListener.onLoadFinish();
                  }
                }

                @Override
                public void onCancel() {
                }
              });
            }
          }
        } else {//更新
          // Replaces the row in place and refreshes just that nested row. The list size does not
          // change.
          if (modifyItemPosition >= 0) {
            if (holder.contentList.getAdapter() != null) {
              recordItems.get(holder.getAdapterPosition()).getRecordList().set(modifyItemPosition, model);
              holder.contentList.getAdapter().notifyItemChanged(modifyItemPosition);
            }
          }
        }
      }
    }
  }

  /**
   * Tab 0 shows the total_unit_kg and average_g labels on a left card background. Tab 1 shows
   * total_unit_ge and average_ge on a middle background. Tab 2 shows only total_unit_single with
   * the third label hidden, on a right background. Each tab also checks the matching indicator in
   * tabLineGroup. Any other value changes nothing.
   */
  public void showTab(RecordViewHolder holder, int tabPosition) {
    if (tabPosition == 0) {
      holder.tabLineGroup.check(R.id.rb_tab_line_1);

      holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_left);

      holder.row2Text.setVisibility(View.VISIBLE);
      holder.row3Text.setVisibility(View.VISIBLE);

      holder.row2Text.setText(context.getString(R.string.total_unit_kg));
      holder.row3Text.setText(context.getString(R.string.average_g));
    } else if (tabPosition == 1) {
      holder.tabLineGroup.check(R.id.rb_tab_line_2);
      holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card);

      holder.row2Text.setVisibility(View.VISIBLE);
      holder.row3Text.setVisibility(View.VISIBLE);

      holder.row2Text.setText(context.getString(R.string.total_unit_ge));
      holder.row3Text.setText(context.getString(R.string.average_ge));
    } else if (tabPosition == 2) {
      holder.tabLineGroup.check(R.id.rb_tab_line_3);
      holder.contentLayout.setBackgroundResource(R.drawable.chicken_production_records_list_bg_4_card_right);

      holder.row2Text.setVisibility(View.VISIBLE);
      holder.row3Text.setVisibility(View.GONE);

      holder.row2Text.setText(context.getString(R.string.total_unit_single));
    }
  }

  @Override
  public void onBindViewHolder(@NonNull @ContextHint RecordViewHolder holder, int position, @NonNull @ContextHint List<Object> payloads) {
    // With no payloads, super performs a full bind through the two-argument overload.
    if (payloads.isEmpty()) {//payloads 是否为空决定了是否走局部刷新的方法
      super.onBindViewHolder(holder, position, payloads);
    } else {//可以根据 payload 不同进行局部刷新
      // Only a payload equal to the string sent by updateSurvivalCount rebinds the alive text.
      // Other payloads are ignored, so the tabs and nested list stay as they are.
      RecordItemBean recordItemBean = recordItems.get(position);
      for (int i = 0; i < payloads.size(); i++) {
        if (payloads.get(i) instanceof String) {
          String receive = (String) payloads.get(i);
          if (StringUtils.isEmpty(receive)) {
            continue;
          }
          if (receive.equals("更新存栏量")) {
            holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), recordItemBean.getSurvivalCount() + ""));
          }
        }
      }
    }
  }

  @NonNull
  @ContextHint
  @Override
  public RecordViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
    // attachToRoot is false, so the RecyclerView attaches the view while the parent still supplies
    // the layout params.
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.view_chicken_production_records, parent, false);
    return new RecordViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull @ContextHint RecordViewHolder holder, int position) {
    RecordItemBean recordItemBean = recordItems.get(position);

    if (recordItemBean == null) {
      return;
    }

    // factoryId 1 marks a template card. Its title gets a suffix only when the name equals the
    // reference_template string, and otherwise the name is left out.
    if (recordItemBean.getFactoryId() == 1) {//当为模板时
      if (!StringUtils.isEmpty(recordItemBean.getName()) && recordItemBean.getName().equals(context.getResources().getString(R.string.reference_template))) {
        holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), recordItemBean.getName() + "，请您新进鸡群"));
      } else {
        holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), ""));
      }
    } else {
      holder.shackNameText.setText(String.format(context.getResources().getString(R.string.record_form_title), recordItemBean.getName() + ""));
    }

    holder.aliveText.setText(String.format(context.getResources().getString(R.string.record_form_alive), recordItemBean.getSurvivalCount() + ""));

    // Registered before the tab is checked below, so a change of checked id runs onTabChecked for
    // this bean. Registering again on each bind stops a recycled holder from writing to its
    // previous bean.
    holder.tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
      onTabChecked(recordItemBean, holder, group, checkedId);
    });

    // Replaces any earlier listener with one that does nothing.
    holder.tabLineGroup.setOnCheckedChangeListener((group, checkedId) -> {
      //下方的tab线不响应选择
    });

    //选中对应的tab
    int tabPosition = recordItemBean.getTabPosition();
    switch (tabPosition) {
      case 1:
        holder.tabGroup.check(R.id.rb_tab_2);
        break;
      case 2:
        holder.tabGroup.check(R.id.rb_tab_3);
        break;
      case 0:
      default:
        holder.tabGroup.check(R.id.rb_tab_1);
        break;
    }

    //展示数据
    if (recordItemBean.getRecordList() != null && recordItemBean.getRecordList()
                                                                .size() > 0) {
      holder.emptyView.setVisibility(View.GONE);
      holder.contentList.setVisibility(View.VISIBLE);
    } else {
      holder.emptyView.setVisibility(View.VISIBLE);
      holder.contentList.setVisibility(View.GONE);
    }
    // 初始化 RecyclerVIew
    holder.contentList.setLayoutManager(new LinearLayoutManager(context));
    if (holder.contentList.getItemDecorationCount() == 0) {
      holder.contentList.addItemDecoration(new SimpleDividerItemDecoration(context));
    }

    // 初始化 Adapter
    FormItemAdapter adapter = new FormItemAdapter();
    adapter.replaceRecords(recordItemBean.getTabPosition(), recordItemBean.getRecordList());
    holder.contentList.setAdapter(adapter);

    QfqFunctionUtil.setClickEvent(holder.recordText, () -> {
      // The position is read at click time because inserts above can shift it. NO_POSITION, as
      // during a removal, skips the click.
      int currentPosition = holder.getAdapterPosition();
      if (currentPosition != RecyclerView.NO_POSITION) {
        openTodayRecord(recordItemBean, currentPosition);
      }
    });
  }

  /**
   * Maps the checked radio id to tab 0, 1 or 2 and stores it on the bean, so a rebind restores it.
   * The nested adapter's record type is then synced. An unknown id leaves the tab unchanged but
   * still pushes the stored tab to the adapter.
   */
  private void onTabChecked(RecordItemBean recordItemBean, RecordViewHolder holder, RadioGroup group, int checkedId) {
    if (checkedId == R.id.rb_tab_1) {
      recordItemBean.setTabPosition(0);
      showTab(holder, 0);
    } else if (checkedId == R.id.rb_tab_2) {
      recordItemBean.setTabPosition(1);
      showTab(holder, 1);
    } else if (checkedId == R.id.rb_tab_3) {
      recordItemBean.setTabPosition(2);
      showTab(holder, 2);
    }

    if (holder.contentList.getAdapter() != null && holder.contentList.getAdapter() instanceof FormItemAdapter) {
      ((FormItemAdapter) holder.contentList.getAdapter()).setRecordType(recordItemBean.getTabPosition());
    }
  }

  /**
   * Looks for today's record by comparing yyyy/MM/dd strings with each record's time. If one is
   * found, the screen opens at once with that record. If not, the database is queried for today
   * and whatever it returns, possibly null, is sent as the data extra. itemPosition is the card's
   * outer index and recordItemPosition the nested index, or -1.
   */
  private void openTodayRecord(RecordItemBean recordItemBean, int itemPosition) {
    if (loadListener != null) {
      //启动加载
      loadListener.onLoadStart();
    }

    String todayDateFormat = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");

    // Both fields are reset before the scan, so a match left over from an earlier tap cannot be
    // reused.
    selectedRecord = null;
    recordItemPosition = -1;

    if (recordItemBean.getRecordList() != null) {
      for (int i = 0; i < recordItemBean.getRecordList()
                                        .size(); i++) {
        ChickenBreedRecord model = recordItemBean.getRecordList()
                                                 .get(i);
        if (model != null) {
          // Records with a null time are skipped, and the first match wins.
          if (model.getRecordTime() != null) {
            String dateFormat = TimeUtils.millis2String(model.getRecordTime(), "yyyy/MM/dd");
            if (todayDateFormat.equals(dateFormat)) {//找到当天的id
              selectedRecord = model;
              recordItemPosition = i;
              break;
            }
          }
        }
      }
    }

    if (recordItemPosition == -1) {
      ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {

        @Override
        public ChickenBreedRecord doInBackground() throws Throwable {
          ChickenDatabaseHelper chickenDbHelper = ChickenDatabaseHelper.getInstance();

          // Parsing the date-only string back gives the start of today, which is the key used for
          // the day query.
          long todayMillis = TimeUtils.string2Millis(todayDateFormat, "yyyy/MM/dd");

          return chickenDbHelper.getBreedRecordOfDay(recordItemBean.getFactoryId(), todayMillis);
        }

        @Override
        public void onSuccess(ChickenBreedRecord object) {
          if (loadListener != null) {
            //加载完成
            loadListener.onLoadFinish();
          }
          Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);

          intent.putExtra("factoryId", recordItemBean.getFactoryId());
          intent.putExtra("factoryName", recordItemBean.getName());
          intent.putExtra("data", object);

          intent.putExtra("itemPosition", itemPosition);
          intent.putExtra("recordItemPosition", recordItemPosition);

          context.startActivity(intent);
        }

        @Override
        public void onFail(Throwable t) {
          // Failure shows a short toast and opens nothing.
          ToastUtils.showShort("查询出错");
          if (loadListener != null) {
            //加载完成
            loadListener.onLoadFinish();
          }
        }

        @Override
        public void onCancel() {
        }
      });
    } else {
      Intent intent = new Intent(context, CreateChickenShackRecordActivity.class);

      intent.putExtra("factoryId", recordItemBean.getFactoryId());
      intent.putExtra("factoryName", recordItemBean.getName());
      intent.putExtra("data", selectedRecord);

      intent.putExtra("itemPosition", itemPosition);
      intent.putExtra("recordItemPosition", recordItemPosition);

      context.startActivity(intent);

      // In the synchronous path loading ends only after the activity has been started.
      if (loadListener != null) {
        loadListener.onLoadFinish();
      }
    }
  }

  public void setLoadListener(OnLoadListener loadListener) {
    this.loadListener = loadListener;
  }

  /**
   * Caches the card's views once per holder. The outer adapter reads these private fields directly
   * because this is an inner class.
   */
  public class RecordViewHolder extends RecyclerView.ViewHolder {

    private TextView recordText;
    private TextView shackNameText;
    private TextView aliveText;

    private RadioGroup tabGroup;
    private RadioGroup tabLineGroup;
    private TextView row1Text;
    private TextView row2Text;
    private TextView row3Text;

    private RecyclerView contentList;
    private LinearLayout contentLayout;
    private LinearLayout emptyView;

    public RecordViewHolder(@NonNull @ContextHint View itemView) {
      super(itemView);
      recordText = itemView.findViewById(R.id.tv_record);
      shackNameText = itemView.findViewById(R.id.tv_shack_name);
      aliveText = itemView.findViewById(R.id.tv_alive);

      tabGroup = itemView.findViewById(R.id.rg_tab);
      tabLineGroup = itemView.findViewById(R.id.rg_tab_line);
      row1Text = itemView.findViewById(R.id.tv_row1);
      row2Text = itemView.findViewById(R.id.tv_row2);
      row3Text = itemView.findViewById(R.id.tv_row3);

      contentList = itemView.findViewById(R.id.rv_content);
      contentLayout = itemView.findViewById(R.id.ll_content);
      emptyView = itemView.findViewById(R.id.empty_view);
    }
  }

  /**
   * 更新某一项的存栏量
   *
   * @param position 位置
   * @param count    存栏量
   */
  public void updateSurvivalCount(int position, long count) {
    // Does nothing while the list is null. position must be a valid index. The payload sent here
    // makes the partial bind refresh only the alive text, so the card's tabs and nested list are
    // not rebuilt.
    if (recordItems != null) {
      recordItems.get(position)
                 .setSurvivalCount(count);
      notifyItemChanged(position, "更新存栏量");
    }
  }
}
