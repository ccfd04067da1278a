// Stand-in for the game's local player under its obfuscated name (bew): ClientPlayer holds the behaviour; these are the obfuscated members the mod's preview player overrides.
package unnamed;

public class bew extends ClientPlayer {
    /** The game client. */
    public final ave pphphheepapsheephseehesse;
    /** The player-list entry, looked up once. */
    public bdc hshaapsaeaehaeeasppshppaa;
    /** The data watcher. */
    public final DataWatcher eeaeespshaasehshspeheeaep = this.dataWatcher;

    public bew(ave minecraft, adm world, bcy netHandler, nb statWriter) {
        super((GameClient) minecraft, (World) world, netHandler, netHandler.getGameProfile());
        this.pphphheepapsheephseehesse = minecraft;
    }

    /** Registers the player's watched values: absorption, score and the shown skin parts. */
    public void shesahaehppassahasephepae() {
        this.eeaeespshaasehshspeheeaep.ahhpehapeahsphapaaaapeeea(17, 0.0F);
        this.eeaeespshaasehshspeheeaep.ahhpehapeahsphapaaaapeeea(18, 0);
        this.eeaeespshaasehshspeheeaep.ahhpehapeahsphapaaaapeeea(10, (byte) 0);
    }

    public boolean aeesphhppahpaehhhhaeeheea() {
        return this.bridge$isSpectator();
    }

    public boolean ahpesssspapshasassehsesas() {
        return this.isInvisible();
    }

    public boolean spsehaesphheshepsseseesse() {
        return this.isSneaking();
    }

    public boolean spphheaaaesahappeaahpassa() {
        return this.sprinting;
    }

    public boolean haspashesepapssehhsehppsp() {
        return this.ridingEntity != null;
    }

    public boolean hhhapaassppspheesahaheesp(lf source) {
        return this.capabilities.disableDamage;
    }

    public bdc shpeepeeehasheaasahpasehp() {
        if (this.hshaapsaeaehaeeasppshppaa == null) {
            this.hshaapsaeaehaeeasppshppaa = this.getPlayerInfo();
        }
        return this.hshaapsaeaehaeeasppshppaa;
    }

    public com.mojang.authlib.GameProfile hphepaepaesspsssehsheeppe() {
        return this.getGameProfile();
    }
}
