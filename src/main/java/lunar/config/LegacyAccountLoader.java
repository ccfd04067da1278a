/*
 * Imports accounts from the game launcher's launcher_profiles.json, which lives in the Minecraft
 * data directory. It passes the client token, each account in authenticationDatabase and the
 * selected account on to the AccountManager. The file is read-only here, because writeJson always
 * throws.
 */
package lunar.config;

import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import lunar.account.Account;
import lunar.cB.JsonFileStorage;
import lunar.client.ClientUtils;

import java.io.File;
import java.util.Map;

public class LegacyAccountLoader implements JsonFileStorage {

    public final AccountManager accountManager;

    @Override
    public File getFile() {
        // launcher_profiles.json in the game's data directory
        return new File(ClientUtils.getMinecraft().bridge$getMcDataDir(), getFileName());
    }

    @Override
    public String getFileName() {
        return "launcher_profiles.json";
    }

    @Override
    public void readJson(JsonObject object) {
        if (object.has("clientToken")) {
            this.accountManager.setClientToken(object.get("clientToken").getAsString());
        }

        String selectedUser = "";
        if (object.has("selectedUser")) {
            JsonElement currentUser = object.get("selectedUser");
            // Only an object-shaped selectedUser is used, and its "account" field holds the id;
            // any other shape leaves nothing selected.
            if (currentUser instanceof JsonObject) {
                selectedUser = ((JsonObject) currentUser).get("account").getAsString();
            }
        }
        if (object.has("authenticationDatabase")) {
            JsonObject authDatabase;
            try {
                // If authenticationDatabase is not an object, the whole read aborts with a
                // RuntimeException that names the element's class.
                authDatabase = object.get("authenticationDatabase").getAsJsonObject();
            } catch (Exception exception) {
                throw new RuntimeException("Could not load authenticationDatabase as JsonObject " + object.get("authenticationDatabase").getClass(), exception);
            }
            // Iterates over a copy of the entries, so a change to authDatabase during the loop
            // cannot disturb the iteration.
            for (Map.Entry<String, JsonElement> entry : ImmutableSet.copyOf(authDatabase.entrySet())) {
                JsonObject accountObject;
                try {
                    // A non-object entry sits outside the per-account try below, so it aborts the
                    // whole import rather than skipping just that one account.
                    accountObject = entry.getValue().getAsJsonObject();
                } catch (Exception exception) {
                    throw new RuntimeException("Could not load element as JsonObject " + entry.getValue().getClass(), exception);
                }
                String id = entry.getKey();
                Account account = new Account(id);
                // Failures while reading or adding one account are printed and logged, and the
                // loop moves on. An account is selected only after it was added, by matching its
                // id, which is the map key, to the selected id.
                try {
                    account.readJson(accountObject);
                    this.accountManager.addAccount(account);
                    AccountManager.log("Loaded account %s", account.getProfile().getName());
                    if (account.getId().equals(selectedUser)) {
                        this.accountManager.setSelected(account.getId());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    AccountManager.log("Could not load account with id "+id+": "+exception.getMessage());
                }
            }
        }
    }

    @Override
    public void writeJson(JsonObject object) {
        throw new UnsupportedOperationException("Saving is not allowed for legacy account manager");
    }

    public LegacyAccountLoader(AccountManager accountManager) {
        this.accountManager = accountManager;
    }
}
