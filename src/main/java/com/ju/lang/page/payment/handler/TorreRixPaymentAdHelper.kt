/*
 * Builds TorreRixPaymentAd values of eleven string fields and hands out the one that matches the
 * current TorreRixPaymentDataManager.FROM_TYPE, or a fixed default. It also starts a background
 * splash-ad preload that reuses valid cached ads when there are any. FROM_TYPE is read anew on
 * each selector call, and every call builds a new object, so callers never share an instance
 * through this helper.
 */
package com.ju.lang.page.payment.handler

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AdEcpmListener
import unnamed.AdPositionManager3
import unnamed.StringDecoder

/**
 * 广告相关工具类
 */
object TorreRixPaymentAdHelper {

    /**
     * 创建默认来源的广告配置
     */
    private fun createEmptyAds(): TorreRixPaymentAd {

        // Every one of the eleven fields goes through StringDecoder.decode; getAdForFromType falls
        // back to this for any FROM_TYPE other than 2, 3 or 4.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
        )
    }

    /**
     * 创建类型二广告配置
     */
    private fun createTypeTwoAds(): TorreRixPaymentAd {

        // Chosen by getAdForFromType only when FROM_TYPE is 2.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
        )
    }

    /**
     * 创建类型四广告配置
     */
    private fun createTypeFourAds(): TorreRixPaymentAd {

        // Decodes positions 1, 2, 4, 5 and 10 and passes literal strings elsewhere;
        // getSplashAdForFromType uses it when FROM_TYPE is 4.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""), "", "", "", "", StringDecoder.decode(""), ""
        )
    }

    /**
     * 创建类型五广告配置
     */
    private fun createTypeFiveAds(): TorreRixPaymentAd {

        // Only positions 1, 2, 4 and 10 are decoded, the same pattern as createEmptyAd; no
        // FROM_TYPE branch selects it, only getDefaultAd.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), "",
            StringDecoder.decode(""), "", "", "", "", "",
            StringDecoder.decode(""), ""
        )
    }

    /**
     * 创建类型三广告配置
     */
    private fun createTypeThreeAds(): TorreRixPaymentAd {

        // getSplashAdForFromType falls back to this for any FROM_TYPE other than 3 or 4.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""), "", "", "", "", StringDecoder.decode(""), ""
        )
    }

    /**
     * 创建类型六广告配置
     */
    private fun createTypeSixAds(): TorreRixPaymentAd {

        // Chosen by getAdForFromType when FROM_TYPE is 3.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
        )
    }

    /**
     * 创建类型七广告配置
     */
    private fun createTypeSevenAds(): TorreRixPaymentAd {

        // Chosen by getSplashAdForFromType when FROM_TYPE is 3.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode(""), StringDecoder.decode(""), "", "", "", "", StringDecoder.decode(""), ""
        )
    }

    /**
     * 创建类型八广告配置
     */
    private fun createTypeEightAds(): TorreRixPaymentAd {

        // Chosen by getAdForFromType when FROM_TYPE is 4.
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")
        )
    }

    /**
     * 获取默认广告配置
     */
    fun getDefaultAd(): TorreRixPaymentAd {

        // Ignores FROM_TYPE entirely.
        return createTypeFiveAds()
    }


    /**
     * 预加载开屏广告；已有缓存时只记录数量
     */
    fun preloadFirstSplashAd(activity: Activity, position: String) {
        // GlobalScope on the IO dispatcher lets this return at once; the coroutine is not bound to
        // the activity's lifecycle and keeps the activity referenced until it ends.
        GlobalScope.launch(Dispatchers.IO) {
            // Looks up still-valid cached ads for this position, restricted to the splash ad type.
            val adRequest = TorreRixAdSdk.getInstanceLazy()
                .createRequestBuilder()
                .loadValidCaches(position, TorreRixAdType.SPLASH.type)
            // With at least one cached ad, only the count is logged and no new load is started.
            if (adRequest.isEmpty().not()) {
                Log.e(StringDecoder.decode(""), position + StringDecoder.decode("") + adRequest.size)
            } else {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + position + StringDecoder.decode(""))
                // A fresh FrameLayout, not added to any layout here, serves as the container the
                // loader needs.
                val mContainer = FrameLayout(activity)
                AdPositionManager3.loadAd(
                    position, activity, mContainer, object :
                        AdEcpmListener {
                        // ecpm may be null; the callback only logs it with the position.
                        override fun onAdEcpm(ecpm: Int?) {
                            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + position + StringDecoder.decode("") + ecpm)
                        }
                    })
            }

        }
    }

    /**
     * Public, and built with the same decoded positions as createTypeFiveAds.
     */
    fun createEmptyAd(): TorreRixPaymentAd {
        return TorreRixPaymentAd(
            StringDecoder.decode(""), StringDecoder.decode(""), "", StringDecoder.decode(""),
            "", "",
            "", "", "", StringDecoder.decode(""), ""
        )
    }

    /**
     * 根据源类型获取对应的广告配置
     */
    fun getAdForFromType(): TorreRixPaymentAd {

        // For example, FROM_TYPE 3 yields createTypeSixAds, while 0 or 1 fall to the else branch.
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            2 -> createTypeTwoAds()
            3 -> createTypeSixAds()
            4 -> createTypeEightAds()
            else -> createEmptyAds()
        }
    }


    /**
     * 根据源类型获取开屏默认广告
     */
    fun getSplashAdForFromType(): TorreRixPaymentAd {
        // Unlike getAdForFromType there is no branch for 2, so FROM_TYPE 2 returns
        // createTypeThreeAds.
        return when (TorreRixPaymentDataManager.FROM_TYPE) {
            3 -> createTypeSevenAds()
            4 -> createTypeFourAds()
            else -> createTypeThreeAds()
        }
    }


}
