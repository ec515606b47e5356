package com.allelia.imtcdoha.model;

/**
 * The body of a contact message, sent as JSON under these field names.
 */
public class ContactRequest {
    private final String username;
    private final String recipient;
    private final String message;
    private final String key;

    public ContactRequest(String username, String recipient, String message, String key) {
        this.username = username;
        this.recipient = recipient;
        this.message = message;
        this.key = key;
    }
}
