/*
 * Wraps one resource read from a pack: its location, its data stream, an optional metadata stream,
 * the pack name and the loader. getMetadataSection parses the metadata stream as a JSON object on
 * the first request and keeps the result for later calls. It then asks the loader to parse the
 * named section from that JSON. Equality and hashing use only the pack name and location. The
 * bridge$ methods forward to the plain accessors.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import lunar.bridge.ResourceLocationBridge;
import lunar.H.TextureSource;
import lunar.resource.Resource;

import org.apache.commons.io.IOUtils;

public class StreamResourcePack implements ResourcePack, Resource {

    /**
     * Checked before the loader in getMetadataSection.
     */
    public final Map<String, MetadataSection> metadataSections = Maps.newHashMap();

    public final String packName;
    public final ResourceLocation location;
    public final InputStream inputStream;
    public final InputStream metadataStream;
    public final ResourcePackLoader loader;

    /**
     * Set before parsing starts, so a parse that throws is not retried and metadataJson stays null
     * afterwards.
     */
    public boolean metadataParsed;
    public JsonObject metadataJson;

    public StreamResourcePack(final String packName, final ResourceLocation location, final InputStream inputStream, final InputStream metadataStream, final ResourcePackLoader loader) {
        this.packName = packName;
        this.location = location;
        this.inputStream = inputStream;
        this.metadataStream = metadataStream;
        this.loader = loader;
    }

    @Override
    public ResourceLocation getLocation() {
        return this.location;
    }

    @Override
    public InputStream getInputStream() {
        // Returns the same stream on every call, so callers share its read position.
        return this.inputStream;
    }

    @Override
    public boolean hasMetadata() {
        return this.metadataStream != null;
    }

    @Override
    public <T extends MetadataSection> T getMetadataSection(final String name) {
        if (!this.hasMetadata()) {
            return null;
        } else {
            BufferedReader reader;
            // The metadata stream is read at most once
            if (this.metadataJson == null && !this.metadataParsed) {
                this.metadataParsed = true;
                reader = null;

                try {
                    reader = new BufferedReader(new InputStreamReader(this.metadataStream));
                    // getAsJsonObject throws if the top-level JSON value is not an object.
                    this.metadataJson = (new JsonParser()).parse(reader).getAsJsonObject();
                } finally {
                    // Closing the reader also closes the metadata stream; closeQuietly ignores
                    // close failures and accepts a reader that was never built.
                    IOUtils.closeQuietly(reader);
                }
            }

            T section = (T) this.metadataSections.get(name);
            if (section == null) {
                // The loader receives the stored JSON, which is null on later calls if the first
                // parse failed.
                section = (T) this.loader.parseMetadataSection(name, this.metadataJson);
            }

            return section;
        }
    }

    @Override
    public String getPackName() {
        return this.packName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamResourcePack)) return false;

        final StreamResourcePack pack = (StreamResourcePack) o;

        // Null-safe: two null locations or two null names count as equal.
        if (this.location != null ? !this.location.equals(pack.location) : pack.location != null) return false;
        if (this.packName != null ? !this.packName.equals(pack.packName) : pack.packName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, with the usual multiplier 31, so
        // equal packs hash alike.
        int result = this.packName != null ? this.packName.hashCode() : 0;
        result = 31 * result + (this.location != null ? this.location.hashCode() : 0);

        return result;
    }

    @Override
    public ResourceLocationBridge bridge$getResourceLocation() {
        return this.getLocation();
    }

    @Override
    public boolean bridge$hasMetadata() {
        return this.hasMetadata();
    }

    @Override
    public TextureSource bridge$getMetadata(final String name) {
        // The cast holds because MetadataSection extends TextureSource; a null section passes
        // through as null.
        return (TextureSource) this.getMetadataSection(name);
    }

    @Override
    public String bridge$getResourcePackName() {
        return this.getPackName();
    }

    @Override
    public InputStream bridge$getInputStream() {
        return this.getInputStream();
    }
}
