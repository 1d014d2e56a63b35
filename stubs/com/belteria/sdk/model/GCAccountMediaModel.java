// Small replacement for the photo picker's media model: the URL of one picked image.
package com.belteria.sdk.model;

public class GCAccountMediaModel {

    private final String url;

    public GCAccountMediaModel(String url) {
        this.url = url;
    }

    public String a() {
        return url;
    }
}
