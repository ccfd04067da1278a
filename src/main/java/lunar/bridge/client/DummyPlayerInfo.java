/*
 * Fetches the session profile's textures through a SkinLoadCallback, which writes the resulting
 * skin, model and cape back into this object.
 */
package lunar.bridge.client;

import com.mojang.authlib.GameProfile;

import unnamed.ave;
import unnamed.bdc;

public class DummyPlayerInfo extends bdc {
   public final DummyPlayer dummyPlayer;

   public DummyPlayerInfo(DummyPlayer dummyPlayer, GameProfile gameProfile) {
      super(gameProfile);
      this.dummyPlayer = dummyPlayer;
   }

   @Override
public void sshhepahheeaeahpapeahphsh() {
      // The lock on this and the flag set before the request mean that repeated or concurrent
      // calls issue the request at most once per object, even if it later fails.
      synchronized(this) {
         // Request the textures of the session profile only once
         if(!this.haapsapsapeaaeehsehhahphe) {
            this.haapsapsapeaaeehsehhahphe = true;
            ave.eepsshehsehapeeaaphaaapah().apphaseeshhpehspspaappshp().hhshhhpppspeheshpehsasaap(this.dummyPlayer.pphphheepapsheephseehesse.hpaeeppaapeasaasepehheahh().haspaahaaphspahssheeepssh(), new SkinLoadCallback(this), true);
         }
      }
   }
}
