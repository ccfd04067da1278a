/*
 * Contract for writing a setting into and reading it from a JSON object.
 */
package lunar.settings;

import com.google.gson.JsonObject;

public interface JsonSettingIO {
    void writeJson(JsonObject jsonObject);

    void readJson(JsonObject jsonObject);
}
