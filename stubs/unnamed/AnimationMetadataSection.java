// Stand-in for the game's animation metadata section: a texture's .mcmeta "animation" object (frame time, listed frames, frame size).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import lunar.metadata.AnimationMetadataBridge;

public class AnimationMetadataSection implements AnimationMetadataBridge, MetadataSection {
    public final List<int[]> frames = new ArrayList<>();
    public final int frameWidth;
    public final int frameHeight;
    public final int frameTime;

    /** Reads the section: frames are indexes or {index, time} objects; a frame without a time takes -1. */
    public AnimationMetadataSection(JsonObject json) {
        // No range check here, where the game rejects a frame time, width or height below 1 with a
        // parse error.
        this.frameTime = json.has("frametime") ? json.get("frametime").getAsInt() : 1;
        this.frameWidth = json.has("width") ? json.get("width").getAsInt() : -1;
        this.frameHeight = json.has("height") ? json.get("height").getAsInt() : -1;
        if (json.has("frames")) {
            for (JsonElement frame : json.getAsJsonArray("frames")) {
                if (frame.isJsonObject()) {
                    JsonObject object = frame.getAsJsonObject();
                    this.frames.add(new int[] {object.get("index").getAsInt(), object.has("time") ? object.get("time").getAsInt() : -1});
                } else {
                    this.frames.add(new int[] {frame.getAsInt(), -1});
                }
            }
        }
    }

    @Override public int bridge$getFrameTime() { return this.frameTime; }
    @Override public int bridge$getFrameCount() { return this.frames.size(); }
    @Override public int bridge$getFrameIndex(int index) { return this.frames.get(index)[0]; }
    @Override public boolean bridge$hasTime(int index) { return this.frames.get(index)[1] != -1; }
    @Override public int bridge$getFrameTimeSingle(int index) { return this.frames.get(index)[1]; }
    @Override public int bridge$getFrameHeight() { return this.frameHeight; }
}
