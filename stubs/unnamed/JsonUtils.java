// Stand-in for the game's JsonUtils: typed reads of JSON members that fail with a JsonSyntaxException naming the member.
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
    public static JsonObject getJsonObject(JsonElement element, String name) {
        if (element != null && element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + element);
    }

    public static boolean isJsonArray(JsonObject object, String key) {
        return object.has(key) && object.get(key).isJsonArray();
    }

    public static JsonArray getJsonArray(JsonObject object, String key) {
        if (isJsonArray(object, key)) {
            return object.getAsJsonArray(key);
        }
        // Also thrown when the member exists with another type, where Minecraft reports that it
        // was expected to be a JsonArray.
        throw new JsonSyntaxException("Missing " + key + ", expected to find a JsonArray");
    }

    public static String getString(JsonObject object, String key) {
        if (object.has(key) && object.get(key).isJsonPrimitive()) {
            return object.get(key).getAsString();
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
    }

    public static int getInt(JsonObject object, String key) {
        if (object.has(key) && object.get(key).isJsonPrimitive() && object.get(key).getAsJsonPrimitive().isNumber()) {
            return object.get(key).getAsInt();
        }
        throw new JsonSyntaxException("Missing " + key + ", expected to find an int");
    }
}
