// Stand-in for the game's living entity under its obfuscated name (pr): every LivingEntity is one.
package unnamed;

public abstract class pr extends Entity {
    public pr(World world) {
        super(world);
    }

    public pr(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public ItemStack hpaspppeaehaeahspepehapea() {
        return this.equipment[0];
    }

    public CreatureAttribute eahpsaeseaaspspheaasaease() {
        return ((LivingEntity) this).getCreatureAttribute();
    }
}
