/*
 * Shows chicken breed records as rows of up to three text columns, where an int record type chosen
 * by the caller decides what the second and third columns hold. The list and the type are shared
 * state: replaceRecords sets both and rebinds everything, setRecordType changes only the type, and
 * prependRecords inserts rows at the top. On each bind onBindViewHolder reads the type, puts the
 * formatted date in the first column and works out feed or egg figures per surviving bird with
 * BigDecimal, rounding HALF_UP.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.ContextHint;

import vch.qfq.raise_chicken_lib.R;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.FormItemViewHolder> {

    /**
     * Null until replaceRecords or prependRecords supplies data; getItemCount treats null as an
     * empty list.
     */
    private List<ChickenBreedRecord> records;
    // 0: 饲料记录, 1: 产蛋记录, 2: 死亡记录
    private int recordType;




    @NonNull
    @ContextHint
    @Override
    public FormItemViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.layout_chicken_production_records_list_item_info, viewGroup, false);

        return new FormItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint FormItemViewHolder formItemViewHolder, int i) {


        // The third column is used only by feed (0) and egg (1) records and is set GONE for the
        // rest; holders are recycled, so visibility is set again on every bind.
        if (recordType == 0 || recordType == 1) {
            formItemViewHolder.getInfo3Text().setVisibility(View.VISIBLE);

        } else {
            formItemViewHolder.getInfo3Text().setVisibility(View.GONE);

        }
        ChickenBreedRecord record = records.get(i);
        if(record != null){

            // When recordTime is null the first column is not written, so it keeps whatever text
            // this recycled holder already had.
            if (record.getRecordTime() != null) {


                String date = TimeUtils.millis2String(record.getRecordTime(), "yyyy/MM/dd");

                if (StringUtils.isEmpty(date)) {

                    formItemViewHolder.getInfo1Text().setText("");
                } else {
                    formItemViewHolder.getInfo1Text().setText(date);
                }
            }

            if (recordType == 0) {


                if (record.getFeedAmount() != null) {

                    // The feed amount is shown with two decimals, rounding half up, so 3 becomes
                    // "3.00".
                    BigDecimal data_BigDecimal = new BigDecimal(record.getFeedAmount());
                    String data_1 = data_BigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                    formItemViewHolder.getInfo2Text().setText(data_1 + "");

                } else {
                    formItemViewHolder.getInfo2Text().setText("0");


                }

                // For feed records the third column is the feed amount times 1000 divided by the
                // surviving count, kept to two decimals: feed 3 and 40 survivors give 3000 / 40 =
                // "75.00". A missing value, or a count of zero or less, shows "0" instead of
                // dividing.
                if (record.getFeedAmount() != null && record.getSurvivalCount() != null) {
                    if (record.getSurvivalCount() > 0) {

                        BigDecimal propFead = new BigDecimal(record.getFeedAmount());

                        BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                        String result = propFead.multiply(BigDecimal.TEN).
                                multiply(BigDecimal.TEN).
                                multiply(BigDecimal.TEN).
                                divide(survivalCount, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP).toPlainString();

                        formItemViewHolder.getInfo3Text().setText(result + "");
                    } else {
                        formItemViewHolder.getInfo3Text().setText("0");

                    }


                } else {
                    formItemViewHolder.getInfo3Text().setText("0");
                }


            } else if (recordType == 1) {
                formItemViewHolder.getInfo2Text().setText(record.getEggCount() != null ? record.getEggCount() + "" : "0");



                // Eggs per surviving bird to three decimals, HALF_UP: 30 eggs and 40 survivors
                // give "0.750". A count of zero or less skips the division, which would otherwise
                // throw ArithmeticException.
                if (record.getEggCount() != null && record.getSurvivalCount() != null) {
                    if (record.getSurvivalCount() > 0) {

                        BigDecimal dropEgg = new BigDecimal(record.getEggCount());
                        BigDecimal survivalCount = new BigDecimal(record.getSurvivalCount());
                        String result = dropEgg.divide(survivalCount, 3, RoundingMode.HALF_UP).toPlainString();


                        if (StringUtils.isEmpty(result)) {
                            formItemViewHolder.getInfo3Text().setText("0");

                        } else {
                            formItemViewHolder.getInfo3Text().setText(result);

                        }

                    } else {
                        formItemViewHolder.getInfo3Text().setText("0");

                    }
                } else {
                    formItemViewHolder.getInfo3Text().setText("0");
                }


            } else if (recordType == 2) {

                if(record.getDeadCount() != null ){

                    formItemViewHolder.getInfo2Text().setText(record.getDeadCount()+"");

                } else {
                    formItemViewHolder.getInfo2Text().setText("0");


                }
            } else {

                // Any type number other than 0, 1 or 2 shows "0" in both value columns.
                formItemViewHolder.getInfo2Text().setText("0");
                formItemViewHolder.getInfo3Text().setText("0");
            }




        }


    }


    /**
     * 替换数据并设置记录类型
     */
    public void replaceRecords(int type, List<ChickenBreedRecord> data) {
        // A null list is ignored, so the previous records and type stay in place.
        if(data == null){

            return;
        }
        this.records = data;
        this.recordType = type;

        // A new type can change every row's columns and values, so the whole list is rebound
        // rather than a range.
        notifyDataSetChanged();

    }

    public void setRecordType(int type) {


        // Skips the full rebind when the type is unchanged.
        if(recordType == type){
            return;
        }

        this.recordType = type;

        notifyDataSetChanged();



    }


    /**
     * 在列表头部添加数据
     */
    public void prependRecords(int type, List<ChickenBreedRecord> data) {
        if(data == null){

            return;
        }
        // Creates the list on first use so rows can be prepended before any replaceRecords call.
        if(records == null){

            records = new ArrayList<>();
        }

        // New rows go in front of the existing ones, so the inserted range starts at 0 and has
        // data.size() items, and the existing rows shift down.
        records.addAll(0,data);
        this.notifyItemRangeInserted(0, data.size());




    }

    @Override
    public int getItemCount() {

        return records == null ? 0 : records.size();
    }

    /**
     * Field and getter names are crossed twice, so getInfo1Text returns the tv_info1 view (held in
     * info3Text) and getInfo3Text returns tv_info3 (held in info1Text). Binding code goes only
     * through the getters.
     */
    public class FormItemViewHolder extends RecyclerView.ViewHolder {
        private TextView info3Text;
        private TextView info2Text;
        private TextView info1Text;

        public TextView getInfo3Text() {
            return info1Text;
        }


        public TextView getInfo2Text() {
            return info2Text;
        }

        public TextView getInfo1Text() {
            return info3Text;
        }

        public FormItemViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);

            info3Text = itemView.findViewById(R.id.tv_info1);
            info2Text = itemView.findViewById(R.id.tv_info2);
            info1Text = itemView.findViewById(R.id.tv_info3);



        }
    }
}
