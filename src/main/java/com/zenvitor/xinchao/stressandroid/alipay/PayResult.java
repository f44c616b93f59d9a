/*
 * Splits Alipay's raw answer on ";" and keeps the resultStatus and result values; memo parts match
 * neither prefix and are dropped.
 */
package com.zenvitor.xinchao.stressandroid.alipay;

import android.text.TextUtils;

/**
 * Alipay's answer to a payment, "resultStatus={..};result={..};memo={..}", split into its fields.
 * resultStatus 9000 = paid, 8000 = still confirming, anything else = not paid.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // Empty or null input leaves both fields null.
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // Checked before "result" because "resultStatus" also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    /**
     * Takes the text after "key={" up to the part's last "}"; "resultStatus={9000}" yields "9000".
     */
    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        return part.substring(part.indexOf(prefix) + prefix.length(), part.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
