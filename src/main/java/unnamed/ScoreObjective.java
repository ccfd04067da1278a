/*
 * Holds one named objective on a scoreboard, with a fixed name and criteria and an editable
 * display name and render type. Both setters store the new value first and then call
 * scoreboard.onObjectiveChanged, so the owning scoreboard sees the updated state. The bridge$
 * methods expose the same data through the lunar.scoreboard.ScoreObjective interface.
 */
package unnamed;

import lunar.scoreboard.ScoreboardAccess;


public class ScoreObjective implements lunar.scoreboard.ScoreObjective {
    public final Scoreboard scoreboard;
    public final String name;
    public final ScoreCriteria criteria;
    public ScoreCriteria.RenderType renderType;
    public String displayName;

    /**
     * The display name starts as the internal name, and the render type starts as whatever the
     * criteria reports; both can be replaced later through the setters.
     */
    public ScoreObjective(Scoreboard scoreboardIn, String nameIn, ScoreCriteria criteriaIn) {
        scoreboard   = scoreboardIn;
        name         = nameIn;
        criteria     = criteriaIn;
        displayName  = nameIn;
        renderType   = criteriaIn.getRenderType();
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public String getName() {
        return name;
    }

    public ScoreCriteria getCriteria() {
        return criteria;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayNameIn) {
        displayName = displayNameIn;
        scoreboard.onObjectiveChanged(this);
    }

    public ScoreCriteria.RenderType getRenderType() {
        return renderType;
    }

    public void setRenderType(ScoreCriteria.RenderType renderTypeIn) {
        renderType = renderTypeIn;
        scoreboard.onObjectiveChanged(this);
    }

    @Override
    public ScoreboardAccess bridge$getScoreboard() {
        // The cast throws ClassCastException unless the scoreboard given to the constructor also
        // implements ScoreboardAccess.
        return (ScoreboardAccess) getScoreboard();
    }

    @Override
    public String bridge$getDisplayName() {
        return getDisplayName();
    }

    @Override
    public void bridge$setDisplayName(String s) {
        setDisplayName(s);
    }
}
