// Stand-in for the game's item constants under their obfuscated name: the items the item bridge names.
package unnamed;

/**
 * This stub declares only these eighteen items, while the game's item constants cover every
 * registered item.
 */
public class zy extends Items {
    public static final Item peesesshpahphasesaahhspas = register(new Item(398, "carrot_on_a_stick"));
    public static final Item aheehaessseseeshaepaahhpa = register(new Item(346, "fishing_rod"));
    public static final Item sppphhhaahhphesseasshhsph = register(new Item(421, "name_tag"));
    public static final Item eashahheahasshshpsppphses = register(new Item(420, "lead"));
    public static final Item eaehahhhheeehahphsphpssaa = register(new Item(397, "skull"));
    public static final Item peehpasasphephspesssepapa = register(new Item(369, "blaze_rod"));
    public static final Item eeephahaaeshsppshhsehhhap = register(new Item(261, "bow"));
    public static final Item spasahssehpsespaahhapaaea = register(new Item(373, "potion"));
    public static final Item easehpsapshephaaeaaeeepsp = register(new Item(280, "stick"));
    public static final Item esespasheasehsappshaaesae = register(new Item(262, "arrow"));
    public static final Item pepsahspahsahseheseaeaeep = register(new Item(310, "diamond_helmet"));
    public static final Item psaashhpsashsphehhheeeehe = register(new Item(311, "diamond_chestplate"));
    public static final Item spasseehhephssasphshashae = register(new Item(312, "diamond_leggings"));
    public static final Item ahhhphpaahssaeaappeepspaa = register(new Item(313, "diamond_boots"));
    public static final Item ahepehhapespeahhehhpappsa = register(new Item(276, "diamond_sword"));
    public static final Item spasahsaseppssahahpasphaa = register(new Item(283, "golden_sword"));
    public static final Item epshaeeeeappeepahasaashaa = register(new Item(368, "ender_pearl"));
    public static final Item aeepehaeahppephphaphhasap = register(new Item(403, "enchanted_book"));
}
