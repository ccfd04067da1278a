// Stand-in for the game's RenderItem (bjh): the item renderer OptiFine's custom items draw through.
package unnamed;

public class bjh {
}
