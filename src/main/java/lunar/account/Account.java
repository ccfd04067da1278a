/*
 * Holds one account read from a launcher authentication entry: readJson fills the token, user name
 * and profile that the getters return. It counts as online only while session is set, and no
 * method here sets it. getHead builds a texture id from the profile name, so the profile must be
 * filled first.
 */
package lunar.account;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.Map;
import java.util.UUID;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge.Session;
import lunar.bridge3.BridgeAccess;

/**
 * A launcher account: its profile and token. It has a session only once signed in, and signing in
 * is not available here, so it stays offline.
 */
public class Account {
   public final String id;
   public AccountType type = AccountType.MOJANG;
   public String username;
   public String accessToken;
   public GameProfile profile;
   public Session session;

   public Account(String id) {
      this.id = id;
   }

   /**
    * An authenticationDatabase entry: the token, the user name and the first of its profiles.
    */
   public void readJson(JsonObject object) {
      // accessToken must be present, because Gson's get returns null for a missing key and
      // getAsString would then throw; username may be absent and is then null.
      this.accessToken = object.get("accessToken").getAsString();
      this.username = object.has("username") ? object.get("username").getAsString() : null;
      // Only the first entry of profiles is read; with an empty object the loop never runs and
      // profile keeps its old value.
      for (Map.Entry<String, JsonElement> entry : object.getAsJsonObject("profiles").entrySet()) {
         // The 32-character key gets dashes in UUID form, e.g. 0123456789abcdef0123456789abcdef
         // becomes 01234567-89ab-cdef-0123-456789abcdef, which UUID.fromString then accepts.
         String uuid = entry.getKey().replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5");
         this.profile = new GameProfile(UUID.fromString(uuid), entry.getValue().getAsJsonObject().get("displayName").getAsString());
         break;
      }
   }

   public String getId() {
      return this.id;
   }

   public AccountType getType() {
      return this.type;
   }

   public String getAccessToken() {
      return this.accessToken;
   }

   public GameProfile getProfile() {
      return this.profile;
   }

   public Session getSession() {
      return this.session;
   }

   public boolean isOnline() {
      return this.session != null;
   }

   public ResourceLocationBridge getHead() {
      // Gives heads/<name>.png in the client's namespace, e.g. heads/Steve.png; a null profile
      // throws here.
      return BridgeAccess.getBridge().initResourceLocation("lunar", "heads/" + this.profile.getName() + ".png");
   }

   // The stored token, kept in the client folder under the account's id.
   public String getKey() {
      return this.id;
   }

   public String getValue() {
      return this.accessToken;
   }

   public void setValue(String value) {
      this.accessToken = value;
   }
}
