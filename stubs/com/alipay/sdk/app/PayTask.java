// Stand-in for the Alipay SDK: a billing stand-in. There is no payment app here, so payV2 always
// answers unpaid (resultStatus "4000", the payment failed), with a memo saying why.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /**
     * The resultStatus payV2 answers: "4000" (unpaid) unless a test sets it. For tests only.
     */
    public static volatile String answer = "4000";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = answer;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "支付宝客户端不可用，未支付");
        return result;
    }
}
