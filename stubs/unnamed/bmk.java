// Stand-in for the game's texture object (bmk, ITextureObject).
package unnamed;

import java.io.IOException;

public interface bmk extends TextureObject {
    void sshsheesaheassaspspeaaeep(bni resourceManager) throws IOException;

    void ppesahaasapsepeaeaaapaaps(boolean blur, boolean mipmap);

    void eahshhsseehsasshasppeshsp();

    int hpasehaphphsaehaehehhseeh();
}
