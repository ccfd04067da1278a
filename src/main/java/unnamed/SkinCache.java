/*
 * Turns profile textures (skin and cape) into texture locations and downloads any that are not yet
 * registered. fetchProfileTextures looks textures up on a small background pool, then posts the
 * result to the client's task scheduler. There, loadTexture registers an ImageDownloader with the
 * TextureManager. The callback fires at once for an already registered texture, otherwise from the
 * downloader filter's reset hook. Downloads are cached on disk under cacheDir by hash. Separately,
 * texturesCache memoizes profile lookups for 15 seconds after last access.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.InsecureTextureException;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SkinCache {
    /**
     * Keeps no core threads, so idle workers are released after one minute. Tasks wait in an
     * unbounded LinkedBlockingQueue.
     */
    public static final ExecutorService skinExecutor = new ThreadPoolExecutor(0, 2, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());

    public final TextureManager textureManager;
    public final File cacheDir;
    public final MinecraftSessionService sessionService;
    public final LoadingCache<GameProfile, Map<MinecraftProfileTexture.Type, MinecraftProfileTexture>> texturesCache;

    public SkinCache(final TextureManager textureManager, final File cacheDir, final MinecraftSessionService sessionService) {
        this.textureManager = textureManager;
        this.cacheDir = cacheDir;
        this.sessionService = sessionService;
        // An entry expires 15 seconds after its last access, so lookups for the same profile
        // within that window reuse one result.
        this.texturesCache = CacheBuilder.newBuilder().expireAfterAccess(15L, TimeUnit.SECONDS).build(new CacheLoader() {
            public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> loadTextures(final GameProfile profile) throws Exception {
                // Looks up through the client's session service with requireSecure false.
                return GameClient.getInstance().getSessionService().getTextures(profile, false);
            }

            @Override
            public Object load(final Object o) throws Exception {
                return this.loadTextures((GameProfile) o);
            }
        });
    }

    public ResourceLocation loadTexture(final MinecraftProfileTexture profileTexture, final MinecraftProfileTexture.Type type) {
        return this.loadTexture(profileTexture, type, null);
    }

    public ResourceLocation loadTexture(final MinecraftProfileTexture texture, final MinecraftProfileTexture.Type type, final TextureCallback callback) {
        // The location depends only on the hash, so equal hashes share one registered texture;
        // hash "abcd1234" gives "skins/abcd1234".
        final ResourceLocation location = new ResourceLocation("skins/" + texture.getHash());
        final TextureObject object = this.textureManager.getTexture(location);
        // Already registered: the callback fires immediately and no download is created.
        if (object != null) {
            if (callback != null) {
                callback.onTextureLoaded(type, location, texture);
            }
        } else {
            // Textures are stored in a sub-directory named after the first two characters of the hash
            final File hashDir = new File(this.cacheDir, (texture.getHash().length() > 2) ? texture.getHash().substring(0, 2) : "xx");

            // Hash "abcd1234" is cached at cacheDir/ab/abcd1234, and hashes of two characters or
            // fewer go under "xx".
            final File cacheFile = new File(hashDir, texture.getHash());
            // Only skins get the SkinImageTransformer; capes pass through unchanged.
            final ImageFilter transformer = (type == MinecraftProfileTexture.Type.SKIN) ? new SkinImageTransformer() : null;
            // The wrapper applies the transformer when present. On reset it resets the
            // transformer, then notifies the callback, so a new download reaches the caller only
            // through this hook.
            final ImageDownloader imageDownloader = new ImageDownloader(cacheFile, texture.getUrl(), ImageDownloadSettings.getDefaultTexture(), new ImageFilter() {
                @Override
                public BufferedImage apply(BufferedImage image) {
                    if (transformer != null) {
                        image = transformer.apply(image);
                    }

                    return image;
                }

                @Override
                public void reset() {
                    if (transformer != null) {
                        transformer.reset();
                    }

                    if (callback != null) {
                        callback.onTextureLoaded(type, location, texture);
                    }

                }
            });

            this.textureManager.loadTexture(location, imageDownloader);
        }

        // The location is returned whether or not the texture is ready yet.
        return location;
    }

    /**
     * Runs the lookup off the calling thread. requireSecure applies only to the first lookup; the
     * fallback always passes false.
     */
    public void fetchProfileTextures(final GameProfile profile, final TextureCallback callback, final boolean requireSecure) {
        skinExecutor.submit(new Runnable() {
            @Override
            public void run() {
                final Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = Maps.newHashMap();

                // An InsecureTextureException is swallowed, leaving the map empty so the fallback
                // below can run.
                try {
                    map.putAll(getSessionService(SkinCache.this).getTextures(profile, requireSecure));
                } catch (InsecureTextureException e) {
                }

                // For the local player, fall back to the session's own profile properties
                if (map.isEmpty() && profile.getId().equals(GameClient.getInstance().getSession().getProfile().getId())) {
                    // Replaces the given profile's properties with the client's own before
                    // retrying, which changes the caller's GameProfile object.
                    profile.getProperties().clear();
                    profile.getProperties().putAll(GameClient.getInstance().getProfileProperties());
                    map.putAll(getSessionService(SkinCache.this).getTextures(profile, false));
                }

                // Texture registration is posted through scheduleTask instead of running on the
                // executor thread.
                GameClient.getInstance().scheduleTask(new Runnable() {
                    @Override
                    public void run() {
                        // Skin loads before cape, and the callback is reached at most once per
                        // texture type found.
                        if (map.containsKey(MinecraftProfileTexture.Type.SKIN)) {
                            loadTexture(map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN, callback);
                        }

                        if (map.containsKey(MinecraftProfileTexture.Type.CAPE)) {
                            loadTexture(map.get(MinecraftProfileTexture.Type.CAPE), MinecraftProfileTexture.Type.CAPE, callback);
                        }

                    }
                });
            }
        });
    }

    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getCachedTextures(final GameProfile profile) {
        // getUnchecked rethrows a loader failure as an unchecked exception.
        return this.texturesCache.getUnchecked(profile);
    }

    /**
     * Static accessor that the anonymous Runnable uses to reach the sessionService field.
     */
    public static MinecraftSessionService getSessionService(SkinCache skinCache) {
        return skinCache.sessionService;
    }

    /**
     * Receives the texture type, its location and the profile texture once the texture is present
     * or its download finishes.
     */
    public interface TextureCallback {
        void onTextureLoaded(final MinecraftProfileTexture.Type type, final ResourceLocation location, final MinecraftProfileTexture texture);
    }
}
