// Stand-in for authlib's profile texture: where a skin or cape image is, its hash and its metadata.
package com.mojang.authlib.minecraft;

import java.util.Map;

public class MinecraftProfileTexture {
    public enum Type {
        SKIN, CAPE
    }

    private final String url;
    private final String hash;
    private final Map<String, String> metadata;

    public MinecraftProfileTexture(String url, String hash, Map<String, String> metadata) {
        this.url = url;
        this.hash = hash;
        this.metadata = metadata;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Returns the hash it was given; authlib derives the hash from the URL's file name.
     */
    public String getHash() {
        return this.hash;
    }

    public String getMetadata(String key) {
        return this.metadata == null ? null : this.metadata.get(key);
    }
}
