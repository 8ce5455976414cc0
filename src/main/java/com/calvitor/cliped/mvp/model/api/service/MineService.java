package com.calvitor.cliped.mvp.model.api.service;

import com.doushi.cliped.basic.network.BaseResponse;
import com.calvitor.cliped.mvp.model.entity.MsgBean;
import com.calvitor.cliped.mvp.model.entity.MyReleaseListMode;
import com.calvitor.cliped.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MineService {
    //支付下单
    @FormUrlEncoded
    @POST("vip/buy")
    Observable<BaseResponse<String>> buyVip(@Field("userKey") String userKey, @Field("payType") int payType, @Field("vipType") int vipType);

    @POST("vip/price")
    Observable<BaseResponse<VipPriceBean>> getVipPrice();
    //获取vip价格
    @FormUrlEncoded
    @POST("vip/priceList")
    Observable<BaseResponse<List<VipPriceBean>>> getVipList(@Field("app") String app);

    //消息列表
    @FormUrlEncoded
    @POST("user/msgList")
    Observable<BaseResponse<MsgBean>> getMsgList(@Field("userKey") String userKey, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * The message id is a long, unlike the int ids used by the template endpoints.
     */
    @FormUrlEncoded
    @POST("user/readOne")
    Observable<BaseResponse> readMsg(@Field("userKey") String userKey, @Field("id") long id);

    //查询发布的所有列表
    @FormUrlEncoded
    @POST("user/publishList")
    Observable<BaseResponse<MyReleaseListMode>> queryMyReleaseData(@FieldMap Map<String, String> params);
}
