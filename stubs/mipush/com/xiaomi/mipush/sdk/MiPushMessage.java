/*
 * Stand-in for the Xiaomi MiPush SDK's MiPushMessage (com.xiaomi.mipush.sdk), which is not served
 * here: a message from the push server.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds only title, description, content and extra, while the SDK's MiPushMessage also carries
 * fields such as the message id.
 */
public class MiPushMessage implements Serializable {
    private final String title;
    private final String description;
    private final String content;
    private final HashMap<String, String> extra;

    public MiPushMessage(String title, String description, String content, Map<String, String> extra) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.extra = extra == null ? new HashMap<>() : new HashMap<>(extra);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "title={" + title + "}, description={" + description + "}, content={" + content
                + "}, extra={" + extra + "}";
    }
}
