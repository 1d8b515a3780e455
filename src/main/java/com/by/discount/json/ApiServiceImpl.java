/*
 * Turns each app-level request into a call on the injected endpoint interface, adding the "opact"
 * action key to what it sends. Methods that take only an action build a fresh one-entry map with
 * opactParams. Methods that also take caller parameters go through withOpact, which writes the
 * action into the caller's own map. The two upload methods use buildMultipartParts instead, which
 * encodes and encrypts the action into a form field sent beside the file. The only state is the
 * delegate set at construction, and no method needs another to be called first.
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
import com.by.discount.util.AesUtils;
import com.by.discount.util.HttpLogger;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Adapts the app-facing ApiService to the endpoint interface it wraps. Every request carries an
 * "opact" entry naming the server action, and each method adds it before delegating. No method
 * subscribes; each returns the delegate's Flowable unchanged.
 */
public class ApiServiceImpl implements ApiService {
    
    /**
     * Endpoint interface every method delegates to. It is assigned once in the constructor and
     * never reassigned, so all requests made through one instance go to the same delegate.
     */
    private com.by.discount.api.ApiService api;
    
    /**
     * Called through the dependency graph (see ApiServiceImplFactory.newInstance). The delegate is
     * stored as given, so a null one only shows up as a NullPointerException on the first request
     * method called.
     */
    @Inject
    public ApiServiceImpl(com.by.discount.api.ApiService api) {
        this.api = api;
    }
    
    // Adds the "opact" action to the given parameters, creating the map if needed.
    private Map<String, Object> withOpact(String opact, Map<String, Object> params) {
        // A null map is replaced so callers with no parameters of their own can pass null.
        // Otherwise the caller's map is changed in place: after the call it still holds "opact",
        // and a map reused for a later request carries the last action written. An unmodifiable
        // map, such as one from Map.of, throws UnsupportedOperationException at the put below.
        if (params == null) {
            params = new HashMap<>();
        }
        // put overwrites any "opact" the caller already set, so the action argument always wins.
        // For example, params {"page": 2, "opact": "a"} with opact "b" leaves {"page": 2, "opact":
        // "b"}, and that is what the delegate receives.
        params.put("opact", opact);
        return params;
    }

    // Builds the multipart form: encrypted action parameters plus the file under the given field name.
    private List<MultipartBody.Part> buildMultipartParts(String opact, String fieldName, File file) {
        // Only the action is encoded here; there is no caller map, so an upload's encrypted
        // payload holds the action and nothing else. The two encoding calls run in this order, and
        // the output of the second is what gets encrypted and logged.
        String json = RequestEncoder.encodeParams(opactParams(opact));
        String jsonStr = RequestEncoder.encodeBody(json);
        // The ciphertext becomes the "enData" form field. The key is a fixed literal, so every
        // upload built here is encrypted with the same key.
        String enData = AesUtils.encrypt(jsonStr, "YOUR_ENCRYPTION_KEY");
        // The logged text is the encoded body before encryption, not the enData value that goes
        // over the wire, so the log shows the action in readable form.
        HttpLogger.print("yh_http : http://api.shop.example : " + opact + " : " + jsonStr);
        // FORM gives the body the multipart/form-data type, so each part below is sent as a named
        // form field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Plain fields are added first and the file last. The version and extk values are fixed
        // literals sent with every upload. The file part takes its name from file.getName() and is
        // always labelled image/jpg, even when uploadFile sends something else. A null file throws
        // a NullPointerException here, before any request exists.
        builder.addFormDataPart("version", "2_1_7")
                .addFormDataPart("extk", "aqnzdd")
                .addFormDataPart("enData", enData)
                .addFormDataPart(fieldName, file.getName(), RequestBody.create(file, MediaType.parse("image/jpg")));
        // Only the list of parts is returned, to be passed as the delegate's upload argument; the
        // assembled body from build() is not kept.
        return builder.build().parts();
    }
    
    /**
     * Builds a new map on each call, so action-only requests never share or alter a map, unlike
     * the caller-supplied maps in withOpact. For example, opact "x" yields exactly {"opact": "x"}.
     */
    private Map<String, Object> opactParams(String opact) {
        Map<String, Object> map = new HashMap<>();
        map.put("opact", opact);
        return map;
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<VoucherBean>>> queryVoucherList(String opact, Map<String, Object> params) {
        // Like every query method here, this sends the caller's params with "opact" added. A null
        // map results in a request carrying only the action.
        return api.getVoucherList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<GoodsPddBean>>> queryGoodsPddList(String opact, Map<String, Object> params) {
        return api.getGoodsPddList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<IndexItemBean>>> getIndexItemList(String opact) {
        // Action-only endpoints such as this one receive exactly one entry, the action, because
        // opactParams adds nothing else.
        return api.getIndexItemList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<UserCenterBean>> getUserCenter(String opact) {
        return api.getUserCenter(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<Object>> getEmptyResult(String opact) {
        // Reaches the same submitData endpoint as postEmptyResult but sends only the action. The
        // answer is typed as Object, so callers get no bean to read fields from.
        return api.submitData(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<CardInfoBean>> getCardInfo(String opact) {
        return api.getCardInfo(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<HomeBottomBean>> getHomeBottom(String opact) {
        return api.getHomeBottom(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<SecKillBean>>> getSecKillList(String opact) {
        return api.getSecKillList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(String opact) {
        return api.getAddrItemList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BargainingListBean>> getBargainingList(String opact) {
        return api.getBargainingList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<AlipayInfoBean>> getAlipayInfo(String opact) {
        return api.getAlipayInfo(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CateBean>>> getCateList(String opact) {
        return api.getCateList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<MyBannerBean>> getMyBanner(String opact) {
        return api.getMyBanner(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<ChildCateBean>>> getChildCateList(String opact) {
        return api.getChildCateList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<SecKillItemsBean>>> querySecKillItemsList(String opact, Map<String, Object> params) {
        // Only the paged or filtered calls take a params map. Whatever keys the caller put in,
        // such as page numbers, reach the endpoint unchanged apart from "opact".
        return api.getSecKillItemsList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<NewIndexBean>> getNewIndex(String opact) {
        return api.getNewIndex(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBannerList(String opact) {
        // getHomeBannerList goes to getBannerListPage, while getHomeBanner goes to getBannerList.
        // Both return the same bean type, so the method chosen decides only which endpoint is hit.
        return api.getBannerListPage(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ItemsIndexBean>> getItemsIndex(String opact) {
        return api.getItemsIndex(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<IndexPddBean>> getIndexPdd(String opact) {
        return api.getIndexPdd(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BargainItemsBean>> queryBargainItems(String opact, Map<String, Object> params) {
        return api.getBargainItems(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<WithdrawBean>>> queryWithdrawList(String opact, Map<String, Object> params) {
        return api.getWithdrawList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShareCodeBean>> queryShareCode(String opact, Map<String, Object> params) {
        return api.getShareCode(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CartBean>>> queryCartList(String opact, Map<String, Object> params) {
        return api.getCartList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<RefundBean>> queryRefund(String opact, Map<String, Object> params) {
        return api.getRefund(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<CourseBean.ListBean>> queryCourseItems(String opact, Map<String, Object> params) {
        // Returns one CourseBean.ListBean. queryCourseList returns a BaseListBean of them, and
        // queryCourse returns a whole CourseBean, each from its own endpoint.
        return api.getCourseItems(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CatePropBean>>> getCatePropList(String opact) {
        return api.getCatePropList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<AddrItemBean>> getAddrItem(String opact) {
        return api.getAddrItem(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<SchoolIndexBean>> getSchoolIndex(String opact) {
        return api.getSchoolIndex(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<HomeShopBean>> getHomeShop(String opact) {
        return api.getHomeShop(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BargainBean>> getBargain(String opact) {
        return api.getBargain(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPdd(String opact, Map<String, Object> params) {
        // queryGoodsPdd and queryGoodsPddDetail both yield a GoodsPddBean from the same params,
        // but each uses its own endpoint (getGoodsPdd versus getGoodsPddDetail).
        return api.getGoodsPdd(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsList(String opact, Map<String, Object> params) {
        // Goes to the second home-items endpoint, getHomeItemsPage2. queryHomeItemsPage has the
        // same signature and types but calls getHomeItemsPage, so swapping the two changes the
        // server call.
        return api.getHomeItemsPage2(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ProductListBean>> getProductList(String opact) {
        return api.getProductList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ComLinksBean>> getComLinks(String opact) {
        return api.getComLinks(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ItemsInfoBean>> queryItemsInfo(String opact, Map<String, Object> params) {
        return api.getItemsInfo(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShareFreeBean>> getShareFree(String opact) {
        return api.getShareFree(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CateDtkBean>>> getCateDtkList(String opact) {
        return api.getCateDtkList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<SecKillHomeListBean>> getSecKillHomeList(String opact) {
        return api.getSecKillHomeList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShareFriendBean>> getShareFriend(String opact) {
        return api.getShareFriend(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<TakeoutBean>> getTakeout(String opact) {
        return api.getTakeout(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexNewBean>> getHomeIndexNew(String opact) {
        return api.getHomeIndexNew(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BankCardBean>>> getBankCardList(String opact) {
        return api.getBankCardList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<AppUpdateBean>> getAppUpdate(String opact) {
        // The update check sends the app's version name, so the server can tell whether a newer one is out.
        Map<String, Object> params = opactParams(opact);
        // A new DeviceInfo is made on every update check, and the version is put after the action,
        // giving a two-entry map {opact, version}. This is the only action-only method here that
        // sends more than the action.
        params.put("version", new com.by.discount.util.device.DeviceInfo().getAppVersion());
        return api.getAppUpdate(params);
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<List<HomeIndexBean.CateListBean>>> getCateTree(String opact) {
        // Although named as a tree, this sends the action to the home category list endpoint. It
        // returns a plain List rather than the BaseListBean wrapper the other list calls use, so
        // callers read the items directly.
        return api.getHomeCateList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<AlipayFreeBean>> getAlipayFree(String opact) {
        return api.getAlipayFree(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexBean>> getHomeIndex(String opact) {
        return api.getHomeIndex(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<PopListBean>> getPopList(String opact) {
        return api.getPopList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<NoticeFreeBean>> getNoticeFree(String opact) {
        return api.getNoticeFree(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<NewShopTaskBean>> getNewShopTask(String opact) {
        return api.getNewShopTask(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<FinishBargainBean>>> getFinishBargainList(String opact) {
        return api.getFinishBargainList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BargainHelpBean>> queryBargainHelp(String opact, Map<String, Object> params) {
        return api.getBargainHelp(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShopBean>> queryShop(String opact, Map<String, Object> params) {
        return api.getShop(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BargainBean>>> queryBargainList(String opact, Map<String, Object> params) {
        return api.getBargainList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<MessageBean>> queryMessage(String opact, Map<String, Object> params) {
        return api.getMessage(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BargainInfoBean>> queryBargainInfo(String opact, Map<String, Object> params) {
        return api.getBargainInfo(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BargainLogBean>>> queryBargainLogList(String opact, Map<String, Object> params) {
        return api.getBargainLogList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ProductListBean>> queryProductList(String opact, Map<String, Object> params) {
        // Three routes return ProductListBean: queryProductList calls getProductSearchList,
        // queryProductItems calls getProductListPage, and getProductList sends just the action to
        // getProductList. The name of this method does not match the endpoint it calls.
        return api.getProductSearchList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<TeamListBean>> queryTeamList(String opact, Map<String, Object> params) {
        return api.getTeamList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShareItemsBean>> queryShareItems(String opact, Map<String, Object> params) {
        return api.getShareItems(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<PayItemBean>>> queryPayItemList(String opact, Map<String, Object> params) {
        return api.getPayItemList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<OrderInfoBean>> queryOrderInfo(String opact, Map<String, Object> params) {
        return api.getOrderInfo(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<OrderFreeBean>> queryOrderFree(String opact, Map<String, Object> params) {
        return api.getOrderFree(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShopTaskBean>> getShopTask(String opact) {
        return api.getShopTask(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<NoticeBean>> queryNotice(String opact, Map<String, Object> params) {
        return api.getNotice(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<MessageBean>>> queryMessageList(String opact, Map<String, Object> params) {
        return api.getMessageList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShareFreeBean>> queryShareFreeInfo(String opact, Map<String, Object> params) {
        return api.getShareFreeInfo(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ShareBean>> queryShare(String opact, Map<String, Object> params) {
        return api.getShare(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<GiftBean>>> getGiftList(String opact) {
        return api.getGiftList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<CourseBean.ListBean>>> queryCourseList(String opact, Map<String, Object> params) {
        return api.getCourseListPage(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<LikeBean>> queryLike(String opact, Map<String, Object> params) {
        return api.getLike(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ProductBean>> queryProduct(String opact, Map<String, Object> params) {
        return api.getProduct(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ProductListBean>> queryProductItems(String opact, Map<String, Object> params) {
        return api.getProductListPage(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<Object>> postEmptyResult(String opact, Map<String, Object> params) {
        // Shares submitData with getEmptyResult but keeps the caller's parameters. It fits
        // requests where only success or failure matters, since the answer is an untyped Object.
        return api.submitData(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<TbkAuthBean>> getTbkAuth(String opact) {
        return api.getTbkAuth(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<UserInfoBean>> getUserInfo(String opact) {
        return api.getUserInfo(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<ActivityListBean>> queryActivityList(String opact, Map<String, Object> params) {
        return api.getActivityList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<UserIndexBean>> queryUserIndex(String opact, Map<String, Object> params) {
        return api.getUserIndex(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<PartnerBean>> getPartner(String opact) {
        return api.getPartner(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> queryHomeItemsPage(String opact, Map<String, Object> params) {
        return api.getHomeItemsPage(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<TbkAuthBean>> queryTbkAuth(String opact, Map<String, Object> params) {
        // queryTbkAuth calls getTbkAuthInfo with the caller's parameters, whereas getTbkAuth sends
        // only the action to getTbkAuth. Both produce a TbkAuthBean.
        return api.getTbkAuthInfo(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<ItemsFavorBean>>> queryItemsFavorList(String opact, Map<String, Object> params) {
        return api.getItemsFavorList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<PastItemBean>>> queryPastItemList(String opact, Map<String, Object> params) {
        return api.getPastItemList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<GoodsPddBean>> queryGoodsPddDetail(String opact, Map<String, Object> params) {
        // The detail lookup for a PDD item; its response type matches queryGoodsPdd, so callers
        // cannot tell the two apart by type alone.
        return api.getGoodsPddDetail(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BargainSpecsListBean>> queryBargainSpecsList(String opact, Map<String, Object> params) {
        return api.getBargainSpecsList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<BargainComBean>>> queryBargainComList(String opact, Map<String, Object> params) {
        return api.getBargainComList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BankInfoBean>> queryBankInfo(String opact, Map<String, Object> params) {
        return api.getBankInfo(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<UserInfoBean>> queryUserInfo(String opact, Map<String, Object> params) {
        // Parameterised user lookups go to getUserInfoDetail, not to the getUserInfo endpoint used
        // by the action-only getUserInfo, even though both return UserInfoBean.
        return api.getUserInfoDetail(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<OrderBean>>> queryOrderList(String opact, Map<String, Object> params) {
        return api.getOrderList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<BaseListBean<TbkOrderBean>>> queryTbkOrderList(String opact, Map<String, Object> params) {
        return api.getTbkOrderList(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<CopySearchNewBean>> queryCopySearchNew(String opact, Map<String, Object> params) {
        return api.getCopySearchNew(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<UserProfitBean>> queryUserProfit(String opact, Map<String, Object> params) {
        return api.getUserProfit(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<Object>> uploadImage(String opact, File file) {
        // The file goes under the form field "image_content". The action travels encrypted in the
        // same form rather than as a map entry, so withOpact plays no part here.
        List<MultipartBody.Part> parts = buildMultipartParts(opact, "image_content", file);
        // Building the parts happens at call time, before subscription, so encoding, encryption,
        // logging and reading the file name all occur even if the returned Flowable is never
        // subscribed.
        return api.uploadImages(parts);
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<CourseBean>> queryCourse(String opact, Map<String, Object> params) {
        return api.getCourse(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getHomeBanner(String opact) {
        // Action-only banner request to getBannerList; see getHomeBannerList for the paged variant
        // that returns the same type.
        return api.getBannerList(opactParams(opact));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<SearchBean>> querySearch(String opact, Map<String, Object> params) {
        return api.getSearch(withOpact(opact, params));
    }
    
    @Override
    public Flowable<InsuranceHttpResponse<Object>> uploadFile(String opact, File file) {
        // Built the same way as uploadImage, except the file field is named "file" and the parts
        // go to uploadFiles. The part is still labelled image/jpg.
        List<MultipartBody.Part> parts = buildMultipartParts(opact, "file", file);
        return api.uploadFiles(parts);
    }
    
}
