package com.by.discount.contract2;

import com.by.discount.base.BaseView;
import com.by.discount.base.Presenter;
import com.by.discount.model.bean.ShareFriendBean;

/**
 * Invite friends contract.
 */
public interface ShareFriendContract {
    interface ShareFriendPresenter extends Presenter<ShareFriendView> {
        /**
         * 加载分享好友的数据
         */
        void loadShareFriend();

        /**
         * Asks for storage permission with the requester; showInviteResult gets the same index.
         */
        void inviteFriend(lib.rx.permissions.ItemCallback cb, int index);
    }

    interface ShareFriendView extends BaseView {
        void showShareFriend(ShareFriendBean bean);

        void showInviteResult(int index);
    }
}
