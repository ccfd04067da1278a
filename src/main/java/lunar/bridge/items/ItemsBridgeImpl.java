/*
 * Maps named item accessors onto static fields of zy, and maps id lookups onto static methods of
 * zw, casting between those types and ItemAccess. No item is cached here: each call reads the
 * field again. bridge$air returns null, so callers must treat null as the empty item.
 */
package lunar.bridge.items;

import lunar.bridge.item.ItemBridge;
import lunar.item.ItemAccess;

import unnamed.zw;
import unnamed.zy;

public class ItemsBridgeImpl implements ItemBridge {

    @Override
    public ItemAccess bridge$carrotOnAStick() {
        // This cast, like those in the other named accessors, succeeds only if the field's object
        // implements ItemAccess. A null field passes through as null, and any other mismatch
        // throws ClassCastException.
        return (ItemAccess) zy.peesesshpahphasesaahhspas;
    }

    @Override
    public ItemAccess bridge$fishingRod() {
        return (ItemAccess) zy.aheehaessseseeshaepaahhpa;
    }

    @Override
    public ItemAccess bridge$nameTag() {
        return (ItemAccess) zy.sppphhhaahhphesseasshhsph;
    }

    @Override
    public ItemAccess bridge$lead() {
        return (ItemAccess) zy.eashahheahasshshpsppphses;
    }

    @Override
    public ItemAccess bridge$skull() {
        return (ItemAccess) zy.eaehahhhheeehahphsphpssaa;
    }

    @Override
    public ItemAccess bridge$blazeRod() {
        return (ItemAccess) zy.peehpasasphephspesssepapa;
    }

    @Override
    public ItemAccess bridge$bow() {
        return (ItemAccess) zy.eeephahaaeshsppshhsehhhap;
    }

    @Override
    public ItemAccess bridge$potionItem() {
        return (ItemAccess) zy.spasahssehpsespaahhapaaea;
    }

    @Override
    public ItemAccess bridge$stick() {
        return (ItemAccess) zy.easehpsapshephaaeaaeeepsp;
    }

    @Override
    public ItemAccess bridge$arrow() {
        return (ItemAccess) zy.esespasheasehsappshaaesae;
    }

    @Override
    public ItemAccess bridge$diamond_helmet() {
        return (ItemAccess) zy.pepsahspahsahseheseaeaeep;
    }

    @Override
    public ItemAccess bridge$diamond_chestplate() {
        return (ItemAccess) zy.psaashhpsashsphehhheeeehe;
    }

    @Override
    public ItemAccess bridge$diamond_leggings() {
        return (ItemAccess) zy.spasseehhephssasphshashae;
    }

    @Override
    public ItemAccess bridge$diamond_boots() {
        return (ItemAccess) zy.ahhhphpaahssaeaappeepspaa;
    }

    @Override
    public ItemAccess bridge$diamond_sword() {
        return (ItemAccess) zy.ahepehhapespeahhehhpappsa;
    }

    @Override
    public ItemAccess bridge$getItem(int itemId) {
        // Whatever zw returns for this number, including null, is cast and returned unchanged.
        return (ItemAccess) zw.phaaepssaheeasheaasahphhe(itemId);
    }

    @Override
    public ItemAccess bridge$getItem(String id) {
        // The string lookup follows the same rule: the result is cast without any check.
        return (ItemAccess) zw.saaseaeepphpssephssepaspa(id);
    }

    @Override
    public int bridge$getItemID(ItemAccess item) {
        // This cast runs the other way, so passing an ItemAccess that is not a zw throws
        // ClassCastException before the lookup.
        return zw.hehaseppshhpasaehpahpssse((zw) item);
    }

    @Override
    public ItemAccess bridge$golden_sword() {
        return (ItemAccess) zy.spasahsaseppssahahpasphaa;
    }

    @Override
    public ItemAccess bridge$enderpearl() {
        return (ItemAccess) zy.epshaeeeeappeepahasaashaa;
    }

    @Override
    public ItemAccess bridge$enchanted_book() {
        return (ItemAccess) zy.aeepehaeahppephphaphhasap;
    }

    @Override
    public ItemAccess bridge$air() {
        // No object stands for air, so null is the value for an empty slot or item.
        return null;
    }


}
