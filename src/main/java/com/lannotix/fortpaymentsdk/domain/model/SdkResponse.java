package com.lannotix.fortpaymentsdk.domain.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * An answer of the payment API (or a failure made into one), as the merchant receives it under
 * "sdkResp". A response_code ending in 000 means success.
 */
public class SdkResponse implements Serializable {
    private Map<String, Object> responseMap = new HashMap<>();

    public Map<String, Object> getResponseMap() {
        return responseMap;
    }

    public void setResponseMap(Map<String, Object> responseMap) {
        this.responseMap = responseMap;
    }

    public boolean isSuccess() {
        Object code = responseMap.get("response_code");
        return code != null && code.toString().endsWith("000");
    }
}
