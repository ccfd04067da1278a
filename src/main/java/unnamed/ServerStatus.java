/*
 * Models a server status reply and converts it to and from Gson JSON trees. Each nested adapter
 * maps one type, and the status adapter passes its description, players and version values to the
 * Gson context, so it relies on the matching adapters being registered with the same Gson
 * instance. Reading goes through readStatus, which also keeps an "lcServer" string; writing never
 * emits that tag. Keys missing on input leave fields null, and null fields are left out on output,
 * so an empty object round-trips to an empty status.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Type;
import java.util.UUID;

import lunar.network.NetMarker;
import lunar.network.ServerConfig;


public class ServerStatus implements ServerConfig {

    public Component description;
    public Players players;
    public Version version;
    public String favicon;
    /**
     * Set by readStatus from the "lcServer" key and exposed through the ServerConfig accessors at
     * the end of the class.
     */
    private String lunarServer;

    public Component getDescription() {
        return this.description;
    }

    public void setDescription(Component description) {
        this.description = description;
    }

    public Players getPlayers() {
        return this.players;
    }

    public void setPlayers(Players players) {
        this.players = players;
    }

    public Version getVersion() {
        return this.version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }

    public String getFavicon() {
        return this.favicon;
    }

    public static class Players {
        /**
         * Counts are fixed at construction, while the sample of profiles stays null until
         * setSample is called.
         */
        public final int max;
        public final int online;
        public GameProfile[] sample;

        public Players(int max, int online) {
            this.max = max;
            this.online = online;
        }

        public int getMax() {
            return this.max;
        }

        public int getOnline() {
            return this.online;
        }

        public GameProfile[] getSample() {
            return this.sample;
        }

        public void setSample(GameProfile[] sample) {
            this.sample = sample;
        }

        /**
         * Implements the raw Gson interfaces, so serialize and deserialize work on Object and
         * cast; a value that is not a Players makes serialize throw ClassCastException.
         */
        public static class PlayersAdapter implements JsonDeserializer, JsonSerializer {
            public Players readPlayers(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                JsonObject object = JsonUtils.getJsonObject(json, "players");
                Players players = new Players(JsonUtils.getInt(object, "max"), JsonUtils.getInt(object, "online"));
                // The sample key is optional; when absent or not an array, the result keeps a null
                // sample.
                if(JsonUtils.isJsonArray(object, "sample")) {
                    JsonArray array = JsonUtils.getJsonArray(object, "sample");
                    // An empty sample array also leaves sample null, so on reading an empty list
                    // and a missing one look the same.
                    if(array.size() > 0) {
                        GameProfile[] profiles = new GameProfile[array.size()];

                        for(int i = 0; i < profiles.length; ++i) {
                            // Each entry must be an object holding "id" and "name";
                            // UUID.fromString throws IllegalArgumentException when the id text is
                            // not a valid UUID, which aborts the whole read.
                            JsonObject profileObject = JsonUtils.getJsonObject(array.get(i), "player[" + i + "]");
                            String id = JsonUtils.getString(profileObject, "id");
                            profiles[i] = new GameProfile(UUID.fromString(id), JsonUtils.getString(profileObject, "name"));
                        }

                        players.setSample(profiles);
                    }
                }
                return players;
            }

            public JsonElement writePlayers(Players players, Type type, JsonSerializationContext context) {
                JsonObject object = new JsonObject();
                object.addProperty("max", players.getMax());
                object.addProperty("online", players.getOnline());
                // A null or zero-length sample omits the key, which is what the reader turns back
                // into a null sample.
                if(players.getSample() != null && players.getSample().length > 0) {
                    JsonArray array = new JsonArray();
                    for (int i = 0; i < players.getSample().length; ++i) {
                        JsonObject profileObject = new JsonObject();
                        UUID id = players.getSample()[i].getId();
                        // A profile with no id is written with an empty string so the key is
                        // always present.
                        profileObject.addProperty("id", id == null ? "" : id.toString());
                        profileObject.addProperty("name", players.getSample()[i].getName());
                        array.add(profileObject);
                    }
                    object.add("sample", array);
                }
                return object;
            }

            @Override
            public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
                return this.writePlayers((Players)value, type, context);
            }

            @Override
            public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                return this.readPlayers(json, type, context);
            }
        }
    }

    public static class Version {
        public final String name;
        public final int protocol;

        public Version(String name, int protocol) {
            this.name = name;
            this.protocol = protocol;
        }

        public String getName() {
            return this.name;
        }

        public int getProtocol() {
            return this.protocol;
        }

        /**
         * Reads and writes a flat object with "name" and "protocol", both read unconditionally;
         * serialize casts its argument to Version.
         */
        public static class VersionAdapter implements JsonDeserializer, JsonSerializer {
            public Version readVersion(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                JsonObject object = JsonUtils.getJsonObject(json, "version");
                return new Version(JsonUtils.getString(object, "name"), JsonUtils.getInt(object, "protocol"));
            }

            public JsonElement writeVersion(Version version, Type type, JsonSerializationContext context) {
                JsonObject object = new JsonObject();
                object.addProperty("name", version.getName());
                object.addProperty("protocol", version.getProtocol());
                return object;
            }

            @Override
            public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
                return this.writeVersion((Version)value, type, context);
            }

            @Override
            public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                return this.readVersion(json, type, context);
            }
        }
    }

    public static class StatusAdapter implements JsonDeserializer, JsonSerializer, NetMarker {
        /**
         * Takes each top-level key only when present; description, players and version are parsed
         * through the context, which reaches the adapter registered for each class, while favicon
         * is read directly as a string.
         */
        public ServerStatus original$deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            JsonObject object = JsonUtils.getJsonObject(json, "status");
            ServerStatus status = new ServerStatus();
            if(object.has("description")) {
                status.setDescription((Component)context.deserialize(object.get("description"), Component.class));
            }

            if(object.has("players")) {
                status.setPlayers((Players)context.deserialize(object.get("players"), Players.class));
            }

            if(object.has("version")) {
                status.setVersion((Version)context.deserialize(object.get("version"), Version.class));
            }

            if(object.has("favicon")) {
                status.setFavicon(JsonUtils.getString(object, "favicon"));
            }

            return status;
        }

        /**
         * Mirrors the reader: each non-null member becomes a key, with nested values serialized
         * through the context so the same registered adapters produce their JSON.
         */
        public JsonElement writeStatus(ServerStatus status, Type type, JsonSerializationContext context) {
            JsonObject object = new JsonObject();
            if(status.getDescription() != null) {
                object.add("description", context.serialize(status.getDescription()));
            }

            if(status.getPlayers() != null) {
                object.add("players", context.serialize(status.getPlayers()));
            }

            if(status.getVersion() != null) {
                object.add("version", context.serialize(status.getVersion()));
            }

            if(status.getFavicon() != null) {
                object.addProperty("favicon", status.getFavicon());
            }
            return object;
        }

        @Override
        public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
            return this.writeStatus((ServerStatus)value, type, context);
        }

        @Override
        public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            // Deserialization routes to readStatus, so statuses parsed by Gson carry the lcServer
            // value whenever the key exists.
            return this.readStatus(json, type, context);
        }

        // same as original$deserialize, but also reads the "lcServer" field if present
        private ServerStatus readStatus(JsonElement json, Type type, JsonDeserializationContext context) {
            JsonObject object = JsonUtils.getJsonObject(json, "status");
            ServerStatus status = new ServerStatus();
            if(object.has("description")) {
                status.setDescription((Component)context.deserialize(object.get("description"), Component.class));
            }

            if(object.has("players")) {
                status.setPlayers((Players)context.deserialize(object.get("players"), Players.class));
            }

            if(object.has("version")) {
                status.setVersion((Version)context.deserialize(object.get("version"), Version.class));
            }

            if(object.has("favicon")) {
                status.setFavicon(JsonUtils.getString(object, "favicon"));
            }

            // getAsString needs a string-like value here; a JSON null or object under this key
            // makes Gson throw instead of leaving the field unset.
            if (object.has("lcServer")) {
                ((ServerConfig) status).setLunarServer(object.get("lcServer").getAsString());
            }
            return status;
        }
    }

    /**
     * Stays null when the status was built by hand or parsed from JSON without an "lcServer" key.
     */
    @Override
    public String getLunarServer() {
        return this.lunarServer;
    }

    @Override
    public void setLunarServer(String lunarServer) {
        this.lunarServer = lunarServer;
    }
}
