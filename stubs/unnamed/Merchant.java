// Stand-in for the game's merchant: its trade list.
package unnamed;

public class Merchant {
    public MerchantRecipeList recipes;

    public void setRecipes(MerchantRecipeList recipes) {
        this.recipes = recipes;
    }
}
