/*
 * Presents one object that satisfies three contracts at once, the remote API, local Realm storage
 * and stored session values, by forwarding every call unchanged to the matching collaborator given
 * to the constructor. Callers can hold a single reference and reach network calls, database
 * queries and session data through it. No method here changes arguments, caches results, catches
 * errors or chooses threads; each returns exactly what its delegate returns. The three delegates
 * share no state through this class, so any rule about call order comes only from the delegates
 * themselves.
 */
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

import io.reactivex.Flowable;
import io.realm.Sort;
import io.realm.RealmObject;

import java.io.File;
import java.util.List;
import java.util.Map;

/*
 * 网络和数据库管理
 */
public class DataRepository implements ApiService, RealmStore, UserInfoStore {
    /**
     * Target of every ApiService method below; each one returns this object's Flowable as is, so
     * no request building or response handling lives in this class.
     */
    private ApiService service;
    /**
     * Target of the RealmStore methods at the end of the class; sorting, filtering, deleting and
     * saving all happen inside this delegate, not here.
     */
    private RealmStore realm;
    /**
     * Target of the four session methods: getOpenId, saveUserInfo, getImei and setImei.
     */
    private UserInfoStore session;

    /**
     * The constructor parameter named example becomes the API delegate. None of the three
     * arguments is checked. A null one therefore only shows up as a NullPointerException the first
     * time a method that forwards to it is called, not here. The fields have no setters, so the
     * delegates passed here stay for the object's lifetime.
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
        // Reads through to the session delegate on every call with no local copy, so a value
        // changed in that store is seen on the next call.
        return session.getOpenId();
    }

    @Override
    public void saveUserInfo(UserIndexBean bean) {
        // The same bean reference, null included, goes straight to the session delegate; whether
        // and how it is stored is decided there.
        session.saveUserInfo(bean);
    }

    @Override
    public String getImei() {
        // getImei and setImei meet only in the session delegate, since this class keeps no field
        // for the value; a read after a write returns whatever that delegate kept.
        return session.getImei();
    }

    @Override
    public void setImei(String imei) {
        // Passes the string through as given, including null or empty, with no validation at this
        // layer.
        session.setImei(imei);
    }

    // ====================================ApiService==================================//

    @Override
    public Flowable<InsuranceHttpResponse<ShareCodeBean>> queryShareCode(String code, Map<String, Object> params) {
        // Like every ApiService method in this section, this hands back the delegate's Flowable
        // without subscribing to it. When the call runs, on which thread, and how its errors are
        // handled are all decided by whoever subscribes.
        return service.queryShareCode(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<AppUpdateBean>> getAppUpdate(String data) {
        // The parameter is named data rather than code, but it is still forwarded as the only
        // argument, in the same position.
        return service.getAppUpdate(data);
    }

    @Override
    public Flowable<InsuranceHttpResponse<HomeBottomBean>> getHomeBottom(String code) {
        return service.getHomeBottom(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<TeamListBean>> queryTeamList(String code, Map<String, Object> params) {
        // The params map is handed on as the same object, neither read nor copied here, so
        // whatever keys the caller put in reach the delegate unchanged.
        return service.queryTeamList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<TbkAuthBean>> getTbkAuth(String code) {
        // getTbkAuth and queryTbkAuth both yield TbkAuthBean; this one takes only a code, while
        // queryTbkAuth also forwards a params map.
        return service.getTbkAuth(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ActivityListBean>> queryActivityList(String code, Map<String, Object> params) {
        return service.queryActivityList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<UserIndexBean>> queryUserIndex(String code, Map<String, Object> params) {
        return service.queryUserIndex(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<CardInfoBean>> getCardInfo(String code) {
        return service.getCardInfo(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<CourseBean>> queryCourse(String code, Map<String, Object> params) {
        // queryCourse yields a single CourseBean, while queryCourseList and queryCourseItems
        // further down yield its nested ListBean type, as a list and as a single value.
        return service.queryCourse(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CartBean>>> queryCartList(String code, Map<String, Object> params) {
        // List results come wrapped twice, as a BaseListBean of the item type inside the response,
        // so callers unwrap both layers to reach the items.
        return service.queryCartList(code, params);
    }


    @Override
    public Flowable<InsuranceHttpResponse<ProductBean>> queryProduct(String code, Map<String, Object> params) {
        return service.queryProduct(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<AlipayFreeBean>> getAlipayFree(String code) {
        return service.getAlipayFree(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ProductListBean>> getProductList(String code) {
        // One of three methods whose response carries ProductListBean. This one takes only a code;
        // queryProductList and queryProductItems also forward a params map.
        return service.getProductList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ItemsInfoBean>> queryItemsInfo(String code, Map<String, Object> params) {
        return service.queryItemsInfo(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ShareFreeBean>> getShareFree(String code) {
        // getShareFree and queryShareFreeInfo near the end both yield ShareFreeBean; only the
        // latter forwards a params map.
        return service.getShareFree(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<HomeShopBean>> getHomeShop(String code) {
        return service.getHomeShop(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CateDtkBean>>> getCateDtkList(String code) {
        return service.getCateDtkList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BargainBean>>> queryBargainList(String code, Map<String, Object> params) {
        // Returns a list of BargainBean, whereas getBargain further down returns a single
        // BargainBean for a code alone.
        return service.queryBargainList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CateBean>>> getCateList(String code) {
        return service.getCateList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ShopTaskBean>> getShopTask(String code) {
        return service.getShopTask(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<UserInfoBean>> getUserInfo(String code) {
        // getUserInfo and queryUserInfo share the UserInfoBean result type; they differ only in
        // whether a params map is forwarded.
        return service.getUserInfo(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<UserInfoBean>> queryUserInfo(String code, Map<String, Object> params) {
        return service.queryUserInfo(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<MessageBean>>> queryMessageList(String code, Map<String, Object> params) {
        // Paired with queryMessage below: the same MessageBean item type, here as a BaseListBean
        // list, there as a single value.
        return service.queryMessageList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ShareBean>> queryShare(String code, Map<String, Object> params) {
        return service.queryShare(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<RefundBean>> queryRefund(String code, Map<String, Object> params) {
        return service.queryRefund(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsPage(String code, Map<String, Object> params) {
        // queryHomeItemsPage and queryHomeItemsList share the exact same signature and result
        // type; each still forwards to its own same-named delegate method, so they are not
        // interchangeable from here.
        return service.queryHomeItemsPage(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BankInfoBean>> queryBankInfo(String code, Map<String, Object> params) {
        return service.queryBankInfo(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<AddrItemBean>> getAddrItem(String code) {
        // getAddrItem yields one AddrItemBean, while getAddrItemList yields a BaseListBean of
        // them; both take only a code.
        return service.getAddrItem(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<MessageBean>> queryMessage(String code, Map<String, Object> params) {
        return service.queryMessage(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<ChildCateBean>>> getChildCateList(String code) {
        return service.getChildCateList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BankCardBean>>> getBankCardList(String code) {
        return service.getBankCardList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<IndexPddBean>> getIndexPdd(String code) {
        return service.getIndexPdd(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<ItemsFavorBean>>> queryItemsFavorList(String code, Map<String, Object> params) {
        return service.queryItemsFavorList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BargainInfoBean>> queryBargainInfo(String code, Map<String, Object> params) {
        return service.queryBargainInfo(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<GoodsPddBean>>> queryGoodsPddList(String code, Map<String, Object> params) {
        return service.queryGoodsPddList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<SecKillBean>>> getSecKillList(String code) {
        return service.getSecKillList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<IndexItemBean>>> getIndexItemList(String code) {
        return service.getIndexItemList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ProductListBean>> queryProductList(String code, Map<String, Object> params) {
        return service.queryProductList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BargainLogBean>>> queryBargainLogList(String code, Map<String, Object> params) {
        return service.queryBargainLogList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<NoticeFreeBean>> getNoticeFree(String code) {
        return service.getNoticeFree(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<TbkAuthBean>> queryTbkAuth(String code, Map<String, Object> params) {
        return service.queryTbkAuth(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<PartnerBean>> getPartner(String code) {
        return service.getPartner(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<List<HomeIndexBean.CateListBean>>> getCateTree(String code) {
        // Unlike the other list calls, the payload here is a plain java.util.List of
        // HomeIndexBean.CateListBean rather than a BaseListBean wrapper, so no second unwrapping
        // step applies.
        return service.getCateTree(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<OrderInfoBean>> queryOrderInfo(String code, Map<String, Object> params) {
        return service.queryOrderInfo(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ShareItemsBean>> queryShareItems(String code, Map<String, Object> params) {
        return service.queryShareItems(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ShareFriendBean>> getShareFriend(String code) {
        return service.getShareFriend(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<SearchBean>> querySearch(String key, Map<String, Object> params) {
        // The first parameter is named key instead of code but still lands in the delegate's first
        // argument position.
        return service.querySearch(key, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<WithdrawBean>>> queryWithdrawList(String code, Map<String, Object> params) {
        return service.queryWithdrawList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ShopBean>> queryShop(String code, Map<String, Object> params) {
        return service.queryShop(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<Object>> postEmptyResult(String code, Map<String, Object> params) {
        // The payload type is Object, so callers get no typed data back and normally rely only on
        // the response wrapper itself.
        return service.postEmptyResult(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CourseBean.ListBean>>> queryCourseList(String code, Map<String, Object> params) {
        // List counterpart of queryCourseItems below; both use the nested CourseBean.ListBean
        // type.
        return service.queryCourseList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<GiftBean>>> getGiftList(String code) {
        return service.getGiftList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<Object>> getEmptyResult(String code) {
        // GET-style counterpart of postEmptyResult: it takes only a code and also carries an
        // untyped Object payload.
        return service.getEmptyResult(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<PastItemBean>>> queryPastItemList(String code, Map<String, Object> params) {
        return service.queryPastItemList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<SecKillHomeListBean>> getSecKillHomeList(String code) {
        return service.getSecKillHomeList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BargainBean>> getBargain(String code) {
        // Single-value counterpart of queryBargainList, which returns BaseListBean of the same
        // BargainBean type.
        return service.getBargain(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<AlipayInfoBean>> getAlipayInfo(String code) {
        return service.getAlipayInfo(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ProductListBean>> queryProductItems(String code, Map<String, Object> params) {
        // Third ProductListBean call, with the same signature as queryProductList; it still
        // forwards to its own same-named delegate method.
        return service.queryProductItems(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<OrderFreeBean>> queryOrderFree(String code, Map<String, Object> params) {
        return service.queryOrderFree(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<UserProfitBean>> queryUserProfit(String code, Map<String, Object> params) {
        return service.queryUserProfit(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<CopySearchNewBean>> queryCopySearchNew(String code, Map<String, Object> params) {
        return service.queryCopySearchNew(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(String code) {
        // List form of getAddrItem, wrapping AddrItemBean items in BaseListBean.
        return service.getAddrItemList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<SchoolIndexBean>> getSchoolIndex(String code) {
        return service.getSchoolIndex(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BargainComBean>>> queryBargainComList(String code, Map<String, Object> params) {
        return service.queryBargainComList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<TbkOrderBean>>> queryTbkOrderList(String code, Map<String, Object> params) {
        return service.queryTbkOrderList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<NewShopTaskBean>> getNewShopTask(String code) {
        return service.getNewShopTask(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<CourseBean.ListBean>> queryCourseItems(String code, Map<String, Object> params) {
        // Yields a single CourseBean.ListBean, the item type that queryCourseList returns inside a
        // list.
        return service.queryCourseItems(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsList(String code, Map<String, Object> params) {
        // Same signature and result type as queryHomeItemsPage, forwarded to a different delegate
        // method.
        return service.queryHomeItemsList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BargainHelpBean>> queryBargainHelp(String code, Map<String, Object> params) {
        return service.queryBargainHelp(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<OrderBean>>> queryOrderList(String code, Map<String, Object> params) {
        return service.queryOrderList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BargainItemsBean>> queryBargainItems(String code, Map<String, Object> params) {
        return service.queryBargainItems(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<VoucherBean>>> queryVoucherList(String code, Map<String, Object> params) {
        return service.queryVoucherList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<MyBannerBean>> getMyBanner(String code) {
        return service.getMyBanner(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<PayItemBean>>> queryPayItemList(String code, Map<String, Object> params) {
        return service.queryPayItemList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPdd(String code, Map<String, Object> params) {
        // queryGoodsPdd and queryGoodsPddDetail share the same signature and the GoodsPddBean
        // result, while queryGoodsPddList returns that type as a list.
        return service.queryGoodsPdd(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBanner(String code) {
        // getHomeBanner and getHomeBannerList both return a single HomeIndexBean.BannerListBean,
        // not a BaseListBean, despite the List in one name.
        return service.getHomeBanner(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<LikeBean>> queryLike(String code, Map<String, Object> params) {
        return service.queryLike(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ComLinksBean>> getComLinks(String code) {
        return service.getComLinks(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexNewBean>> getHomeIndexNew(String code) {
        return service.getHomeIndexNew(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<FinishBargainBean>>> getFinishBargainList(String code) {
        return service.getFinishBargainList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CatePropBean>>> getCatePropList(String code) {
        return service.getCatePropList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BargainingListBean>> getBargainingList(String code) {
        return service.getBargainingList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<PopListBean>> getPopList(String code) {
        return service.getPopList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<SecKillItemsBean>>> querySecKillItemsList(String code, Map<String, Object> params) {
        return service.querySecKillItemsList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<UserCenterBean>> getUserCenter(String code) {
        return service.getUserCenter(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<TakeoutBean>> getTakeout(String code) {
        return service.getTakeout(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<BargainSpecsListBean>> queryBargainSpecsList(String code, Map<String, Object> params) {
        return service.queryBargainSpecsList(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPddDetail(String code, Map<String, Object> params) {
        // Same shape as queryGoodsPdd; each goes to its own delegate method.
        return service.queryGoodsPddDetail(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexBean>> getHomeIndex(String code) {
        return service.getHomeIndex(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<NewIndexBean>> getNewIndex(String code) {
        return service.getNewIndex(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<NoticeBean>> queryNotice(String code, Map<String, Object> params) {
        return service.queryNotice(code, params);
    }

    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBannerList(String code) {
        // Returns the same single BannerListBean type as getHomeBanner, forwarded to a separately
        // named delegate method.
        return service.getHomeBannerList(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ItemsIndexBean>> getItemsIndex(String code) {
        return service.getItemsIndex(code);
    }

    @Override
    public Flowable<InsuranceHttpResponse<Object>> uploadImage(String code, File file) {
        // The File reference is passed on as given; this class never opens, checks or closes it,
        // so existence and readability are the caller's concern.
        return service.uploadImage(code, file);
    }

    @Override
    public Flowable<InsuranceHttpResponse<Object>> uploadFile(String code, File file) {
        // Same shape as uploadImage, with an untyped Object payload; the two differ only in which
        // delegate method receives the call.
        return service.uploadFile(code, file);
    }

    @Override
    public Flowable<InsuranceHttpResponse<ShareFreeBean>> queryShareFreeInfo(String code, Map<String, Object> params) {
        // Params-taking counterpart of getShareFree, with the same ShareFreeBean payload.
        return service.queryShareFreeInfo(code, params);
    }


    // ====================================ApiService==================================//

    // ====================================RealmStore==================================//

    @Override
    public <T extends RealmObject> List<T> findAllSorted(@NonNull Class<T> clazz, String fieldName, Sort sort) {
        // The type parameter T flows through, so the returned list is already typed to the
        // requested Realm class and needs no cast.
        return realm.findAllSorted(clazz, fieldName, sort);
    }

    @Override
    public List<? extends RealmObject> findAllEqualToSorted(@NonNull Class<? extends RealmObject> clazz, @NonNull String fieldName, @NonNull String value, Sort sort) {
        // Unlike findAllSorted, the result is a wildcard list, so callers must cast elements to
        // the concrete class. The match value is always a String, even for non-string fields.
        return realm.findAllEqualToSorted(clazz, fieldName, value, sort);
    }

    @Override
    public void deleteAll(Class<? extends RealmObject> clazz) {
        // Removes stored objects of the given class in whatever way the delegate does it; nothing
        // here asks for confirmation or returns a count.
        realm.deleteAll(clazz);
    }

    @Override
    public void deleteWhere(Class<? extends RealmObject> clazz, String fieldName, Object id) {
        // The id is typed as Object, so the match value's type is checked only inside the
        // delegate, not at compile time here.
        realm.deleteWhere(clazz, fieldName, id);
    }

    @Override
    public void save(RealmObject objects) {
        // Takes a single RealmObject despite the parameter name objects; saving several means
        // calling this once per object.
        realm.save(objects);
    }

    @Override
    public <T extends RealmObject> T findFirst(Class<T> clazz, @NonNull String fieldName, @NonNull String value) {
        // T is preserved as in findAllSorted, so the result is typed without a cast. Both field
        // and value are marked NonNull, and the match value is a String.
        return realm.findFirst(clazz, fieldName, value);
    }

    // ====================================RealmStore==================================//

}
