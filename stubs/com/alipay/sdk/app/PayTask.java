// Stand-in for the Alipay SDK: a billing stand-in. There is no payment app here, so payV2 always
// answers unpaid (resultStatus "4000", the payment failed), with a memo saying why.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝客户端不可用，未支付");
        return result;
    }
}
