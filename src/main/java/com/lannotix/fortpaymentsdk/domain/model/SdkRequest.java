package com.lannotix.fortpaymentsdk.domain.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One request to the payment API, built from the merchant's request by CreatorHandler; its
 * parameters may be changed or replaced before it is sent.
 */
public class SdkRequest {
    private Map<String, Object> requestMap = new HashMap<>();

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }
}
