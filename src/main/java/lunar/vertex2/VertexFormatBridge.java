/*
 * Exposes four vertex formats held in static fields of bms as VertexFlag values. Each getter reads
 * its field on every call and casts it, so a non-null object that is not a VertexFlag throws
 * ClassCastException, while a null field comes back as null.
 */
package lunar.vertex2;

import lunar.vertex.VertexFlag;
import lunar.vertex.VertexFormats;

import unnamed.bms;

public final class VertexFormatBridge implements VertexFormats{
    @Override
    public VertexFlag bridge$position_tex_normal() {
        return (VertexFlag) bms.pasesespesppphaeesspeeesa;
    }

    @Override
    public VertexFlag bridge$block() {
        return (VertexFlag) bms.eheahaesesapaheaaehseashh;
    }

    @Override
    public VertexFlag bridge$position_tex() {
        return (VertexFlag) bms.ssspeeaaessaasaahhasaehee;
    }

    @Override
    public VertexFlag bridge$position_color() {
        return (VertexFlag) bms.eeppeshpepashshepaspaeeha;
    }
}
