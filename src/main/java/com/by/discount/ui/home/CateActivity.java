/*
 * Shows a two-pane category browser. On start the presenter is asked for the category tree, and
 * showCateDtk fills the left list and selects the first entry. Every selection, whether from that
 * call or from a tap forwarded by the tab adapter, flags one bean as selected and swaps the
 * right-hand grid to that bean's children. The selection lives in the beans' own flags, shared
 * with the adapter, not in a field of this activity.
 */
package com.by.discount.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.by.discount.R;
import com.by.discount.base.BaseActivity;
import com.by.discount.contract.CateDtkContract;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CateDtkBean;
import com.by.discount.presenter2.DtkCatePresenter;
import com.by.discount.ui.home.adapter.CateTabAdapter;
import com.by.discount.ui.home.adapter.ChildCateAdapter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Taobao categories: the top categories in a list on the left, the child categories of the
 * selected one in a grid on the right; a child category opens its goods.
 */
public class CateActivity extends BaseActivity<DtkCatePresenter> implements CateDtkContract.View2,
        CateTabAdapter.OnCateTabSelectListener {

    @BindView(R.id.rcv_cate)
    RecyclerView rcvCate;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private CateTabAdapter cateAdapter;
    private ChildCateAdapter childAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CateActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate;
    }

    @Override
    protected void initView() {
        createComponent().inject(this);
    }

    @Override
    protected void initData() {
        setTitle("分类");
        rcvCate.setLayoutManager(new LinearLayoutManager(this));
        cateAdapter = new CateTabAdapter(this);
        cateAdapter.setListener(this);
        rcvCate.setAdapter(cateAdapter);
        // Child categories show three per row.
        rcvContent.setLayoutManager(new GridLayoutManager(this, 3));
        childAdapter = new ChildCateAdapter(this);
        rcvContent.setAdapter(childAdapter);
        presenter.loadCateDtk();
    }

    @OnClick(R.id.iv_back)
    void onClick(View view) {
        onBack();
    }

    @Override
    public void showCateDtk(BaseListBean<CateDtkBean> cateDtk) {
        List<CateDtkBean> cates = cateDtk == null ? null : cateDtk.getList();
        cateAdapter.setItems(cates);
        if (cates != null && !cates.isEmpty()) {
            // Auto-selecting entry 0 means the grid gets children as soon as categories exist;
            // with a null or empty list nothing is selected and the grid is left as it was.
            onCateSelected(0, cates.get(0));
        }
    }

    @Override
    public void onCateSelected(int position, CateDtkBean bean) {
        // The adapter draws the selection from each bean's flag.
        for (CateDtkBean cate : cateAdapter.getItems()) {
            // Identity comparison: exactly the passed bean is flagged and all others are cleared,
            // so a repeated tap on the same entry keeps it selected.
            cate.setSelect(cate == bean);
        }
        cateAdapter.refresh();
        // bean must not be null here; its child list goes to the grid as returned.
        childAdapter.setItems(bean.getChildCate());
    }
}
