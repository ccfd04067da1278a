// Stand-in for the emote library's BOBJ bone: its name and origin.
package braridor.emoticons.skin_n_bones.api.bobj;

public class BOBJBone {
    public final String name;
    public float x, y, z;

    public BOBJBone(String name, float x, float y, float z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
