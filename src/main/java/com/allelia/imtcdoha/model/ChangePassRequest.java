package com.allelia.imtcdoha.model;

/**
 * The body of a change of password, sent as JSON under these field names.
 */
public class ChangePassRequest {
    private final String platform;
    private final String device_id;
    private final String key;
    private final String password;
    private final String user_id;

    public ChangePassRequest(String platform, String device_id, String key, String password, String user_id) {
        this.platform = platform;
        this.device_id = device_id;
        this.key = key;
        this.password = password;
        this.user_id = user_id;
    }
}
