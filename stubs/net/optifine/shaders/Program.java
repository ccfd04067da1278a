// Stand-in for OptiFine's shader Program: its id and name.
package net.optifine.shaders;

import lunar.render4.ShaderProgram;

public class Program implements ShaderProgram {
    public final int id;
    public final String name;

    public Program(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int getId() {
        return this.id;
    }
}
