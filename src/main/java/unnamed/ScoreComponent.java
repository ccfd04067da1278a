/*
 * ScoreComponent shows one named holder's points for a scoreboard objective. The score text starts
 * empty and is looked up from the server scoreboard the first time it is read while still empty,
 * then kept. Copies carry the cached score, a shallow style copy and copies of the siblings.
 */
package unnamed;

import java.util.Iterator;

import net.minecraft.server.MinecraftServer;

public class ScoreComponent extends BaseComponent {
    public final String name;
    public final String objective;
    public String score;

    public ScoreComponent(String name, String objective) {
        // An empty score marks the value as not yet looked up, which lets getText fetch it.
        this.score = "";
        this.name = name;
        this.objective = objective;
    }

    public String getName() {
        return this.name;
    }

    public String getObjective() {
        return this.objective;
    }

    public void setScore(String string) {
        this.score = string;
    }

    // Reads the score from the server scoreboard while no score text is cached.
    @Override
    public String getText() {
        MinecraftServer server = MinecraftServer.getServer();
        // The lookup runs only when a server exists, the server's pphssaahpshaespepaphepasa check
        // passes, and no score is cached; otherwise the stored text is returned as it is.
        if(server != null && server.pphssaahpshaespepaphepasa() && ScoreNames.isNullOrEmpty(this.score)) {
            Scoreboard scoreboard = server.worldServerForDimension(0).getScoreboard();
            ScoreObjective objective = scoreboard.getObjective(this.objective);
            if(scoreboard.hasScore(this.name, objective)) {
                Score score = scoreboard.getScore(this.name, objective);
                // Points are written in decimal form, for example 42 becomes "42", and cached so
                // later reads skip the scoreboard.
                this.setScore(String.format("%d", score.getPoints()));
            } else {
                // A holder with no score on the objective shows as empty text and is looked up
                // again on the next read.
                this.score = "";
            }
        }

        return this.score;
    }

    public ScoreComponent copyScore() {
        ScoreComponent scoreComponent = new ScoreComponent(this.name, this.objective);
        scoreComponent.setScore(this.score);
        scoreComponent.setStyle(this.getStyle().createShallowCopy());
        Iterator iterator = this.getSiblings().iterator();

        while(iterator.hasNext()) {
            Component c = (Component)iterator.next();
            // Siblings are copied through their own copy method, so every subtype keeps its fields
            // in the new tree.
            scoreComponent.addSibling(c.copy());
        }

        return scoreComponent;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof ScoreComponent)) {
            return false;
        } else {
            ScoreComponent scoreComponent = (ScoreComponent)object;
            // Name and objective must match, while the cached score text is not compared.
            return this.name.equals(scoreComponent.name) && this.objective.equals(scoreComponent.objective) && super.equals(object);
        }
    }

    @Override
    public String toString() {
        return "" + "ScoreComponent{name=\'" + this.name + '\'' + "objective=\'" + this.objective + '\'' + ", siblings=" + this.siblings + ", style=" + this.getStyle() + '}';
    }

    @Override
    public Component copy() {
        return this.copyScore();
    }
}
