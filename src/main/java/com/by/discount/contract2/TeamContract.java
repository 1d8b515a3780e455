/*
 * Pairs a presenter that loads team pages and saves a note for an openId under an int action with
 * a view that shows a TeamListBean or a result string for a list position.
 */
package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.TeamListBean;

public interface TeamContract {

    interface TeamPresenter extends Presenter<TeamView> {

        void saveTeamNote(int action, String openId, String note);

        void loadTeamPage(int page,int pageSize);

    }

    interface TeamView extends BaseView {

        void showTeamList(TeamListBean listBean);

        void showTeamAction(int position, String result);

    }

}
