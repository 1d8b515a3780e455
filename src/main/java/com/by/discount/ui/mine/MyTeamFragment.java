/*
 * Shows one paged team list, chosen by the type argument, with a VIP member count above it.
 * setStatusBar reads the type, wires pull-to-refresh and load-more, creates the TeamAdapter and
 * requests the first page. The presenter answers through showTeamList, which hands rows to the
 * adapter together with the empty view, list and refresh layout. Note edits run from the adapter's
 * onInviteClick to NoteInputDialog, then through onConfirm to presenter.saveTeamNote, and come
 * back through showTeamAction.
 */
package com.by.discount.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.by.discount.R;
import com.by.discount.base.BaseFragment;
import com.by.discount.contract2.TeamContract;
import com.by.discount.presenter3.TeamPresenterImpl;
import com.by.discount.model.bean.TeamBean;
import com.by.discount.model.bean.TeamListBean;
import com.by.discount.ui.mine.adapter.TeamAdapter;
import com.by.discount.ui.view.dialog.NoteInputDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyTeamFragment extends BaseFragment<TeamPresenterImpl> implements TeamContract.TeamView,
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, com.scwang.smartrefresh.layout.listener.OnRefreshListener, TeamAdapter.TeamListener,
        NoteInputDialog.OnNoteConfirmListener {

    @BindView(R.id.srl_content)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.layout_no_data)
    View layoutNoData;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;
    @BindView(R.id.tv_vip_num)
    TextView tvVipNum;

    private TeamAdapter adapter;
    /**
     * Set once from the arguments in setStatusBar and sent with every page request.
     */
    private int type;
    public static Fragment newInstance(int type) {
        Fragment fragment = new MyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_team;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Injection supplies the presenter that setStatusBar and the paging callbacks call.
        createComponent().inject(this);
    }

    @Override
    public void showTeamList(TeamListBean bean) {
        // A null bean passes a null list to handleResult, which also owns the empty view and the
        // refresh layout state. The VIP count is left unchanged in that case.
        adapter.handleResult(bean == null ? null : bean.getList(), layoutNoData, rcvContent, mSmartRefreshLayout);
        if (bean != null) {
            // For a VIP count of 12 the label reads "VIP会员共12位".
            tvVipNum.setText(String.format("VIP会员共%s位", bean.getVipNum()));
        }
    }

    // Pull to refresh: restart from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The spinner is stopped at once, before the request returns.
        refreshLayout.finishRefresh();
        // The page index is reset before the request, so the reload fetches page 1.
        adapter.setPageIndex(1);
        presenter.loadTeamPage(type, adapter.getPageIndex());
    }

    @Override
    public void showTeamAction(int position, String note) {
        // Guards a result that arrives before setStatusBar has created the adapter.
        if (adapter == null) {
            return;
        }
        TeamBean item = adapter.getItem(position);
        item.setTeamNote(note);
        adapter.refreshItem(position);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Requires the arguments bundle set by newInstance.
        type = getArguments().getInt("type");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvContent.setNestedScrollingEnabled(false);
        rcvContent.setFocusable(false);
        rcvContent.setAdapter(adapter = new TeamAdapter(getActivity()));
        adapter.setListener(this);
        // The first request uses whatever page index a new TeamAdapter starts with.
        presenter.loadTeamPage(type, adapter.getPageIndex());
    }

    // Load more: fetch the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // This method does not advance the page index; it requests the index the adapter currently
        // holds.
        presenter.loadTeamPage(type, adapter.getPageIndex());
    }

    @Override
    public void onInviteClick(int position, TeamBean item) {
        NoteInputDialog noteInputDialog = NoteInputDialog.newInstance(position, item);
        noteInputDialog.setConfirmListener(this);
        noteInputDialog.show(getChildFragmentManager());
    }

    @Override
    public void onConfirm(int position, TeamBean teamBean, String note) {
        // The row position travels with the request so showTeamAction can update that row's note.
        presenter.saveTeamNote(position, teamBean.getOpenId(), note);
    }
}
