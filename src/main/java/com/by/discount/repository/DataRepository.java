package com.by.discount.repository;

import androidx.annotation.NonNull;

import com.by.discount.json.ApiService;
import com.by.discount.user.UserInfoStore;
import com.by.discount.http.response.InsuranceHttpResponse;
import com.by.discount.model.bean.ActivityListBean;
import com.by.discount.model.bean.AddrItemBean;
import com.by.discount.model.bean.AlipayFreeBean;
import com.by.discount.model.bean.AlipayInfoBean;
import com.by.discount.model.bean.AppUpdateBean;
import com.by.discount.model.bean.BankCardBean;
import com.by.discount.model.bean.BankInfoBean;
import com.by.discount.model.bean.BargainBean;
import com.by.discount.model.bean.BargainComBean;
import com.by.discount.model.bean.BargainHelpBean;
import com.by.discount.model.bean.BargainInfoBean;
import com.by.discount.model.bean.BargainItemsBean;
import com.by.discount.model.bean.BargainLogBean;
import com.by.discount.model.bean.BargainSpecsListBean;
import com.by.discount.model.bean.BargainingListBean;
import com.by.discount.model.bean.BaseListBean;
import com.by.discount.model.bean.CardInfoBean;
import com.by.discount.model.bean.CartBean;
import com.by.discount.model.bean.CateBean;
import com.by.discount.model.bean.CateDtkBean;
import com.by.discount.model.bean.CatePropBean;
import com.by.discount.model.bean.ChildCateBean;
import com.by.discount.model.bean.ComLinksBean;
import com.by.discount.model.bean.CopySearchNewBean;
import com.by.discount.model.bean.CourseBean;
import com.by.discount.model.bean.FinishBargainBean;
import com.by.discount.model.bean.GiftBean;
import com.by.discount.model.bean.GoodsPddBean;
import com.by.discount.model.bean.HomeBottomBean;
import com.by.discount.model.bean.HomeIndexBean;
import com.by.discount.model.bean.HomeIndexNewBean;
import com.by.discount.model.bean.HomeItemsBean;
import com.by.discount.model.bean.HomeShopBean;
import com.by.discount.model.bean.IndexItemBean;
import com.by.discount.model.bean.IndexPddBean;
import com.by.discount.model.bean.ItemsFavorBean;
import com.by.discount.model.bean.ItemsIndexBean;
import com.by.discount.model.bean.ItemsInfoBean;
import com.by.discount.model.bean.LikeBean;
import com.by.discount.model.bean.MessageBean;
import com.by.discount.model.bean.MyBannerBean;
import com.by.discount.model.bean.NewIndexBean;
import com.by.discount.model.bean.NewShopTaskBean;
import com.by.discount.model.bean.NoticeBean;
import com.by.discount.model.bean.NoticeFreeBean;
import com.by.discount.model.bean.OrderBean;
import com.by.discount.model.bean.OrderFreeBean;
import com.by.discount.model.bean.OrderInfoBean;
import com.by.discount.model.bean.PartnerBean;
import com.by.discount.model.bean.PastItemBean;
import com.by.discount.model.bean.PayItemBean;
import com.by.discount.model.bean.PopListBean;
import com.by.discount.model.bean.ProductBean;
import com.by.discount.model.bean.ProductListBean;
import com.by.discount.model.bean.RefundBean;
import com.by.discount.model.bean.SchoolIndexBean;
import com.by.discount.model.bean.SearchBean;
import com.by.discount.model.bean.SecKillBean;
import com.by.discount.model.bean.SecKillHomeListBean;
import com.by.discount.model.bean.SecKillItemsBean;
import com.by.discount.model.bean.ShareBean;
import com.by.discount.model.bean.ShareCodeBean;
import com.by.discount.model.bean.ShareFreeBean;
import com.by.discount.model.bean.ShareFriendBean;
import com.by.discount.model.bean.ShareItemsBean;
import com.by.discount.model.bean.ShopBean;
import com.by.discount.model.bean.ShopTaskBean;
import com.by.discount.model.bean.TakeoutBean;
import com.by.discount.model.bean.TbkAuthBean;
import com.by.discount.model.bean.TbkOrderBean;
import com.by.discount.model.bean.TeamListBean;
import com.by.discount.model.bean.UserCenterBean;
import com.by.discount.model.bean.UserIndexBean;
import com.by.discount.model.bean.UserInfoBean;
import com.by.discount.model.bean.UserProfitBean;
import com.by.discount.model.bean.VoucherBean;
import com.by.discount.model.bean.WithdrawBean;

import com.by.discount.storage.RealmStore;

import io.reactivex.j_2;
import io.realm.Sort;
import io.realm.i0;

import java.io.File;
import java.util.List;
import java.util.Map;

/*
 * 网络和数据库管理
 */
public class DataRepository implements ApiService, RealmStore, UserInfoStore {
    /**
     * The network half of this repository. Every ApiService method below hands its arguments to
     * this object unchanged and returns its result as is, with no caching, retry or mapping.
     */
    private ApiService service;
    /**
     * The local database half. All RealmStore methods forward here, so query and transaction
     * behaviour is whatever this implementation gives.
     */
    private RealmStore realm;
    /**
     * The user session half. It answers the UserInfoStore calls for open ID, IMEI and the saved
     * user profile.
     */
    private UserInfoStore session;

    /**
     * Wires the three collaborators in once. None of them is checked for null, so a null argument
     * only shows up later, as a NullPointerException on the first forwarded call that needs it.
     * The fields are assigned nowhere else, so the instance keeps these three collaborators for
     * its whole life.
     */
    public DataRepository(ApiService example, RealmStore realm, UserInfoStore session) {
        this.service = example;
        this.realm = realm;
        this.session = session;
    }

    /**
     * 获取openID
     */
    @Override
    public String getOpenId() {
        // Returns whatever the session store holds. No fallback or default is added here, so
        // callers must handle a missing value themselves.
        return session.getOpenId();
    }

    @Override
    public void saveUserInfo(UserIndexBean bean) {
        // Persisting is left entirely to the session store. This method adds no check on the bean.
        session.saveUserInfo(bean);
    }

    @Override
    public String getImei() {
        // Read straight from the session store, with no caching at this layer. A later setImei is
        // therefore seen on the next read.
        return session.getImei();
    }

    @Override
    public void setImei(String imei) {
        // Written straight through, so getImei on this same repository returns the new value if
        // the store keeps it.
        session.setImei(imei);
    }

    // ====================================ApiService==================================//

    @Override
    public j_2<InsuranceHttpResponse<ShareCodeBean>> queryShareCode(String code, Map<String, Object> params) {
        // Every network method below follows the same rule. The request code and parameter map go
        // to the service in the same order, and the returned stream is handed back without being
        // subscribed here. Nothing is sent until the caller subscribes.
        return service.queryShareCode(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<AppUpdateBean>> getAppUpdate(String data) {
        return service.getAppUpdate(data);
    }

    @Override
    public j_2<InsuranceHttpResponse<HomeBottomBean>> getHomeBottom(String code) {
        return service.getHomeBottom(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<TeamListBean>> queryTeamList(String code, Map<String, Object> params) {
        return service.queryTeamList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<TbkAuthBean>> getTbkAuth(String code) {
        return service.getTbkAuth(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<ActivityListBean>> queryActivityList(String code, Map<String, Object> params) {
        return service.queryActivityList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<UserIndexBean>> queryUserIndex(String code, Map<String, Object> params) {
        return service.queryUserIndex(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<CardInfoBean>> getCardInfo(String code) {
        return service.getCardInfo(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<CourseBean>> queryCourse(String code, Map<String, Object> params) {
        return service.queryCourse(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<CartBean>>> queryCart(String code, Map<String, Object> params) {
        // Paged list endpoints return their items wrapped in BaseListBean, unlike the
        // single-object endpoints around them. Callers unwrap the list from that bean.
        return service.queryCart(code, params);
    }


    @Override
    public j_2<InsuranceHttpResponse<ProductBean>> queryProduct(String code, Map<String, Object> params) {
        return service.queryProduct(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<AlipayFreeBean>> getAlipayFree(String code) {
        return service.getAlipayFree(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<ProductListBean>> getProductList(String code) {
        return service.getProductList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<ItemsInfoBean>> queryItemsInfo(String code, Map<String, Object> params) {
        return service.queryItemsInfo(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<ShareFreeBean>> getShareFree(String code) {
        return service.getShareFree(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<HomeShopBean>> getHomeShop(String code) {
        return service.getHomeShop(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<CateDtkBean>>> getCateDtkList(String code) {
        return service.getCateDtkList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<BargainBean>>> queryBargainList(String code, Map<String, Object> params) {
        return service.queryBargainList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<CateBean>>> getCateList(String code) {
        return service.getCateList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<ShopTaskBean>> getShopTask(String code) {
        return service.getShopTask(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<UserInfoBean>> getUserInfo(String code) {
        return service.getUserInfo(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<UserInfoBean>> queryUserInfo(String code, Map<String, Object> params) {
        return service.queryUserInfo(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<MessageBean>>> queryMessageList(String code, Map<String, Object> params) {
        return service.queryMessageList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<ShareBean>> queryShare(String code, Map<String, Object> params) {
        return service.queryShare(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<RefundBean>> queryRefund(String code, Map<String, Object> params) {
        return service.queryRefund(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsPage(String code, Map<String, Object> params) {
        return service.queryHomeItemsPage(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BankInfoBean>> queryBankInfo(String code, Map<String, Object> params) {
        return service.queryBankInfo(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<AddrItemBean>> getAddrItem(String code) {
        return service.getAddrItem(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<MessageBean>> queryMessage(String code, Map<String, Object> params) {
        return service.queryMessage(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<ChildCateBean>>> getChildCateList(String code) {
        return service.getChildCateList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<BankCardBean>>> getBankCardList(String code) {
        return service.getBankCardList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<IndexPddBean>> getIndexPdd(String code) {
        return service.getIndexPdd(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<ItemsFavorBean>>> queryItemsFavorList(String code, Map<String, Object> params) {
        return service.queryItemsFavorList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BargainInfoBean>> queryBargainInfo(String code, Map<String, Object> params) {
        return service.queryBargainInfo(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<GoodsPddBean>>> queryGoodsPddList(String code, Map<String, Object> params) {
        return service.queryGoodsPddList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<SecKillBean>>> getSecKillList(String code) {
        return service.getSecKillList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<IndexItemBean>>> getIndexItemList(String code) {
        return service.getIndexItemList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<ProductListBean>> queryProductList(String code, Map<String, Object> params) {
        return service.queryProductList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<BargainLogBean>>> queryBargainLogList(String code, Map<String, Object> params) {
        return service.queryBargainLogList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<NoticeFreeBean>> getNoticeFree(String code) {
        return service.getNoticeFree(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<TbkAuthBean>> queryTbkAuth(String code, Map<String, Object> params) {
        return service.queryTbkAuth(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<PartnerBean>> getPartner(String code) {
        return service.getPartner(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<List<HomeIndexBean.CateListBean>>> getCateTree(String code) {
        // This endpoint alone returns a bare List of HomeIndexBean.CateListBean, not one wrapped
        // in BaseListBean. Callers must not expect paging fields here.
        return service.getCateTree(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<OrderInfoBean>> queryOrderInfo(String code, Map<String, Object> params) {
        return service.queryOrderInfo(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<ShareItemsBean>> queryShareItems(String code, Map<String, Object> params) {
        return service.queryShareItems(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<ShareFriendBean>> getShareFriend(String code) {
        return service.getShareFriend(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<SearchBean>> querySearch(String key, Map<String, Object> params) {
        // The first argument is named key here and code elsewhere, but it goes to the service in
        // the same position.
        return service.querySearch(key, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<WithdrawBean>>> queryWithdrawList(String code, Map<String, Object> params) {
        return service.queryWithdrawList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<ShopBean>> queryShop(String code, Map<String, Object> params) {
        return service.queryShop(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<Object>> postEmptyResult(String code, Map<String, Object> params) {
        // The response payload is typed as plain Object. Callers of this endpoint use only the
        // response wrapper, not the body.
        return service.postEmptyResult(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<CourseBean.ListBean>>> queryCourseList(String code, Map<String, Object> params) {
        return service.queryCourseList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<GiftBean>>> getGiftList(String code) {
        return service.getGiftList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<Object>> getEmptyResult(String code) {
        // The GET counterpart of postEmptyResult. It is likewise typed as Object, so only the
        // response wrapper carries meaning.
        return service.getEmptyResult(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<PastItemBean>>> queryPastItemList(String code, Map<String, Object> params) {
        return service.queryPastItemList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<SecKillHomeListBean>> getSecKillHomeList(String code) {
        return service.getSecKillHomeList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BargainBean>> getBargain(String code) {
        return service.getBargain(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<AlipayInfoBean>> getAlipayInfo(String code) {
        return service.getAlipayInfo(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<ProductListBean>> queryProductItems(String code, Map<String, Object> params) {
        return service.queryProductItems(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<OrderFreeBean>> queryOrderFree(String code, Map<String, Object> params) {
        return service.queryOrderFree(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<UserProfitBean>> queryUserProfit(String code, Map<String, Object> params) {
        return service.queryUserProfit(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<CopySearchNewBean>> queryCopySearchNew(String code, Map<String, Object> params) {
        return service.queryCopySearchNew(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(String code) {
        return service.getAddrItemList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<SchoolIndexBean>> getSchoolIndex(String code) {
        return service.getSchoolIndex(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<BargainComBean>>> queryBargainComList(String code, Map<String, Object> params) {
        return service.queryBargainComList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<TbkOrderBean>>> queryTbkOrderList(String code, Map<String, Object> params) {
        return service.queryTbkOrderList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<NewShopTaskBean>> getNewShopTask(String code) {
        return service.getNewShopTask(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<CourseBean.ListBean>> queryCourseItem(String code, Map<String, Object> params) {
        return service.queryCourseItem(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsList(String code, Map<String, Object> params) {
        return service.queryHomeItemsList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BargainHelpBean>> queryBargainHelp(String code, Map<String, Object> params) {
        return service.queryBargainHelp(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<OrderBean>>> queryOrderData(String code, Map<String, Object> params) {
        return service.queryOrderData(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BargainItemsBean>> queryBargainItems(String code, Map<String, Object> params) {
        return service.queryBargainItems(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<VoucherBean>>> queryVoucherList(String code, Map<String, Object> params) {
        return service.queryVoucherList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<MyBannerBean>> getMyBanner(String code) {
        return service.getMyBanner(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<PayItemBean>>> queryPayItemList(String code, Map<String, Object> params) {
        return service.queryPayItemList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPdd(String code, Map<String, Object> params) {
        return service.queryGoodsPdd(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBanner(String code) {
        // getHomeBanner and getHomeBannerList are separate service calls with the same return
        // type. They are not aliases of each other at this layer.
        return service.getHomeBanner(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<LikeBean>> queryLike(String code, Map<String, Object> params) {
        return service.queryLike(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<ComLinksBean>> getComLinks(String code) {
        return service.getComLinks(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<HomeIndexNewBean>> getHomeIndexNew(String code) {
        return service.getHomeIndexNew(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<FinishBargainBean>>> getFinishBargainList(String code) {
        return service.getFinishBargainList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<CatePropBean>>> getCatePropList(String code) {
        return service.getCatePropList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BargainingListBean>> getBargainingList(String code) {
        return service.getBargainingList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<PopListBean>> getPopList(String code) {
        return service.getPopList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BaseListBean<SecKillItemsBean>>> querySecKillItemsList(String code, Map<String, Object> params) {
        return service.querySecKillItemsList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<UserCenterBean>> getUserCenter(String code) {
        return service.getUserCenter(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<TakeoutBean>> getTakeout(String code) {
        return service.getTakeout(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<BargainSpecsListBean>> queryBargainSpecsList(String code, Map<String, Object> params) {
        return service.queryBargainSpecsList(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPddDetail(String code, Map<String, Object> params) {
        return service.queryGoodsPddDetail(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<HomeIndexBean>> getHomeIndex(String code) {
        return service.getHomeIndex(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<NewIndexBean>> getNewIndex(String code) {
        return service.getNewIndex(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<NoticeBean>> queryNotice(String code, Map<String, Object> params) {
        return service.queryNotice(code, params);
    }

    @Override
    public j_2<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBannerList(String code) {
        return service.getHomeBannerList(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<ItemsIndexBean>> getItemsIndex(String code) {
        return service.getItemsIndex(code);
    }

    @Override
    public j_2<InsuranceHttpResponse<Object>> uploadImage(String code, File file) {
        // The File is passed on as given. Whether it exists or is readable is not checked here, so
        // any failure appears in the returned stream or the service.
        return service.uploadImage(code, file);
    }

    @Override
    public j_2<InsuranceHttpResponse<Object>> uploadFile(String code, File file) {
        // This behaves the same as uploadImage, with the same rule about the File. Only the
        // service method it reaches differs.
        return service.uploadFile(code, file);
    }

    @Override
    public j_2<InsuranceHttpResponse<ShareFreeBean>> shareFree(String code, Map<String, Object> params) {
        // This method takes parameters, unlike getShareFree, which takes only a code. The two
        // reach different service methods.
        return service.shareFree(code, params);
    }


    // ====================================ApiService==================================//

    // ====================================RealmStore==================================//

    @Override
    public List<? extends i0> findAllSorted(@NonNull Class<? extends i0> clazz, String fieldName, Sort sort) {
        // Sorting is done by the store. fieldName must be a field of clazz there; this layer does
        // not check it.
        return realm.findAllSorted(clazz, fieldName, sort);
    }

    @Override
    public List<? extends i0> findAllEqualToSorted(@NonNull Class<? extends i0> clazz, @NonNull String fieldName, @NonNull String value, Sort sort) {
        // The @NonNull marks here are lint hints only. Nulls are not rejected at runtime by this
        // method, so a null reaches the store unchanged.
        return realm.findAllEqualToSorted(clazz, fieldName, value, sort);
    }

    @Override
    public void deleteAll(Class<? extends i0> clazz) {
        // This removes every stored object of clazz in one call. No confirmation or filter is
        // applied at this layer.
        realm.deleteAll(clazz);
    }

    @Override
    public void deleteWhere(Class<? extends i0> clazz, String fieldName, Object id) {
        // id is passed as Object, so its runtime type must match fieldName's type in the store. No
        // conversion is done here.
        realm.deleteWhere(clazz, fieldName, id);
    }

    @Override
    public void save(i0 objects) {
        // One object is handed to the store per call, despite the parameter name.
        realm.save(objects);
    }

    @Override
    public i0 findFirst(Class<? extends i0> clazz, @NonNull String fieldName, @NonNull String value) {
        // Only the first match is returned. What comes back when nothing matches depends on the
        // store, so callers should be ready for an empty result.
        return realm.findFirst(clazz, fieldName, value);
    }

    // ====================================RealmStore==================================//

}
