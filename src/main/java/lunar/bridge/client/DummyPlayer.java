/*
 * This player subclass answers false from all six boolean overrides and keeps its own lazily built
 * DummyPlayerInfo. It records a UUID from the session profile at construction. It also adds an
 * entry at key 10 after the superclass shesahaehppassahasephepae runs.
 */
package lunar.bridge.client;

import java.util.UUID;

import unnamed.adm;
import unnamed.ave;
import unnamed.bcy;
import unnamed.bdc;
import unnamed.bew;
import unnamed.lf;
import unnamed.nb;

public class DummyPlayer extends bew{
   public final UUID realUuid;

   public DummyPlayer(ave client, adm world, bcy netHandlerPlayClient, nb statWriter) {
      super(client, world, netHandlerPlayClient, statWriter);
      // The UUID is read once here, so later changes to that profile are not reflected in
      // realUuid.
      this.realUuid = pphphheepapsheephseehesse.hpaeeppaapeasaasepehheahh().haspaahaaphspahssheeepssh().getId();
   }

   @Override
   public void shesahaehppassahasephepae() {
      super.shesahaehppassahasephepae();
      // Register entry 10 if it is missing
      if(!eeaeespshaasehshspeheeaep.paphsapsspsasspehasesasaa.containsKey(10)) {
         eeaeespshaasehshspeheeaep.ahhpehapeahsphapaaaapeeea(10, "");
      }
   }

   @Override
public boolean aeesphhppahpaehhhhaeeheea() {
      return false;
   }

   @Override
public boolean ahpesssspapshasassehsesas() {
      return false;
   }

   @Override
public boolean spsehaesphheshepsseseesse() {
      return false;
   }

   @Override
public boolean spphheaaaesahappeaahpassa() {
      return false;
   }

   @Override
public boolean hhhapaassppspheesahaheesp(lf source) {
      return false;
   }

   @Override
public boolean haspashesepapssehhsehppsp() {
      return false;
   }

   @Override
public bdc shpeepeeehasheaasahpasehp() {
      // The info is built on the first call and reused afterwards, so every caller gets the same
      // DummyPlayerInfo, tied to this player and to the profile from hphepaepaesspsssehsheeppe.
      if(this.hshaapsaeaehaeeasppshppaa == null) {
         this.hshaapsaeaehaeeasppshppaa = new DummyPlayerInfo(this, this.hphepaepaesspsssehsheeppe());
      }

      return this.hshaapsaeaehaeeasppshppaa;
   }
}
