/*
 * Lists entries described by a bundled JSON asset in a vertical RecyclerView. onCreateView builds
 * the list and its adapter, then loadData reads and parses the asset on an IO thread, decodes each
 * entry's icon from assets through loadAssetDrawable, and hands the finished list to the adapter
 * on the main thread. The button runs the same load again, replacing the adapter's items each
 * time.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.util.AssetUtil;

import ad.selector.DeviceHelper;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {

    private RecyclerView recyclerView;
    /**
     * Created in onCreateView; onSuccess skips the update while it is still null.
     */
    private LocalHtmlAdapter adapter;

    public static VerifyLocalHtmlFragment newInstance() {
        return new VerifyLocalHtmlFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        DeviceHelper.setStatusBarStyle(getActivity(), true, null, true);

        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置item的space
        int spaceVertical = SizeUtils.dp2px(12);
        // The gap is converted from dp so the 12dp space between rows keeps the same physical size
        // on any screen density.
        MLinearDecoration decoration = new MLinearDecoration(spaceVertical, RecyclerView.VERTICAL, false);
        recyclerView.addItemDecoration(decoration);

        adapter = new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);

        Button btn = findViewById(R.id.btn);
        btn.setOnClickListener(view -> onButtonClick(view));

        loadData();
    }

    private void onButtonClick(View view) {
        loadData();
    }

    /**
     * Parsing and icon decoding run on an IO thread so asset reads don't block the UI; ThreadUtils
     * then delivers onSuccess or onFail on the main thread.
     */
    public void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {

            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String json = AssetUtil.readAssetText(getContext(), "chicken_verify/data.json");
                // A null list skips the icon pass and is returned unchanged, so onSuccess leaves
                // the adapter as it was.
                List<LocalHtmlBean> list = JSON.parseArray(json, LocalHtmlBean.class);
                if (list != null) {
                    for (LocalHtmlBean bean : list) {
                        if (bean == null) {
                            continue;
                        }
                        // Icons are decoded here rather than in the adapter, so each bean arrives
                        // with a ready Drawable; beans with an empty path, or whose icon fails to
                        // load, get no drawable set.
                        String iconPath = bean.getIconUrl();
                        if (!StringUtils.isEmpty(iconPath)) {
                            Drawable drawable = loadAssetDrawable(iconPath);
                            if (drawable != null) {
                                bean.setIconDrawable(drawable);
                            }
                        }
                    }
                }
                return list;
            }

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                if (result != null) {
                    if (adapter != null) {
                        adapter.setItems(result);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Any exception thrown while reading or parsing ends here, and the list already on
                // screen stays as it is.
                ToastUtils.showShort("获取失败");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Opens the path relative to the assets folder and decodes it; returns null when the file
     * can't be opened, and closes any stream it opened.
     */
    private Drawable loadAssetDrawable(String path) {
        InputStream is = null;
        Drawable drawable = null;
        try {
            is = getContext().getAssets().open("" + path);
            drawable = Drawable.createFromStream(is, null);
        } catch (IOException e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
        return drawable;
    }
}
