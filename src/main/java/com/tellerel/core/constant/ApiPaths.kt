/*
 * Holds the request addresses used by the app's business calls as string values that never change
 * once set. They come in two groups: const vals holding only a path and query starting with "/?",
 * which a caller must join to a host itself, and vals that prefix a query with ApiConfig.baseUrl,
 * baseUrlV1 or baseUrlV3. The prefixed values are built when the object is first accessed and stay
 * fixed for the rest of the process. Most entries differ only in their ct and ac query values, so
 * the same action can appear both as a bare path and as a full address.
 */
package com.tellerel.core.constant

import com.tellerel.core.config.ApiConfig

/**
 * 描述：集中管理业务域接口地址。
 */
object ApiPaths {
    /**
     * A bare path with no host. Being const, it is inlined where it is used and needs a base added
     * by the caller, unlike the ApiConfig-prefixed values that follow.
     */
    const val accountInfoUrl: String = "/?ct=app&ac=account_info"

    /**
     * The two agreement entries share ct and ac and differ only in the id value: 1 here and 2 on
     * the next entry.
     */
    val agreement1Url: String = "${ApiConfig.baseUrl}/?ct=zhanwu&ac=agreement&id=1"

    val agreement2Url: String = "${ApiConfig.baseUrl}/?ct=zhanwu&ac=agreement&id=2"

    /**
     * Ends with an open id= so the caller appends the item id. Appending 42 gives an address
     * ending in &id=42, and appending nothing leaves the id blank.
     */
    val newsInfoUrl: String = "${ApiConfig.baseUrl}/?ct=aznews&ac=info&az=1&id="

    val wxLoginUrl: String = "${ApiConfig.baseUrl}/?ct=azwxlogin"

    /**
     * Has the same query as the bare mobileCodeUrl further down, but already joined to baseUrlV1.
     */
    val mobileCodeBaseUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=mobile_code"

    val phoneLoginUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=phone_login"

    val mallBuyUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=mall_buy"

    /**
     * Joins the query straight to baseUrl with no slash between them. The final address is
     * whatever baseUrl ends with, followed directly by ?ct=app.
     */
    val mobileLoginUrl: String = "${ApiConfig.baseUrl}?ct=app&ac=mobile_login"

    val uploadUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=upload"

    /**
     * Built on baseUrlV3, as are smallSearchApiUrl, smallLoginUrl, huiyuanUrl and the video
     * entries.
     */
    val mallOrderUrl: String = "${ApiConfig.baseUrlV3}?ct=app&ac=mall_order"

    val newsUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=news"

    /**
     * The only entry here with ct but no ac value, so any action parameter has to be added after
     * it.
     */
    val appUrl: String = "${ApiConfig.baseUrlV1}/?ct=app"

    val youlikeUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=youlike"

    val indexFenleiUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=index_fenlei"

    /**
     * Has the same query as the bare accountUrl near the end, prefixed with baseUrlV1.
     * account2022Url, next, differs by using ct=app2022.
     */
    val accountPageUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=account"

    val account2022Url: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=account"

    val mypinglunUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=mypinglun"

    val mypinglunDelUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=mypinglun_del"

    val claimCouponUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=get_coupons"

    val couponsUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=coupons"

    val myCouponUrl: String = "${ApiConfig.baseUrlV1}?ct=app&ac=mycoupon"

    val answerUrl: String = "${ApiConfig.baseUrlV1}?ct=app&ac=answer"

    val answerSubmitUrl: String = "${ApiConfig.baseUrlV1}?ct=app&ac=answer_submit"

    /**
     * The full baseUrlV3 form of the query that smallSearchUrl holds as a bare path.
     */
    val smallSearchApiUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=small_search"

    val smallLoginUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=small_login"

    val recoverUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=recover"

    val recoverAddUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=recover_add"

    val recoverOrderUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=recover_order"

    val recoverChexiaoUrl: String = "${ApiConfig.baseUrlV1}/?ct=app&ac=recover_chexiao"

    val gameinfoTopUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=gameinfo_top"

    val gameinfoPinglunUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=gameinfo_pinglun"

    val gameinfoPllistUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=gameinfo_pllist"

    val gameinfoPllistsonUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=gameinfo_pllistson"

    val pinglunZanUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=pinglun_zan"

    val dellPinglunUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=dell_pinglun"

    val tradeConfigUrl: String = "${ApiConfig.baseUrl}/?ct=app&ac=trade_config"

    val index2022Url: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=index"

    val indexAppNavUrl: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=index_app_nav"

    val indexFuliUrl: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=index_fuli"

    /**
     * Shares its ac with wapRenwuGetUrl, but uses ct=app2022 on baseUrlV1, while that entry uses
     * ct=wap on baseUrl.
     */
    val renwuGetUrl: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=renwu_get"

    val renqiXinyouUrl: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=renqi_xinyou"

    val indexShouyouCategoryUrl: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=index_shouyou_category"

    val indexGameLlUrl: String = "${ApiConfig.baseUrlV1}/?ct=app2022&ac=index_game_ll"

    /**
     * Points at ct=app2022 on baseUrl, while the bare config2022Url further down uses ct=app, so
     * the two do not name the same query.
     */
    val config2022ApiUrl: String = "${ApiConfig.baseUrl}/?ct=app2022&ac=config2022"

    val newMessageUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=new_message"

    val messageUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=message"

    val messageReadUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=message_read"

    val messageDelUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=message_del"

    /**
     * The fenlei, fenlei_game, trade_info, trade and trade_my entries here use ct=app2022 on
     * baseUrl. Their bare counterparts further down use ct=app.
     */
    val fenlei2022Url: String = "${ApiConfig.baseUrl}?ct=app2022&ac=fenlei"

    val fenleiGame2022Url: String = "${ApiConfig.baseUrl}?ct=app2022&ac=fenlei_game"

    val trade2022InfoUrl: String = "${ApiConfig.baseUrl}?ct=app2022&ac=trade_info"

    val trade2022Url: String = "${ApiConfig.baseUrl}?ct=app2022&ac=trade"

    val tradeMy2022Url: String = "${ApiConfig.baseUrl}?ct=app2022&ac=trade_my"

    /**
     * These three entries share ct=wap on baseUrl and differ only by ac.
     */
    val renwuListUrl: String = "${ApiConfig.baseUrl}?ct=wap&ac=renwu_list"

    val wapRenwuGetUrl: String = "${ApiConfig.baseUrl}?ct=wap&ac=renwu_get"

    val renwuJiangliUrl: String = "${ApiConfig.baseUrl}?ct=wap&ac=renwu_jiangli"

    val renwu2022Url: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=renwu"

    val feedbackUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=feedback"

    val fuliNavUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=fuli_nav"

    val growthRoadUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=growth_road"

    val chaojiCardUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=chaoji_card"

    val shengqiankaBuyUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=shengqianka_buy"

    val lingquCouponUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=lingqu_coupon"

    val zxsxUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=zxsx"

    val yuyueUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=yuyue"

    val jpyxUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=jpyx"

    val rqyxUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=rqyx"

    val h5cwUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=h5cw"

    val h5ListUrl: String = "${ApiConfig.baseUrlV1}?ct=app2022&ac=h5_list"

    /**
     * From here through videoPinglunAddUrl, every value is built on baseUrlV3.
     */
    val huiyuanUrl: String = "${ApiConfig.baseUrlV3}/?ct=app2022&ac=huiyuan"

    val videoUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=video"

    val videoZanUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=video_zan"

    val videoGuanzhuUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=video_guanzhu"

    val videoPinglunUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=video_pinglun"

    val videoPinglunZanUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=video_pinglun_zan"

    val videoPinglunAddUrl: String = "${ApiConfig.baseUrlV3}/?ct=app&ac=video_pinglun_add"

    /**
     * From here to the end, each value is a const bare path. Since they are compile-time
     * constants, they are copied into callers and never read ApiConfig.
     */
    const val myAddressUrl: String = "/?ct=app&ac=my_address"

    const val reInfoUrl: String = "/?ct=app&ac=re_info"

    const val addressAddUrl: String = "/?ct=app&ac=address_add"

    const val config2022Url: String = "/?ct=app&ac=config2022"

    const val addressEditUrl: String = "/?ct=app&ac=address_edit"

    const val addressDelUrl: String = "/?ct=app&ac=address_del"

    const val kfUrl: String = "/?ct=app&ac=kf"

    const val mySignUrl: String = "/?ct=app&ac=my_sign"

    const val buSignUrl: String = "/?ct=app&ac=bu_sign"

    const val signUrl: String = "/?ct=app&ac=sign"

    const val gameInfoUrl: String = "/?ct=app&ac=game_info"

    const val gameInfo1Url: String = "/?ct=app&ac=game_info1"

    const val gameInfo2Url: String = "/?ct=app&ac=game_info2"

    const val gameInfo3Url: String = "/?ct=app&ac=game_info3"

    const val shoucangAddUrl: String = "/?ct=app&ac=shoucang_add"

    const val shoucangDelUrl: String = "/?ct=app&ac=shoucang_del"

    const val getLbUrl: String = "/?ct=app&ac=get_lb"

    const val loginUrl: String = "/?ct=app&ac=login"

    const val anquanUrl: String = "/?ct=app&ac=anquan"

    const val bindPhoneUrl: String = "/?ct=app&ac=bind_phone"

    const val bindCodeUrl: String = "/?ct=app&ac=bind_code"

    const val editPasswdUrl: String = "/?ct=app&ac=edit_passwd"

    const val bindEmailCodeUrl: String = "/?ct=app&ac=bind_email_code"

    const val bindEmailUrl: String = "/?ct=app&ac=bind_email"

    const val gameinfoContentUrl: String = "/?ct=app&ac=gameinfo_content"

    const val paihangUrl: String = "/?ct=app&ac=paihang"

    const val renwuUrl: String = "/?ct=app&ac=renwu"

    const val pointUrl: String = "/?ct=app&ac=point"

    const val mallUrl: String = "/?ct=app&ac=mall"

    const val mallInfoUrl: String = "/?ct=app&ac=mall_info"

    const val playedUrl: String = "/?ct=app&ac=played"

    const val mycollectUrl: String = "/?ct=app&ac=mycollect"

    const val tradeUrl: String = "/?ct=app&ac=trade"

    const val smallSearchUrl: String = "/?ct=app&ac=small_search"

    const val smallDelUrl: String = "/?ct=app&ac=small_del"

    const val tradeAddUrl: String = "/?ct=app&ac=trade_add"

    const val indexUrl: String = "/?ct=app&ac=index"

    const val mybindUrl: String = "/?ct=app&ac=mybind"

    const val shiwanUrl: String = "/?ct=app&ac=shiwan"

    const val myorderUrl: String = "/?ct=app&ac=myorder"

    const val contactUrl: String = "/?ct=app&ac=contact"

    const val lbUrl: String = "/?ct=app&ac=lb"

    const val isupdateUrl: String = "/?ct=app&ac=isupdate"

    const val mylbUrl: String = "/?ct=app&ac=mylb"

    const val welcomeUrl: String = "/?ct=app&ac=welcome"

    const val tradeTrendsUrl: String = "/?ct=app&ac=trade_trends"

    /**
     * hotSoUrl and searchInfoUrl are the only bare paths with ct=app2022; every other bare path
     * uses ct=app.
     */
    const val hotSoUrl: String = "/?ct=app2022&ac=hot_so"

    const val tradeMyUrl: String = "/?ct=app&ac=trade_my"

    const val searchInfoUrl: String = "/?ct=app2022&ac=search_info"

    const val tradeMyDelUrl: String = "/?ct=app&ac=trade_my_del"

    const val usernameRegUrl: String = "/?ct=app&ac=username_reg"

    const val tradeBuyUrl: String = "/?ct=app&ac=trade_buy"

    const val fenleiUrl: String = "/?ct=app&ac=fenlei"

    const val tradePayUrl: String = "/?ct=app&ac=trade_pay"

    const val fenleiGameUrl: String = "/?ct=app&ac=fenlei_game"

    const val tradeInfoUrl: String = "/?ct=app&ac=trade_info"

    const val accountUrl: String = "/?ct=app&ac=account"

    const val emailCodeUrl: String = "/?ct=app&ac=email_code"

    const val welfareUrl: String = "/?ct=app&ac=welfare"

    const val removeMobileUrl: String = "/?ct=app&ac=remove_mobile"

    /**
     * The bare form of the query that mobileCodeBaseUrl joins to baseUrlV1.
     */
    const val mobileCodeUrl: String = "/?ct=app&ac=mobile_code"

    const val removeEmailUrl: String = "/?ct=app&ac=remove_email"

    const val rePasswdUrl: String = "/?ct=app&ac=re_passwd"

    const val mobileRegUrl: String = "/?ct=app&ac=mobile_reg"

    const val appFriendUrl: String = "/?ct=app&ac=app_friend"
}
