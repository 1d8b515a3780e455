/*
 * Declares the Retrofit endpoints of one HTTP backend; each one sends a POST to the root path of
 * BASE_URL and returns an RxJava Flowable of InsuranceHttpResponse wrapping a bean type. Every
 * method uses the same path, and all but the two multipart uploads take the same Map body, so the
 * URL never tells one call from another. What differs is the entries the caller puts in the map
 * and the generic type declared for the reply. That declared type tells the registered converter
 * how to parse the reply, so a mismatch with the server's payload shows up only at parse time, not
 * at compile time. Nothing is sent until a returned Flowable is subscribed.
 */
package com.by.discount.api;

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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds an implementation of this interface at runtime from the annotations. This only
 * works if the Retrofit instance has a call adapter that can produce Flowable and a converter that
 * can write a Map body and read each declared response type. Without them, calling a method here
 * fails.
 */
public interface ApiService {

    String BASE_URL = "https://api.shop.example";

    /** 获取分类 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<CateBean>>> getCateList(@Body Map<String, Object> parameter);

    /** 获取支付宝信息 */
    @POST("/")
    Flowable<InsuranceHttpResponse<AlipayInfoBean>> getAlipayInfo(@Body Map<String, Object> parameter);

    /**
     * Retrofit's converter serializes the parameter map into the request body when the call runs,
     * not when this method is invoked. A map value that the converter cannot serialize therefore
     * arrives as an error on the Flowable after subscription.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<CopySearchNewBean>> getCopySearchNew(@Body Map<String, Object> parameter);

    /** 分享好友免单 */
    @POST("/")
    Flowable<InsuranceHttpResponse<ShareFreeBean>> getShareFree(@Body Map<String, Object> parameter);

    /** 商品列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<ProductListBean>> getProductList(@Body Map<String, Object> parameter);

    /** 获取课程列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<CourseBean.ListBean>> getCourseItems(@Body Map<String, Object> parameter);

    /** 商品列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<ProductListBean>> getProductListPage(@Body Map<String, Object> parameter);

    /** 拼多多商品详情 */
    @POST("/")
    Flowable<InsuranceHttpResponse<GoodsPddBean>> getGoodsPdd(@Body Map<String, Object> parameter);

    /**
     * With the plain body type used throughout this interface, the Flowable emits one
     * InsuranceHttpResponse and then completes. A network failure, or an HTTP status outside 2xx,
     * is delivered as an error instead of an emitted value, so callers must handle onError to see
     * either case.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<LikeBean>> getLike(@Body Map<String, Object> parameter);

    /**
     * BaseListBean is the list wrapper shared by every paged endpoint here. The converter takes
     * its element type from this declaration, so changing GiftBean here changes how each element
     * of the reply is parsed.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<GiftBean>>> getGiftList(@Body Map<String, Object> parameter);

    /** 新手任务 */
    @POST("/")
    Flowable<InsuranceHttpResponse<NewShopTaskBean>> getNewShopTask(@Body Map<String, Object> parameter);

    /** 砍价商品列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<BargainBean>>> getBargainList(@Body Map<String, Object> parameter);

    /** 拼多多的商品 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<GoodsPddBean>>> getGoodsPddList(@Body Map<String, Object> parameter);

    /** 公告详情 */
    @POST("/")
    Flowable<InsuranceHttpResponse<NoticeBean>> getNotice(@Body Map<String, Object> parameter);

    /** 砍价列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BargainingListBean>> getBargainingList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<PartnerBean>> getPartner(@Body Map<String, Object> parameter);

    /**
     * Has the same path, body and ProductListBean reply as getProductList and getProductListPage.
     * Which products come back can depend only on what the caller puts in parameter.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<ProductListBean>> getProductSearchList(@Body Map<String, Object> parameter);

    /**
     * Parses into ShopBean, while getHomeShop parses into HomeShopBean, so the two shop replies
     * are read by different classes and can change independently.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<ShopBean>> getShop(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<HomeBottomBean>> getHomeBottom(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<TeamListBean>> getTeamList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<ComLinksBean>> getComLinks(@Body Map<String, Object> parameter);

    /**
     * Shares UserInfoBean with getUserInfoDetail, so that one class must hold the fields of both
     * replies. A field renamed for one call affects parsing of the other.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<UserInfoBean>> getUserInfo(@Body Map<String, Object> parameter);

    /** 获取个人中心信息 */
    @POST("/")
    Flowable<InsuranceHttpResponse<UserCenterBean>> getUserCenter(@Body Map<String, Object> parameter);

    /** 获取筛选属性列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<CatePropBean>>> getCatePropList(@Body Map<String, Object> parameter);

    /**
     * The bargain calls (getBargain, getBargainList, getBargainingList, getBargainItems,
     * getBargainHelp, getBargainLogList, getBargainComList, getFinishBargainList,
     * getBargainSpecsList) share only the path. Each declares its own reply type, so the bean
     * passed here must match this endpoint's payload, not a sibling's.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<BargainInfoBean>> getBargainInfo(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<MessageBean>> getMessage(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<IndexItemBean>>> getIndexItemList(@Body Map<String, Object> parameter);

    /** 商品详情 */
    @POST("/")
    Flowable<InsuranceHttpResponse<ProductBean>> getProduct(@Body Map<String, Object> parameter);

    /** 用户详情 */
    @POST("/")
    Flowable<InsuranceHttpResponse<UserInfoBean>> getUserInfoDetail(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<ActivityListBean>> getActivityList(@Body Map<String, Object> parameter);

    /** 获取砍价的商品 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BargainBean>> getBargain(@Body Map<String, Object> parameter);

    /** 砍价商品记录 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<BargainLogBean>>> getBargainLogList(@Body Map<String, Object> parameter);

    /**
     * Identical in path, body and response type to getHomeItemsPage2. Switching a caller between
     * the two changes nothing on the wire except the contents of parameter.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> getHomeItemsPage(@Body Map<String, Object> parameter);

    /** 完成砍价记录列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<FinishBargainBean>>> getFinishBargainList(@Body Map<String, Object> parameter);

    /** 店铺首页信息 */
    @POST("/")
    Flowable<InsuranceHttpResponse<HomeShopBean>> getHomeShop(@Body Map<String, Object> parameter);

    /** 拼多多商品详情 */
    @POST("/")
    Flowable<InsuranceHttpResponse<GoodsPddBean>> getGoodsPddDetail(@Body Map<String, Object> parameter);

    /** 个人主页 */
    @POST("/")
    Flowable<InsuranceHttpResponse<UserIndexBean>> getUserIndex(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<SchoolIndexBean>> getSchoolIndex(@Body Map<String, Object> parameter);

    /**
     * Parses into HomeIndexNewBean, separate from the HomeIndexBean used by getHomeIndex, so a
     * change to one home reply does not alter how the other is read.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<HomeIndexNewBean>> getHomeIndexNew(@Body Map<String, Object> parameter);

    /** 砍价助力列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BargainHelpBean>> getBargainHelp(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<ShareItemsBean>> getShareItems(@Body Map<String, Object> parameter);

    //文件上传
    @Multipart
    @POST("/")
    Flowable<InsuranceHttpResponse<Object>> uploadFiles(
            @Part List<MultipartBody.Part> file);

    @POST("/")
    Flowable<InsuranceHttpResponse<ShareBean>> getShare(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<OrderInfoBean>> getOrderInfo(@Body Map<String, Object> parameter);

    @Multipart
    @POST("/")
    Flowable<InsuranceHttpResponse<Object>> uploadImages(
            @Part List<MultipartBody.Part> file);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<PayItemBean>>> getPayItemList(@Body Map<String, Object> parameter);

    /** 消息 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<MessageBean>>> getMessageList(@Body Map<String, Object> parameter);

    /**
     * Uses ShopTaskBean, a separate class from the NewShopTaskBean returned by getNewShopTask,
     * even though both go to the same path.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<ShopTaskBean>> getShopTask(@Body Map<String, Object> parameter);

    /** 优惠券列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<VoucherBean>>> getVoucherList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<ShareCodeBean>> getShareCode(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<NewIndexBean>> getNewIndex(@Body Map<String, Object> parameter);

    /** 免单 */
    @POST("/")
    Flowable<InsuranceHttpResponse<AlipayFreeBean>> getAlipayFree(@Body Map<String, Object> parameter);

    /**
     * Returns the same ShareFreeBean as getShareFree. Both calls are parsed by one class, which
     * must therefore fit both payloads.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<ShareFreeBean>> getShareFreeInfo(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<PopListBean>> getPopList(@Body Map<String, Object> parameter);

    /** 砍价 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BargainItemsBean>> getBargainItems(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<NoticeFreeBean>> getNoticeFree(@Body Map<String, Object> parameter);

    /**
     * Reads a single AddrItemBean. getAddrItemList reads the same class as elements of a
     * BaseListBean, so a field change on AddrItemBean affects both the single reply and the list.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<AddrItemBean>> getAddrItem(@Body Map<String, Object> parameter);

    /** 拼多多首页 */
    @POST("/")
    Flowable<InsuranceHttpResponse<IndexPddBean>> getIndexPdd(@Body Map<String, Object> parameter);

    /** 外卖 */
    @POST("/")
    Flowable<InsuranceHttpResponse<TakeoutBean>> getTakeout(@Body Map<String, Object> parameter);

    /**
     * The data type is Object, so nothing in the reply is checked against a bean. A caller that
     * needs a result must inspect the untyped value itself. Failures still arrive as Flowable
     * errors.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<Object>> submitData(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<SecKillBean>>> getSecKillList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<SecKillItemsBean>>> getSecKillItemsList(@Body Map<String, Object> parameter);

    /**
     * Declares the same TbkAuthBean reply as getTbkAuthInfo, with identical path and body type.
     * Only the parameter map can make the two requests differ.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<TbkAuthBean>> getTbkAuth(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<ItemsInfoBean>> getItemsInfo(@Body Map<String, Object> parameter);

    /** 获取银行卡信息 */
    @POST("/")
    Flowable<InsuranceHttpResponse<CardInfoBean>> getCardInfo(@Body Map<String, Object> parameter);

    /** 课程分页 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<CourseBean.ListBean>>> getCourseListPage(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<OrderFreeBean>> getOrderFree(@Body Map<String, Object> parameter);

    /** 获取银行卡 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BankInfoBean>> getBankInfo(@Body Map<String, Object> parameter);

    /**
     * The data is a single HomeIndexBean.BannerListBean, the nested type of HomeIndexBean, not a
     * BaseListBean page. getBannerListPage declares the same type, so both replies are parsed
     * alike.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getBannerList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<ItemsFavorBean>>> getItemsFavorList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<ItemsIndexBean>> getItemsIndex(@Body Map<String, Object> parameter);

    /** 提现记录列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<WithdrawBean>>> getWithdrawList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<CateDtkBean>>> getCateDtkList(@Body Map<String, Object> parameter);

    /**
     * Returns a whole CourseBean, whereas getCourseItems returns its nested CourseBean.ListBean
     * and getCourseListPage returns those ListBean elements inside a BaseListBean.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<CourseBean>> getCourse(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BargainSpecsListBean>> getBargainSpecsList(@Body Map<String, Object> parameter);

    /** 首页 */
    @POST("/")
    Flowable<InsuranceHttpResponse<HomeIndexBean>> getHomeIndex(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<RefundBean>> getRefund(@Body Map<String, Object> parameter);

    /** 轮播图 */
    @POST("/")
    Flowable<InsuranceHttpResponse<MyBannerBean>> getMyBanner(@Body Map<String, Object> parameter);

    /** 砍价评论列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<BargainComBean>>> getBargainComList(@Body Map<String, Object> parameter);

    /**
     * Same declaration as getHomeItemsPage; see the note there.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<HomeItemsBean>>> getHomeItemsPage2(@Body Map<String, Object> parameter);

    /** 获取用户收益 */
    @POST("/")
    Flowable<InsuranceHttpResponse<UserProfitBean>> getUserProfit(@Body Map<String, Object> parameter);

    /** 轮播图 */
    @POST("/")
    Flowable<InsuranceHttpResponse<HomeIndexBean.BannerListBean>> getBannerListPage(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<ShareFriendBean>> getShareFriend(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<SecKillHomeListBean>> getSecKillHomeList(@Body Map<String, Object> parameter);

    /** 淘宝订单列表 */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<TbkOrderBean>>> getTbkOrderList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<PastItemBean>>> getPastItemList(@Body Map<String, Object> parameter);

    /** 搜索页面 */
    @POST("/")
    Flowable<InsuranceHttpResponse<SearchBean>> getSearch(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<BankCardBean>>> getBankCardList(@Body Map<String, Object> parameter);

    /**
     * This is the only call whose data is a bare List rather than a bean or a BaseListBean.
     * Retrofit hands the converter the full generic type, so the elements are parsed as
     * HomeIndexBean.CateListBean; a raw List here would lose that element type.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<List<HomeIndexBean.CateListBean>>> getHomeCateList(@Body Map<String, Object> parameter);

    /** 获取授权状态 */
    @POST("/")
    Flowable<InsuranceHttpResponse<TbkAuthBean>> getTbkAuthInfo(@Body Map<String, Object> parameter);

    /**
     * A paged list of OrderBean. getTbkOrderList pages a different element type, TbkOrderBean,
     * through the same BaseListBean wrapper.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<OrderBean>>> getOrderList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<ChildCateBean>>> getChildCateList(@Body Map<String, Object> parameter);

    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<AddrItemBean>>> getAddrItemList(@Body Map<String, Object> parameter);

    /**
     * Like the other BaseListBean calls, the page requested is set only through entries in
     * parameter. The method itself takes no page argument.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<BaseListBean<CartBean>>> getCartList(@Body Map<String, Object> parameter);

    /**
     * Like every endpoint here, it posts to the root path. The reply is read as AppUpdateBean only
     * because of this declared type.
     */
    @POST("/")
    Flowable<InsuranceHttpResponse<AppUpdateBean>> getAppUpdate(@Body Map<String, Object> parameter);

}
