// Stand-in for the game's ModelBase (bbo): an entity model.
package unnamed;

public class bbo {
}
