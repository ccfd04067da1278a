// Stand-in for the game's downloaded texture (ThreadDownloadImageData): the image is read from its cache file, or fetched from its url and kept there; the filter is told when it is ready.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

public class ImageDownloader extends bly {
    public final File cacheFile;
    public final String imageUrl;
    public final ResourceLocation textureLocation;
    public final ImageFilter imageBuffer;
    public BufferedImage bufferedImage;

    public ImageDownloader(File cacheFile, String imageUrl, ResourceLocation textureLocation, ImageFilter imageBuffer) {
        this.cacheFile = cacheFile;
        this.imageUrl = imageUrl;
        this.textureLocation = textureLocation;
        this.imageBuffer = imageBuffer;
    }

    @Override
    public void sshsheesaheassaspspeaaeep(bni resourceManager) throws IOException {
        if (this.cacheFile != null && !this.cacheFile.isFile()) {
            this.cacheFile.getParentFile().mkdirs();
            // Downloads on the calling thread and blocks, whereas Minecraft fetches on a
            // background thread and shows the default skin in the meantime.
            try (InputStream in = new URL(this.imageUrl).openStream()) {
                Files.copy(in, this.cacheFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        BufferedImage image = this.cacheFile != null ? ImageIO.read(this.cacheFile) : ImageIO.read(new URL(this.imageUrl));
        this.bufferedImage = this.imageBuffer != null ? this.imageBuffer.apply(image) : image;
        if (this.bufferedImage != null) {
            bml.ashsaahsehppehphaeaephpah(this.hpasehaphphsaehaehehhseeh(), this.bufferedImage);
        }
        if (this.imageBuffer != null) {
            this.imageBuffer.reset();
        }
    }
}
