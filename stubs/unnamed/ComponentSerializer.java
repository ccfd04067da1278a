// Stand-in for the game's chat component JSON serializer: text, translate with its arguments, selector, extra siblings and the style keys.
package unnamed;

import java.lang.reflect.Type;
import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class ComponentSerializer implements JsonDeserializer<Component>, JsonSerializer<Component> {
    @Override
    public Component deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonPrimitive()) {
            return new TextComponent(json.getAsString());
        }
        if (json.isJsonArray()) {
            Component first = null;
            for (JsonElement element : json.getAsJsonArray()) {
                Component component = this.deserialize(element, type, context);
                if (first == null) {
                    first = component;
                } else {
                    first.addSibling(component);
                }
            }
            return first;
        }
        JsonObject object = json.getAsJsonObject();
        Component component;
        if (object.has("text")) {
            component = new TextComponent(object.get("text").getAsString());
        } else if (object.has("translate")) {
            Object[] args = new Object[0];
            if (object.has("with")) {
                JsonArray with = object.getAsJsonArray("with");
                args = new Object[with.size()];
                for (int i = 0; i < args.length; i++) {
                    Component arg = this.deserialize(with.get(i), type, context);
                    // Only siblings are checked here; the game also keeps a styled text argument
                    // as a component rather than its raw text.
                    args[i] = arg instanceof TextComponent && arg.getSiblings().isEmpty() ? ((TextComponent) arg).getRawText() : arg;
                }
            }
            component = new TranslatableComponent(object.get("translate").getAsString(), args);
        } else if (object.has("selector")) {
            component = new SelectorComponent(object.get("selector").getAsString());
        } else {
            // A score object also ends up here; the game builds a score component from it.
            throw new JsonParseException("Don't know how to turn " + json + " into a Component");
        }
        // Only the colour and the five flags are read; the game's style also takes click and hover
        // events and insertion text.
        Style style = component.getStyle();
        if (object.has("color")) style.color = ChatFormatting.valueOf(object.get("color").getAsString().toUpperCase(Locale.ROOT));
        if (object.has("bold")) style.bold = object.get("bold").getAsBoolean();
        if (object.has("italic")) style.italic = object.get("italic").getAsBoolean();
        if (object.has("underlined")) style.underlined = object.get("underlined").getAsBoolean();
        if (object.has("strikethrough")) style.strikethrough = object.get("strikethrough").getAsBoolean();
        if (object.has("obfuscated")) style.obfuscated = object.get("obfuscated").getAsBoolean();
        // An empty extra array is accepted here; the game throws for it.
        if (object.has("extra")) {
            for (JsonElement element : object.getAsJsonArray("extra")) {
                component.addSibling(this.deserialize(element, type, context));
            }
        }
        return component;
    }

    @Override
    public JsonElement serialize(Component component, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        Style style = component.getStyle();
        if (style.color != null) object.addProperty("color", style.color.name().toLowerCase(Locale.ROOT));
        if (style.bold != null) object.addProperty("bold", style.bold);
        if (style.italic != null) object.addProperty("italic", style.italic);
        if (style.underlined != null) object.addProperty("underlined", style.underlined);
        if (style.strikethrough != null) object.addProperty("strikethrough", style.strikethrough);
        if (style.obfuscated != null) object.addProperty("obfuscated", style.obfuscated);
        if (component instanceof TranslatableComponent) {
            TranslatableComponent translatable = (TranslatableComponent) component;
            object.addProperty("translate", translatable.getKey());
            // The with array is written even with no arguments; the game leaves it out then.
            JsonArray with = new JsonArray();
            for (Object arg : translatable.getFormatArgs()) {
                with.add(arg instanceof Component ? this.serialize((Component) arg, type, context) : new JsonPrimitive(String.valueOf(arg)));
            }
            object.add("with", with);
        } else if (component instanceof SelectorComponent) {
            object.addProperty("selector", ((SelectorComponent) component).getPattern());
        } else {
            object.addProperty("text", component.getText());
        }
        if (!component.getSiblings().isEmpty()) {
            JsonArray extra = new JsonArray();
            for (Component sibling : component.getSiblings()) {
                extra.add(this.serialize(sibling, type, context));
            }
            object.add("extra", extra);
        }
        return object;
    }
}
