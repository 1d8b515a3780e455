/*
 * Loads pages of the team list and saves a note for a team member identified by openId. The list
 * result goes straight to showTeamList. A saved note is echoed back through showTeamAction
 * together with the caller's action code.
 */
package com.by.discount.presenter3;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.TeamContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.TeamListBean;
import com.by.discount.repository.DataRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TeamPresenterImpl extends BasePresenterImpl<TeamContract.TeamView> implements TeamContract.TeamPresenter {
    private DataRepository apiService;

    @Inject
    public TeamPresenterImpl(DataRepository apiService) {
        super();
        this.apiService = apiService;
    }

    @Override
    public void loadTeamPage(int step, int page) {
        Map<String, Object> param = new HashMap<>();
        param.put("step", step);
        param.put("page", page);
        addSubscribe(apiService.queryTeamList("UserTeam/teamList", param), new ApiSubscriber<TeamListBean>(view, "UserTeam/teamList") {
            @Override
            public void onSuccess(TeamListBean model) {
                TeamPresenterImpl.this.view.showTeamList(model);
            }
        });
    }

    @Override
    public void saveTeamNote(final int action, String openId, final String note) {
        Map<String, Object> param = new HashMap<>();
        param.put("open_id", openId);
        param.put("note", note);
        addSubscribe(apiService.postEmptyResult("UserTeam/teamNote", param), new ApiSubscriber<Object>(view, "UserTeam/teamNote") {
            @Override
            public void onSuccess(Object model) {
                TeamPresenterImpl.this.view.showTeamAction(action, note);
            }
        });
    }

}
