/*
 * A subclass of bcy whose only constructor takes an ave and passes the super constructor that
 * object, one of its fields, a new DummyNetworkManager and a new GameProfile.
 */
package lunar.player;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import unnamed.ave;
import unnamed.bcy;

public class DummyNetHandler extends bcy {

    /**
     * Each instance gets a fresh random UUID, while the name is copied from the client's profile.
     */
    public DummyNetHandler(ave gameClient) {
        super(gameClient, gameClient.asspapsapeeappeapspseassp, new DummyNetworkManager(), new GameProfile(UUID.randomUUID(), gameClient.hpaeeppaapeasaasepehheahh().haspaahaaphspahssheeepssh().getName()));
    }

}
