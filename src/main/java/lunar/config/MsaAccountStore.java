/*
 * Saves and restores account values under an "accounts" object in a JSON file, matching each
 * account held by the client's account manager by its key. Reading only updates accounts already
 * in the manager and skips keys absent from the JSON; writing skips accounts whose key is null.
 */
package lunar.config;

import com.google.gson.JsonObject;
import lunar.cB.JsonFileStorage;
import lunar.account.Account;
import lunar.client.ClientUtils;

public class MsaAccountStore implements JsonFileStorage {

    @Override
    public String getFileName() {
        return "launcher_lc_msa.json";
    }

    @Override
    public void readJson(JsonObject json) {
        // Expects an "accounts" object to be present in the JSON.
        JsonObject accountJson = json.get("accounts").getAsJsonObject();
        for (Account account : ClientUtils.getLunarInstance().getAccountManager().getItems().values()) {
            if (!accountJson.has(account.getKey())) {
                continue;
            }
            account.setValue(accountJson.get(account.getKey()).getAsString());
        }
    }

    @Override
    public void writeJson(JsonObject json) {
        JsonObject accountJson = new JsonObject();
        // The object is attached before it is filled; Gson keeps the reference, so the properties
        // added below still appear in the output.
        json.add("accounts", accountJson);
        for (Account account : ClientUtils.getLunarInstance().getAccountManager().getItems().values()) {
            if (account.getKey() == null) {
                continue;
            }
            accountJson.addProperty(account.getKey(), account.getValue());
        }
    }
}
