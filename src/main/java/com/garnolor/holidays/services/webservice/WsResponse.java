package com.garnolor.holidays.services.webservice;

/**
 * Answer of a GET made by Communicator.executeHttpGetToObject: the body, or null when the request
 * failed.
 */
public class WsResponse {

    /**
     * Null only on failure, so callers test it before parsing.
     */
    private final String data;

    public WsResponse(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
