package com.lannotix.fortpaymentsdk.domain.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The merchant's payment request: its parameters by name (amount, currency, merchant_reference,
 * language, token_name for a saved number, ...). It travels in the intent that starts the SDK.
 */
public class FortRequest implements Serializable {
    private Map<String, Object> requestMap = new HashMap<>();

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }
}
