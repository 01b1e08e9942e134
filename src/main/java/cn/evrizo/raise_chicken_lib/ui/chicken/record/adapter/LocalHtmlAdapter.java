/*
 * Lists bundled HTML pages, each row showing a title, a short text and an optional icon, and opens
 * the page in a web view when the row is tapped. setItems supplies the list and rebinds all rows.
 * onBindViewHolder fills the views and attaches a click handler, which builds a PageRoute pointing
 * into the app's assets and passes it to the splash-ad service from ServiceManager together with
 * the Context held weakly since construction.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import sdk.service.ServiceManager;

import annotation.ContextHint;

import route.PageRoute;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 本地HTML文件列表适配器
 */
public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {

    /**
     * Held weakly so the adapter does not keep the Context alive. get() returns null once the
     * Context has been collected, and openWebPage then passes that null on.
     */
    private WeakReference<Context> contextRef;
    private List<LocalHtmlBean> items;

    public LocalHtmlAdapter(Context context) {
        // 使用弱引用存储 Context
        this.contextRef = new WeakReference<>(context);
    }

    // 打开本地HTML详情页
    private void openHtmlDetail(LocalHtmlBean item) {
        // 检查URL是否为空
        if (!StringUtils.isEmpty(item.getUrl())) {
            PageRoute shareCallback = new PageRoute().setUrl("file:///android_asset/" + item.getUrl())
                    .setShowTitleBar(true).setTitle("详情")
                    .setShowShareButton(false);

            openWebPage(shareCallback.setFullScreen(false).setLandscape(false));
        }
    }

    private void openWebPage(PageRoute shareCallback) {
        // Nothing opens when the service is not available.
        if (ServiceManager.getSplashAdService() != null && shareCallback != null) {

            ServiceManager.getSplashAdService().openWebView(contextRef.get(), shareCallback);
        }
    }


    @NonNull
    @ContextHint
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull @ContextHint ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        return new LocalHtmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @ContextHint LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean bean = items.get(position);
        if (bean != null) {
            // 显示标题
            if (!StringUtils.isEmpty(bean.getTitle())) {
                holder.getTitleText().setText(bean.getTitle());
            } else {
                holder.getTitleText().setText("");
            }

            // 显示内容
            if (!StringUtils.isEmpty(bean.getContent())) {
                holder.getContentText().setText(bean.getContent());
            } else {
                holder.getContentText().setText("");
            }

            // 加载图标
            if (bean.getIconDrawable() != null) {
                holder.getIconView().setImageDrawable(bean.getIconDrawable());
            } else {
                // 清空图标
                holder.getIconView().setImageDrawable(null);
            }

            // The handler captures this bind's bean, so a tap opens the item the row currently
            // shows.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openHtmlDetail(bean);

            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<LocalHtmlBean> items) {
        // 设置新的数据列表并更新
        if (items == null) {

            // A null list is ignored and the current items stay shown.
            return;
        }

        this.items = items;
        notifyDataSetChanged();
    }

    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView contentText;
        private ImageView iconView; // 图标 ImageView


        public TextView getTitleText() {
            return titleText;
        }

        public TextView getContentText() {
            return contentText;
        }

        public ImageView getIconView() {
            return iconView;
        }


        public LocalHtmlViewHolder(@NonNull @ContextHint View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
