/*
 * Starts a client and checks that the cosmetic index is turned into typed objects. Each owned row
 * becomes the class for its kind, in index order. Bodywear resolves to CosmeticRegistry's
 * definition and headwear to a headwear definition. The animated cloak gets a model in the texture
 * map, and the emote rows become ClientEmote entries that the emote manager also holds.
 */
package lunar.manager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import lunar.core.Audio;
import lunar.cosmetic.CosmeticRegistry;
import lunar.cosmetic.headwear.BandannaCosmetic;
import lunar.cosmetic.headwear.HatCosmetic;
import lunar.cosmetic.headwear.MaskCosmetic;
import lunar.cosmetic.wings.SkeletalWingsCosmetic;
import lunar.cosmetic2.CloakCosmetic;
import lunar.cosmetic2.Cosmetic2;
import lunar.cosmetic2.CosmeticType;
import lunar.cosmetic2.WingCosmetic;
import lunar.emote.ClientEmote;
import unnamed.Minecraft;

class CosmeticManagerTest {
   @TempDir
   Path gameDir;

   @Test
   void theIndexRowsBecomeTheirClassesAtStart() {
      new Minecraft(this.gameDir.toFile()).startGame();
      CosmeticManager store = Audio.getInstance().getCosmetics();

      // Order matters: the list is compared with the classes in the order the rows were read.
      List<Class<?>> kinds = store.getOwned().stream().map(Object::getClass).collect(Collectors.toList());
      assertEquals(List.of(CloakCosmetic.class, HatCosmetic.class, BandannaCosmetic.class, MaskCosmetic.class, SkeletalWingsCosmetic.class, WingCosmetic.class), kinds);
      // The sixth row, a WingCosmetic instance, carries the bodywear type and the tie texture.
      Cosmetic2 tie = store.getOwned().get(5);
      assertEquals(CosmeticType.BODYWEAR, tie.getType());
      assertEquals("lunar:cosmetics/bodywear/tie.png", tie.getTexture().toString());
      // the tie is worn as CosmeticRegistry's definition, each hat as a headwear definition
      assertSame(CosmeticRegistry.items.get("tie"), store.getCosmetic(tie.getTexture()));
      assertNotNull(store.findHeadwear(store.getOwned().get(1).getTexture()));
      // the animated cloak has its model
      assertNotNull(store.getTextureMap().get(store.getOwned().get(0).getTexture()));
      // emote rows are emotes
      assertEquals(List.of("Wave", "Fist Pump"), store.getEmotes().stream().map(ClientEmote::getName).collect(Collectors.toList()));
      // The two emotes from the index are also registered with the emote manager.
      assertEquals(2, Audio.getInstance().getEmoteManager().getEmotes().size());
   }
}
