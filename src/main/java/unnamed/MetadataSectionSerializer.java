package unnamed;

import com.google.gson.JsonDeserializer;

public interface MetadataSectionSerializer<T extends MetadataSection> extends JsonDeserializer<T> {

    /**
     * Key of the metadata JSON section this deserializer reads.
     */
    String getSectionName();

}
