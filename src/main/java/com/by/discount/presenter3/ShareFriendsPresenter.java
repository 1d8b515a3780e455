/*
 * Loads the invite-a-friend data and gates the invite action behind storage permission.
 * loadShareFriend forwards the ShareFriendBean from user/shareFriends to the view. inviteFriend
 * asks for write storage access through the given ItemCallback. Only a grant triggers the view.
 */
package com.by.discount.presenter3;

import android.Manifest;

import com.by.discount.base.BasePresenterImpl;
import com.by.discount.contract2.ShareFriendContract;
import com.by.discount.http.callback.ApiSubscriber;
import com.by.discount.model.bean.ShareFriendBean;
import com.by.discount.repository.DataRepository;

import javax.inject.Inject;

import lib.rx.permissions.ItemCallback;

public class ShareFriendsPresenter extends BasePresenterImpl<ShareFriendContract.ShareFriendView>
        implements ShareFriendContract.ShareFriendPresenter {

    private DataRepository api;

    @Inject
    public ShareFriendsPresenter(DataRepository api) {
        this.api = api;
    }

    @Override
    public void loadShareFriend() {
        addSubscribe(api.getShareFriend("user/shareFriends"), new ApiSubscriber<ShareFriendBean>(view, "user/shareFriends") {
            @Override
            public void onSuccess(ShareFriendBean data) {
                view.showShareFriend(data);
            }
        });
    }

    @Override
    public void inviteFriend(ItemCallback requester, int itemResult) {
        // Only write access is requested, unlike the favourites screen, which also asks for read
        // access. itemResult is not used here beyond being passed back unchanged to
        // showInviteResult, and a denial produces no callback at all.
        addSubscribe(false, requester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if(granted) {
                view.showInviteResult(itemResult);
            }
        }));
    }
}
