/*
 * Collects the relative request paths the app sends to its server as string constants, one per
 * endpoint, each written as a group segment, a slash and an action. Being interface fields they
 * are implicitly public, static and final. Because each is a compile-time constant, its text is
 * copied into every class that uses it, so a changed value only takes effect in classes compiled
 * afterwards. No value carries a scheme, host or leading slash; combining a path with a base
 * address is left to callers.
 */
package com.by.discount.app;

public interface ApiPaths {
    /**
     * Constant names are an upper-case rendering of the value, but the value's own capitalisation
     * varies across groups, so copy the value exactly rather than rebuilding it from the name.
     */
    String HOME_PAGE_POP_LIST = "homePage/popList";
    String USER_OTHER_SUM_COUNT = "userOther/sumCount";
    String ITEMS_CATE_LIST = "items/cateList";
    String USER_ONE_KEY_LOGIN_CL = "user/oneKeyLoginCl";
    String HOME_PAGE_SEARCH_BANNER = "homePage/searchBanner";
    /**
     * Both "Items" and "items" occur as group segments in this list (compare ITEMS_CATE_LIST
     * above); string comparison is case-sensitive, so the two spellings are different paths to any
     * code that matches them literally.
     */
    String ITEMS_INDEX = "Items/index";
    String HOME_PAGE_HOME_START = "homePage/homeStart";
    String SHARE_SHARE = "share/share";
    String ITEMS_CATEGORY_LIST = "Items/categoryList";
    String HOME_PAGE_FLOATING = "homePage/floating";
    String USER_USER_INFO = "User/userInfo";
    String ITEMS_ACTIVITY_LIST = "Items/activityList";
    String HESHU_CARD_INFO = "heshu/cardInfo";
    String USER_USER_PROFIT_PAGE = "User/userProfitPage";
    String ITEMS_SELECT_REC_LIST = "Items/selectRecList";
    String HESHU_ORC_CARD_INFO = "heshu/orcCardInfo";
    String USER_SHOP_TASK_DATA = "User/shopTaskData";
    String ITEMS_SHARE_ITEMS = "items/shareItems";
    String HESHU_FACE_AUTHEN = "heshu/faceAuthen";
    /**
     * Several endpoints exist in a plain and a "new" form, such as USER_SHOP_TASK_DATA and this
     * one; they are separate values, so editing one leaves the other untouched.
     */
    String USER_NEW_SHOP_TASK_DATA = "User/newShopTaskData";
    String ITEMS_REBATE = "items/rebate";
    String NEW_HOME_PAGE_INDEX = "NewHomePage/index";
    String ITEMS_GIFT_ITEMS_LIST = "Items/giftItemsList";
    String TAKE_OUT_FOOD_ELE_ME_HOME_PAGE = "TakeOutFood/eLeMeHomePage";
    String NEW_HOME_PAGE_HOME_BOTTOM = "NewHomePage/homeBottom";
    String USER_PARTNER_PAGE = "User/partnerPage";
    String TAKE_OUT_FOOD_MEITUAN_HOME_PAGE = "TakeOutFood/meituanHomePage";
    /**
     * HomePage and homePage groups both appear; this and HOME_PAGE_NEW_COPY_SEARCH below use the
     * capitalised form while HOME_PAGE_SEARCH uses the lower-case one.
     */
    String HOME_PAGE_COPY_SEARCH = "HomePage/copySearch";
    /**
     * The names USER_BLIND_MOBILE, USER_BLIND_WECHAT and USER_BLIND_SHARE_CODE follow the "blind"
     * spelling in their values, so searching by either the name or the value text finds the same
     * word.
     */
    String USER_BLIND_MOBILE = "User/blindMobile";
    String SHARE_SHARE_CONTENT = "Share/shareContent";
    String HOME_PAGE_NEW_COPY_SEARCH = "HomePage/newCopySearch";
    String USER_BLIND_WECHAT = "User/blindWechat";
    String BARGAIN_TOP_BARGAIN = "bargain/topBargain";
    String SHOP_HOME_PAGE = "shop/homePage";
    String USER_BLIND_SHARE_CODE = "User/blindShareCode";
    String BARGAIN_INDEX = "bargain/index";
    String SHOP_SEARCH = "shop/search";
    String USER_SHARE_CODE_INFO = "User/shareCodeInfo";
    String BARGAIN_ONGOING = "bargain/ongoing";
    String SHOP_ITEMS_INFO = "shop/itemsInfo";
    String USER_SHARE_CODE_PAGE_TIP = "User/shareCodePageTip";
    String BARGAIN_ITEM_SPECS_LIST = "bargain/bargainItemSpecsList";
    String ITEMS_ITEMS_INFO = "items/itemsInfo";
    String USER_WITHDRAW_BIND_ALI_PAY = "UserWithdraw/bindAliPay";
    /**
     * The name keeps the value's "Bragain" spelling, unlike the other bargain constants, so name
     * and path stay aligned only while both are changed together.
     */
    String BARGAIN_CREATE_BRAGAIN = "Bargain/createBragain";
    String SHOP_ADD_ITEMS_CAR = "shop/addItemsCar";
    String USER_USER_ALIPAY_INFO = "User/userAlipayInfo";
    String BARGAIN_SHOW_BARGAIN = "Bargain/showBargain";
    String SHOP_MY_CAR = "shop/myCar";
    String USER_FINANCIAL_DATA = "User/financialData";
    String BARGAIN_FRIEND_HELP_BARGAIN_PAGE = "Bargain/friendHelpBargainPage";
    String SHOP_CHANGE_CAR_ITEMS_PIECES = "shop/changeCarItemsPieces";
    String USER_WITHDRAW_APPLY_WITHDRAW = "UserWithdraw/applyWithdraw";
    String BARGAIN_BARGAIN_LOG_LIST = "Bargain/bargainLogList";
    String SHOP_DEL_CAR_ITEMS = "shop/delCarItems";
    /**
     * Order and order both appear as group segments: this constant and ORDER_CREATE_ORDER differ
     * in the case of their first letter.
     */
    String ORDER_TBK_ORDER_LIST = "Order/tbkOrderList";
    String BARGAIN_SUN_BARGAIN_LIST = "Bargain/sunBargainList";
    String USER_ADDR_EDIT_ADDR = "userAddr/editAddr";
    String USER_TEAM_TEAM_LIST = "UserTeam/teamList";
    String BARGAIN_SHARE_FRIEND = "Bargain/shareFriend";
    String USER_ADDR_ADDR_LIST = "userAddr/addrList";
    String USER_TEAM_TEAM_NOTE = "UserTeam/teamNote";
    String BARGAIN_BARGAIN_ITEMS_INFO = "bargain/bargainItemsInfo";
    String USER_ADDR_DEL_ADDR = "userAddr/delAddr";
    String USER_CHECK_TBK_AUTH = "User/checkTbkAuth";
    String BARGAIN_FINISH_BARGAIN_LIST = "Bargain/finishBargainlist";
    String USER_ADDR_DEFAULT_ADDR = "userAddr/defaultAddr";
    String HOME_PAGE_SHARE_INFO = "HomePage/shareInfo";
    String PDD_HOME_PAGE_CHECK_AUTH = "pddHomePage/checkAuth";
    String ORDER_CREATE_ORDER_CAR = "order/createOrderCar";
    String USER_SHARE_FRIENDS = "user/shareFriends";
    String ORDER_CREATE_ORDER = "order/createOrder";
    String USER_SUBMIT_WECHAT = "user/submitWechat";
    String ORDER_ORDER_LIST = "order/orderList";
    String HOME_PAGE_GOODS_INFO = "HomePage/goodsInfo";
    String USER_REG_AND_LOGIN = "user/regAndLogin";
    String ORDER_CANCEL_ORDER = "order/cancelOrder";
    String HOME_PAGE_GET_NINE_CATE = "HomePage/getNineCate";
    /**
     * Same text as USER_REG_AND_LOGIN apart from the capital U; the _CAP suffix is all that tells
     * the two names apart, and which one a caller picks decides the exact path string sent.
     */
    String USER_REG_AND_LOGIN_CAP = "User/regAndLogin";
    String ORDER_DEL_ORDER = "order/delOrder";
    String HOME_PAGE_NINE_ITEM_LIST = "homePage/nineItemList";
    String USER_LOGIN_OUT = "user/loginOut";
    String ORDER_APPLY_REFUND_INFO = "order/applyRefundInfo";
    String SCHOOL_INDEX = "school/index";
    String USER_SILENCE_LOGIN = "user/silenceLogin";
    String ORDER_SIGN_FOR = "order/signFor";
    String SCHOOL_CATE_LIST = "school/cateList";
    String USER_SEND_SMS_CODE = "user/sendSmsCode";
    String ORDER_PAY_ROUTE = "order/payRoute";
    String SCHOOL_SEARCH = "school/search";
    String HOME_PAGE_INDEX = "homePage/index";
    String ORDER_ORDER_INFO = "order/orderInfo";
    String SCHOOL_DIRECTORY = "school/directory";
    String HOME_PAGE_OPTIMIZATION = "homePage/optimization";
    String SHOP_EXPLOSION_LIST = "shop/explosionList";
    String SCHOOL_CONTENT = "school/content";
    String USER_NOTICE = "user/notice";
    String OTHER_UP_IMG = "other/upImg";
    String SCHOOL_LIKE = "school/like";
    String HOME_PAGE_SEARCH = "homePage/search";
    String ORDER_APPLY_REFUND = "order/applyRefund";
    /**
     * Every ZeroItem constant from here to ZERO_ITEM_ORDER_LIST_PAGE uses the same capitalised
     * segment, unlike groups such as Items or HomePage that mix cases.
     */
    String ZERO_ITEM_INDEX = "ZeroItem/index";
    String HOME_PAGE_DTK_SEARCH = "homePage/dtkSearch";
    String ORDER_COUPON_LIST = "order/couponList";
    String ZERO_ITEM_PAST_PERIOD_ITEM = "ZeroItem/pastPeriodItem";
    String HOME_PAGE_MATERIAL = "homePage/material";
    String USER_BANK_CARD_BANK_CARD_LIST = "userBankCard/bankCardList";
    String ZERO_ITEM_GET_LINK_TPWD = "ZeroItem/getLinkTpwd";
    String HOME_PAGE_DTK_ITEM_LIST = "homePage/dtkItemList";
    String USER_BANK_CARD_ADD_BANK_CARD = "userBankCard/addBankCard";
    String ZERO_ITEM_BANNER_DATA = "ZeroItem/bannerData";
    String USER_USER_CENTER = "user/UserCenter";
    String USER_BANK_CARD_BANK_DETAIL = "userBankCard/bankDetail";
    String ZERO_ITEM_ZERO_RULE = "ZeroItem/zeroRule";
    String USER_COM_LINKS = "user/comLinks";
    String USER_BANK_CARD_DEL_BANK_CARD = "userBankCard/delBankCard";
    String ZERO_ITEM_ZERO_SHARE = "ZeroItem/zeroShare";
    /**
     * CONLLECTION in this and USER_NEW_CHK_CONLLECTION mirrors the value text, while
     * USER_ADD_COLLECTION and the other collection constants use COLLECTION, so a search for one
     * spelling misses the other.
     */
    String USER_CHK_CONLLECTION = "user/chkConllection";
    String USER_MESSAGE_ADD_MES = "UserMessage/addMes";
    String ZERO_ITEM_CASH_PAGE_DATA = "ZeroItem/cashPageData";
    String USER_NEW_CHK_CONLLECTION = "user/newChkConllection";
    String USER_MESSAGE_INDEX = "UserMessage/index";
    String ZERO_ITEM_ADD_EDIT_ALI_ACC = "ZeroItem/addEditAliAcc";
    String USER_ADD_COLLECTION = "user/addCollection";
    String HOME_PAGE_GUESS_LIKE = "homePage/guessLike";
    String ZERO_ITEM_ORDER_AUTH = "ZeroItem/orderAuth";
    String USER_NEW_ADD_COLLECTION = "user/newAddCollection";
    String HOME_PAGE_DTK_GUESS_LIKE = "homePage/dtkGuessLike";
    String ZERO_ITEM_ORDER_LIST_PAGE = "ZeroItem/orderListPage";
    String HOME_PAGE_CREATE_PASSWORD = "homePage/createPassword";
    String HOME_PAGE_SHOP_INFO = "homePage/shopInfo";
    String PDD_HOME_PAGE_INDEX = "pddHomePage/index";
    String HOME_PAGE_CREATE_TPWD = "homePage/createTpwd";
    String HOME_PAGE_GET_HOT_SALE = "HomePage/getHotSale";
    String PDD_HOME_PAGE_SEARCH = "pddHomePage/search";
    String USER_CAT_COLLECTION = "user/catCollection";
    String HOME_PAGE_HOT_SALE = "homePage/hotSale";
    String PDD_HOME_PAGE_GOODS_RECOMMEND = "pddHomePage/goodsRecommend";
    String USER_ONE_KEY_LOGIN = "user/oneKeyLogin";
    String HOME_PAGE_GET_SNAP_UP_TIME = "HomePage/getSnapUpTime";
    String PDD_HOME_PAGE_GOODS_INFO = "pddHomePage/goodsInfo";
    String HOME_PAGE_GET_CATE = "homePage/getCate";
    String HOME_PAGE_SECKILL = "homePage/seckill";
    String PDD_HOME_PAGE_SHARE_GOODS = "pddHomePage/shareGoods";
    String HOME_PAGE_GET_DTK_CATE = "homePage/getDtkCate";
    String HOME_PAGE_HOME_SNAP_UP = "HomePage/homeSnapUp";
    String HOME_PAGE_COPY_SEARCH_BUY = "HomePage/copySearchBuy";
    String OTHER_UPDATE = "other/update";
    /**
     * UserOther here and userOther in USER_OTHER_SUM_COUNT and USER_OTHER_GET_PROMOTE share one
     * name prefix but differ in case in their values.
     */
    String USER_OTHER_MY_PAGE_BANNER = "UserOther/myPageBanner";
    String USER_NEW_CAT_COLLECTION = "user/newCatCollection";
    String HOME_PAGE_POPUP = "homePage/popup";
    String USER_OTHER_GET_PROMOTE = "userOther/getPromote";
    /**
     * Uses the User group, while USER_ADD_COLLECTION and USER_CAT_COLLECTION use user.
     */
    String USER_DEL_COLLECTION = "User/delCollection";
}
