/*
 * Pairs one BOBJ mesh with the model it belongs to and the texture size it draws with. render
 * calls load, so loaded turns true on the first draw and stays true. textureWidth and
 * textureHeight stay zero until setSize sets them.
 */
package lunar.model2;

import lunar.math3.MatrixBuilder;
import lunar.math3.TransformHolder;

import braridor.emoticons.skin_n_bones.api.bobj.BOBJLoader;

/**
 * One mesh of a BOBJ model, drawn with its model's texture size.
 */
public class MeshWrapper {
    public final BobjModel model;
    public final BOBJLoader.BOBJMesh mesh;
    public boolean loaded;
    public int textureWidth;
    public int textureHeight;

    public MeshWrapper(BobjModel model, BOBJLoader.BOBJMesh mesh) {
        this.model = model;
        this.mesh = mesh;
    }

    public void load() {
        loaded = true;
    }

    public void render(MatrixBuilder matrixBuilder, TransformHolder holder, int packedLight) {
        load();
    }

    public void setSize(int width, int height) {
        textureWidth = width;
        textureHeight = height;
    }
}
