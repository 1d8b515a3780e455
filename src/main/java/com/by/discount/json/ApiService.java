/*
 * Declares the typed request calls that the app makes through RxJava 2. Each method takes a URL
 * string and, for most calls, either a Map<String, Object> of parameters or a File, and returns a
 * Flowable of InsuranceHttpResponse. The response's type parameter fixes the bean type of the
 * payload. Calls with only a url parameter take no other input from the caller, so anything the
 * request needs must already be in that string. Most list payloads are wrapped in BaseListBean,
 * but getCateTree uses a plain java.util.List of HomeIndexBean.CateListBean instead. The interface
 * holds no state and needs no call order, and a caller gets the response only by subscribing to
 * the returned Flowable.
 */
package com.by.discount.json;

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

import io.reactivex.Flowable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Rxjava请求接口
 *
 */
public interface ApiService {
    /**
     * Every method returns a Flowable that emits an InsuranceHttpResponse, and only the type parameter
     * differs. Callers pick the method whose parameter matches the JSON body. This request
     * discards the body by typing it as Object.
     */
    Flowable<InsuranceHttpResponse<Object>> getEmptyResult(String url);

    /**
     * Like getEmptyResult, this types the payload as Object, but it also takes a parameter map.
     * The map's values are typed Object, so one map can mix strings, numbers and other values
     * under String keys.
     */
    Flowable<InsuranceHttpResponse<Object>> postEmptyResult(String url, Map<String,Object> map);

    /**
     * 文件上传
     */
    Flowable<InsuranceHttpResponse<Object>> uploadFile(String url, File file);

    /**
     * 文件上传
     */
    Flowable<InsuranceHttpResponse<Object>> uploadImage(String url, File file);

    /**
     * Takes only a url and types the payload as a single HomeBottomBean, not a wrapped list.
     */
    Flowable<InsuranceHttpResponse<HomeBottomBean>> getHomeBottom(String url);

    /**
     * Also url-only, with a single MyBannerBean payload.
     */
    Flowable<InsuranceHttpResponse<MyBannerBean>> getMyBanner(String url);

    /**
     * getProductList, queryProductItems and queryProductList all type the payload as
     * ProductListBean. This one differs only in taking no parameter map, so code that handles the
     * result fits any of the three.
     */
    Flowable<InsuranceHttpResponse<ProductListBean>> getProductList(String url);

    Flowable<InsuranceHttpResponse<ComLinksBean>> getComLinks(String url);

    /**
     * Same ProductListBean payload as getProductList, with request values passed through the map.
     */
    Flowable<InsuranceHttpResponse<ProductListBean>> queryProductItems(String url, Map<String, Object> map);

    /**
     * List results like this come wrapped in BaseListBean with the element bean as its type
     * parameter. Callers therefore read items through one wrapper type whatever the element is,
     * here PastItemBean.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<PastItemBean>>> queryPastItemList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<ShareFriendBean>> getShareFriend(String url);

    Flowable<InsuranceHttpResponse<ShareBean>> queryShare(String url, Map<String, Object> map);

    /**
     * Another BaseListBean-wrapped list, here of PayItemBean, with parameters given through the
     * map.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<PayItemBean>>> queryPayItemList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<ShareItemsBean>> queryShareItems(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<ShareCodeBean>> queryShareCode(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<ProductBean>> queryProduct(String url, Map<String, Object> map);

    /**
     * getTbkAuth and queryTbkAuth both type the payload as TbkAuthBean. The only difference in
     * their signatures is whether a parameter map is passed.
     */
    Flowable<InsuranceHttpResponse<TbkAuthBean>> getTbkAuth(String url);

    Flowable<InsuranceHttpResponse<TbkAuthBean>> queryTbkAuth(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<ItemsInfoBean>> queryItemsInfo(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<UserProfitBean>> queryUserProfit(String url, Map<String, Object> map);


    /**
     * HomeIndexNewBean is a different type from the HomeIndexBean of getHomeIndex and the
     * NewIndexBean of getNewIndex. The three index calls therefore cannot stand in for one another
     * without changing how the result is read.
     */
    Flowable<InsuranceHttpResponse<HomeIndexNewBean>> getHomeIndexNew(String url);


    /**
     * getBargain returns one BargainBean. queryBargainList returns a BaseListBean of the same
     * bean, so the two share item handling.
     */
    Flowable<InsuranceHttpResponse<BargainBean>> getBargain(String url);

    Flowable<InsuranceHttpResponse<BaseListBean<BargainLogBean>>> queryBargainLogList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<SecKillHomeListBean>> getSecKillHomeList(String url);

    /**
     * queryHomeItemsList and queryHomeItemsPage have identical signatures and the same
     * BaseListBean<HomeItemsBean> payload type.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsList(String url, Map<String, Object> map);


    /**
     * The list form of MessageBean. queryMessage right below returns a single MessageBean from the
     * same kind of url plus map input.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<MessageBean>>> queryMessageList(String url, Map<String, Object> map);
    Flowable<InsuranceHttpResponse<MessageBean>> queryMessage(String url, Map<String, Object> map);

    /**
     * getAddrItem returns one AddrItemBean, while getAddrItemList returns the same bean wrapped in
     * BaseListBean. Neither takes a map, so any address id must travel in the url.
     */
    Flowable<InsuranceHttpResponse<AddrItemBean>> getAddrItem(String url);
    Flowable<InsuranceHttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(String url);

    Flowable<InsuranceHttpResponse<BargainingListBean>> getBargainingList(String url);

    Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsPage(String url, Map<String, Object> map);

    /**
     * Url-only call whose payload is typed as AppUpdateBean.
     */
    Flowable<InsuranceHttpResponse<AppUpdateBean>> getAppUpdate(String url);

    Flowable<InsuranceHttpResponse<LikeBean>> queryLike(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<BargainHelpBean>> queryBargainHelp(String url, Map<String, Object> map);

    /**
     * Cart entries come back as a BaseListBean of CartBean, and the map carries the request
     * values.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<CartBean>>> queryCartList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<PartnerBean>> getPartner(String url);

    /**
     * Payload is the outer HomeIndexBean. Its nested BannerListBean and CateListBean types are the
     * payloads of the banner and category-tree calls further down.
     */
    Flowable<InsuranceHttpResponse<HomeIndexBean>> getHomeIndex(String url);

    Flowable<InsuranceHttpResponse<IndexPddBean>> getIndexPdd(String url);

    /**
     * Url-only list calls such as this one and the category lists that follow still use the
     * BaseListBean wrapper, unlike getCateTree.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<IndexItemBean>>> getIndexItemList(String url);

    Flowable<InsuranceHttpResponse<BaseListBean<CateDtkBean>>> getCateDtkList(String url);

    Flowable<InsuranceHttpResponse<BaseListBean<CateBean>>> getCateList(String url);

    Flowable<InsuranceHttpResponse<ShopBean>> queryShop(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<BaseListBean<CatePropBean>>> getCatePropList(String url);

    Flowable<InsuranceHttpResponse<BaseListBean<ChildCateBean>>> getChildCateList(String url);

    Flowable<InsuranceHttpResponse<BaseListBean<ItemsFavorBean>>> queryItemsFavorList(String url, Map<String, Object> map);


    /**
     * Comment-style list for the bargain feature, typed BaseListBean<BargainComBean> and driven by
     * the map.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<BargainComBean>>> queryBargainComList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<HomeShopBean>> getHomeShop(String url);


    Flowable<InsuranceHttpResponse<BaseListBean<BargainBean>>> queryBargainList(String url, Map<String, Object> map);
    /**
     * Single BargainItemsBean payload, unlike queryBargainList just above, which returns a wrapped
     * list of BargainBean.
     */
    Flowable<InsuranceHttpResponse<BargainItemsBean>> queryBargainItems(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<BaseListBean<SecKillBean>>> getSecKillList(String url);

    Flowable<InsuranceHttpResponse<BaseListBean<GiftBean>>> getGiftList(String url);

    /**
     * queryOrderList and queryTbkOrderList take the same inputs but use different element beans,
     * OrderBean and TbkOrderBean.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<OrderBean>>> queryOrderList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<BaseListBean<TbkOrderBean>>> queryTbkOrderList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<CardInfoBean>> getCardInfo(String url);

    /**
     * queryGoodsPdd and queryGoodsPddDetail have identical signatures and both return one
     * GoodsPddBean. queryGoodsPddList wraps the same bean in BaseListBean.
     */
    Flowable<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPdd(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPddDetail(String url, Map<String, Object> map);

    /**
     * Url-only call with an AlipayFreeBean payload.
     */
    Flowable<InsuranceHttpResponse<AlipayFreeBean>> getAlipayFree(String url);

    Flowable<InsuranceHttpResponse<OrderFreeBean>> queryOrderFree(String url, Map<String, Object> map);

    /**
     * queryOrderFree and queryOrderInfo both take url plus map but return different beans,
     * OrderFreeBean and OrderInfoBean.
     */
    Flowable<InsuranceHttpResponse<OrderInfoBean>> queryOrderInfo(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<BaseListBean<FinishBargainBean>>> getFinishBargainList(String url);

    Flowable<InsuranceHttpResponse<ShopTaskBean>> getShopTask(String url);

    /**
     * getShareFree and queryShareFreeInfo both type the payload as ShareFreeBean. Only the map
     * parameter separates them.
     */
    Flowable<InsuranceHttpResponse<ShareFreeBean>> getShareFree(String url);

    Flowable<InsuranceHttpResponse<ShareFreeBean>> queryShareFreeInfo(String url, Map<String, Object> map);

    /**
     * Withdrawal records arrive as BaseListBean<WithdrawBean>, selected by the map values.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<WithdrawBean>>> queryWithdrawList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<ItemsIndexBean>> getItemsIndex(String url);

    Flowable<InsuranceHttpResponse<SchoolIndexBean>> getSchoolIndex(String url);

    /**
     * ActivityListBean is a single payload object, not a BaseListBean, even though it is used for
     * a list query.
     */
    Flowable<InsuranceHttpResponse<ActivityListBean>> queryActivityList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<BargainSpecsListBean>> queryBargainSpecsList(String url, Map<String, Object> map);

    /**
     * Wrapped list of SecKillItemsBean, separate from the url-only getSecKillList, which returns
     * BaseListBean<SecKillBean>.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<SecKillItemsBean>>> querySecKillItemsList(String url, Map<String, Object> map);

    /**
     * List form of GoodsPddBean, the same bean that queryGoodsPdd returns alone.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<GoodsPddBean>>> queryGoodsPddList(String url, Map<String, Object> map);

    /**
     * This returns a single nested CourseBean.ListBean. queryCourseList returns a BaseListBean
     * of the same nested type, and queryCourse returns the outer CourseBean.
     */
    Flowable<InsuranceHttpResponse<CourseBean.ListBean>> queryCourseItems(String url, Map<String, Object> map);

    /**
     * Same url plus map inputs as queryCourseItems and queryCourseList; only the payload type
     * differs among the three.
     */
    Flowable<InsuranceHttpResponse<CourseBean>> queryCourse(String url, Map<String, Object> map);

    /**
     * Url-only call returning a BaseListBean of BankCardBean.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<BankCardBean>>> getBankCardList(String url);

    Flowable<InsuranceHttpResponse<AlipayInfoBean>> getAlipayInfo(String url);

    Flowable<InsuranceHttpResponse<PopListBean>> getPopList(String url);

    /**
     * Single SearchBean payload. queryCopySearchNew takes the same inputs but returns
     * CopySearchNewBean.
     */
    Flowable<InsuranceHttpResponse<SearchBean>> querySearch(String url, Map<String, Object> map);


    /**
     * Voucher list wrapped in BaseListBean<VoucherBean>, filtered by the map.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<VoucherBean>>> queryVoucherList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<NoticeFreeBean>> getNoticeFree(String url);

    Flowable<InsuranceHttpResponse<NoticeBean>> queryNotice(String url, Map<String, Object> map);

    /**
     * getNewShopTask returns NewShopTaskBean, a different type from the ShopTaskBean of
     * getShopTask, though both take only a url.
     */
    Flowable<InsuranceHttpResponse<NewShopTaskBean>> getNewShopTask(String url);

    Flowable<InsuranceHttpResponse<BargainInfoBean>> queryBargainInfo(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<UserIndexBean>> queryUserIndex(String url, Map<String, Object> map);

    /**
     * TeamListBean is a single payload object, not wrapped in BaseListBean.
     */
    Flowable<InsuranceHttpResponse<TeamListBean>> queryTeamList(String url,  Map<String, Object> map);

    Flowable<InsuranceHttpResponse<BankInfoBean>> queryBankInfo(String url,  Map<String, Object> map);

    /**
     * Single RefundBean payload with map input.
     */
    Flowable<InsuranceHttpResponse<RefundBean>> queryRefund(String url,  Map<String, Object> map);

    Flowable<InsuranceHttpResponse<CopySearchNewBean>> queryCopySearchNew(String url,  Map<String, Object> map);

    /**
     * queryUserInfo and getUserInfo both type the payload as UserInfoBean. queryUserInfo takes a
     * map, and getUserInfo takes only the url.
     */
    Flowable<InsuranceHttpResponse<UserInfoBean>> queryUserInfo(String url,  Map<String, Object> map);

    Flowable<InsuranceHttpResponse<NewIndexBean>> getNewIndex(String url);

    /**
     * Wrapped list of the nested CourseBean.ListBean, the same element type that queryCourseItems
     * returns singly.
     */
    Flowable<InsuranceHttpResponse<BaseListBean<CourseBean.ListBean>>> queryCourseList(String url, Map<String, Object> map);

    /**
     * Third call typed ProductListBean, with the same inputs as queryProductItems.
     */
    Flowable<InsuranceHttpResponse<ProductListBean>> queryProductList(String url, Map<String, Object> map);

    Flowable<InsuranceHttpResponse<TakeoutBean>> getTakeout(String url);

    /**
     * Url-only call with a UserCenterBean payload.
     */
    Flowable<InsuranceHttpResponse<UserCenterBean>> getUserCenter(String url);

    /**
     * getHomeBanner and getHomeBannerList both declare the payload as a single
     * HomeIndexBean.BannerListBean, so both deliver one object to the caller rather than a
     * collection.
     */
    Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBanner(String url);

    Flowable<InsuranceHttpResponse<UserInfoBean>> getUserInfo(String url);

    //获取banner列表
    Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBannerList(String url);

    //获取分类树
    Flowable<InsuranceHttpResponse<List<HomeIndexBean.CateListBean>>> getCateTree(String url);
}
