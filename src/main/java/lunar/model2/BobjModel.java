/*
 * Holds a BOBJ model's placement fields and its meshes. The constructor loads one MeshWrapper per
 * mesh in the data, and update, renderMeshes and setSize pass each call on to every wrapper in
 * list order.
 */
package lunar.model2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;

import braridor.emoticons.skin_n_bones.api.bobj.BOBJLoader;

public class BobjModel {
    public float posX;
    public float posY;
    public float posZ;
    public float scale;
    public float rotation;
    public float alpha;
    public BOBJLoader.BOBJData data;
    /**
     * Raw list, but every element added is a MeshWrapper, which the casts in the forwarding
     * methods rely on.
     */
    public List meshes;

    public BobjModel(BOBJLoader.BOBJData data) {
        this.data = data;
        meshes = new ArrayList<>();
        loadMeshes();
    }

    public void loadMeshes() {
        BOBJLoader.loadMeshes(data).values().forEach(data -> meshes.add(new MeshWrapper(this, data)));
    }

    public void update() {
        meshes.forEach((Consumer<MeshWrapper>) MeshWrapper::load);
    }

    public void renderMeshes(MatrixBuilder matrixBuilder, Transform transform, int packedLight) {
        meshes.forEach((Consumer<MeshWrapper>) mesh -> mesh.render(matrixBuilder, transform.getHolder(), packedLight));
    }

    public void setSize(int width, int height) {
        meshes.forEach((Consumer<MeshWrapper>) mesh -> mesh.setSize(width, height));
    }
}
