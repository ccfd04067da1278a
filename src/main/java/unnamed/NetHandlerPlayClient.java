/*
 * Client-side play handler: each handle method applies one server packet to the client's world,
 * entities, local player, inventories, scoreboard, tab list, chat or screens, and some send
 * replies through the shared networkManager. Most handlers start with
 * PacketThreads.checkThreadAndEnqueue and continue only when that call returns normally. The world
 * field is created by handleJoinGame, replaced by handleRespawn on a dimension change and cleared
 * by clearWorld, so handlers that read it expect a join first. The handler$zzh000$impl$ methods
 * are called by their matching handlers with a CallbackInfo and post EventBus events, and for
 * resource packs the cancel flag decides whether the rest of handleResourcePack runs.
 * playerInfoMap is filled from PlayerInfoPacket and read when spawning players and by the getters.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import lunar.bridge.TextFormat;
import lunar.chat.ChatReceivedEvent;
import lunar.event.EventBus;
import lunar.event2.EntityStatusEvent;
import lunar.nethandler.NetHandlerBridge;
import lunar.network.NetChannelAccess;
import lunar.network.NetTag;
import lunar.session.DisconnectEvent;
import lunar.session.LabeledBytes;
import lunar.session.JoinGameEvent;
import lunar.session.KeepAliveEvent;
import lunar.session.GameChannelEvent;
import lunar.time.TimeUpdateEvent;

import net.minecraft.client.ClientBrandRetriever;
import net.minecraft.realms.DisconnectedRealmsScreen;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class NetHandlerPlayClient implements PlayPacketListener, NetHandlerBridge {
    /**
     * Shared log4j logger, used here only for failed trade-list reads and for particle spawns that
     * throw.
     */
    public static final Logger LOGGER = LogManager.getLogger();
    /**
     * All outgoing traffic from this handler goes through this manager: replies, the brand
     * payload, resource pack statuses and the close sent by bridge$quit.
     */
    public final NetworkManager networkManager;
    public final GameProfile gameProfile;
    /**
     * Parent for the disconnect screen built in onDisconnect; when null, a multiplayer screen over
     * the main menu is shown instead.
     */
    public final GuiScreen previousScreen;
    
    /**
     * Not final because the resource pack prompt callback reassigns it from
     * GameClient.getInstance() before using it.
     */
    public GameClient minecraft;
    /**
     * Null until handleJoinGame runs and again after clearWorld, and replaced by a new WorldClient
     * when handleRespawn changes dimension; most handlers dereference it without a null check.
     */
    public WorldClient world;
    /**
     * False until the first PlayerPosLookPacket after a join or a dimension change, so
     * handlePlayerPosLook snaps the previous position and closes the terrain screen only once per
     * world.
     */
    public boolean positionSent;
    /**
     * Tab-list entries keyed by profile UUID, maintained by handlePlayerListItem;
     * handleSpawnPlayer looks up the spawned player's entry here to get the profile.
     */
    @Final
    public final Map<UUID, NetworkPlayerInfo> playerInfoMap = Maps.newHashMap();

    /**
     * Stays at 20 until handleJoinGame copies the server's value.
     */
    public int maxPlayers = 20;

    /**
     * False until the first StatisticsPacket has been handled, which lets handleStatistics tell
     * the initial stat dump apart from later unlocks.
     */
    public boolean statsReceived = false;
    /**
     * Source for the pickup sound pitch in handleCollectItem and the Gaussian spread in
     * handleParticles.
     */
    public final Random random = new Random();
    
    /**
     * Turns custom payloads into events: the three channels handleCustomPayload handles itself
     * produce only a GameChannelEvent carrying the channel name, and every other channel produces
     * a LabeledBytes event with a copy of its bytes. callbackInfo is never read.
     */
    public void handler$zzh000$impl$handleCustomPayload(CustomPayloadPacket packet,CallbackInfo callbackInfo) {
        if (!packet.getChannel().equals("MC|TrList") && !packet.getChannel().equals("MC|Brand") && !packet.getChannel().equals("MC|BOpen")) {
            // Only the payload's readable bytes, not the whole backing array.
            byte[] data = new byte[packet.getData().readableBytes()];
            // The absolute getBytes copies from readerIndex without moving it, so the buffer's
            // read position is unchanged for anything that reads it afterwards.
            packet.getData().getBytes(packet.getData().readerIndex(), data);
            EventBus.getInstance().post(new LabeledBytes(packet.getChannel(), data));
            return;
        }
        // handleCustomPayload calls this after its own work, and by then the MC|TrList buffer has
        // already been released there, so this branch must not read the payload data.
        EventBus.getInstance().post(new GameChannelEvent(packet.getChannel()));
    }

    /**
     * handleJoinGame calls this as its last step, after the world, player and controller are set
     * up, so listeners see the joined state.
     */
    public void handler$zzh000$impl$handleJoinGame(JoinGamePacket packet,CallbackInfo callbackInfo) {
        EventBus.getInstance().post(new JoinGameEvent());
    }

    /**
     * handleEntityStatus calls this for every op code except 21, just before the entity applies
     * the status itself.
     */
    public void handler$zzh000$impl$handleEntityStatus(EntityStatusPacket packet,CallbackInfo callbackInfo,Entity entity) {
        EventBus.getInstance().post(new EntityStatusEvent((lunar.L.Entity) entity,packet.getOpCode()));
    }

    /**
     * handleKeepAlive calls this before echoing the id back to the server.
     */
    public void handler$zzh000$impl$handleKeepAlive(KeepAlivePacket packet,CallbackInfo callbackInfo) {
        EventBus.getInstance().post(new KeepAliveEvent());
    }

    /**
     * Leaves world null and positionSent false, so world packets can only be handled after
     * handleJoinGame has run.
     */
    public NetHandlerPlayClient(GameClient minecraft, GuiScreen previousScreen, NetworkManager networkManager, GameProfile gameProfile) {
        this.minecraft = minecraft;
        this.previousScreen = previousScreen;
        this.networkManager = networkManager;
        this.gameProfile = gameProfile;
    }

    /**
     * Drops only this handler's reference; the game client's own world is not touched.
     */
    public void clearWorld() {
        this.world = null;
    }

    /**
     * Builds the client world from the join packet and makes it current, copies the entity id,
     * player limit, debug flag and game type, and opens the terrain screen that the first position
     * packet later closes. Then it reports client settings and brand to the server and finally
     * posts the join event.
     */
    @Override
    public void handleJoinGame(JoinGamePacket packetIn) {
    	// Execution continues past this call only when it returns normally; the same call opens
    	// most handlers below.
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.minecraft.playerController = new PlayerControllerMP(this.minecraft, this);
        // The client seed is always 0, and game type, hardcore flag, terrain type, dimension and
        // difficulty come from the packet.
        this.world = new WorldClient(this, new WorldSettings(0L, packetIn.getGameType(), false, packetIn.isHardcore(), packetIn.getTerrainType()), packetIn.getDimension(), packetIn.getDifficulty(), this.minecraft.profiler);
        this.minecraft.gameSettings.difficulty = packetIn.getDifficulty();
        this.minecraft.setWorld(this.world);
        this.minecraft.player.dimension = packetIn.getDimension();
        // This screen stays up until handlePlayerPosLook finds positionSent false and closes it.
        this.minecraft.displayGuiScreen(new GuiDownloadTerrain(this));
        this.minecraft.player.setEntityId(packetIn.getEntityId());
        this.maxPlayers = packetIn.getMaxPlayers();
        this.minecraft.player.setReducedDebug(packetIn.isReducedDebugInfo());
        this.minecraft.playerController.setGameType(packetIn.getGameType());
        // Sends the local settings first, then announces the client mod name on the MC|Brand
        // channel in a fresh unpooled buffer.
        this.minecraft.gameSettings.sendSettings();
        this.networkManager.sendPacket(new ClientCustomPayloadPacket("MC|Brand", (new PacketBuffer(Unpooled.buffer())).writeString(ClientBrandRetriever.getClientModName())));
        // The CallbackInfo is built as non-cancellable, so nothing the hook does can stop this
        // handler.
        handler$zzh000$impl$handleJoinGame(packetIn, new CallbackInfo("handleJoinGame", false));
    }

    /**
     * Creates a non-living entity chosen by the packet's type number, then sets its fixed-point
     * position, rotation and entity id, and sets its velocity when the data field is still
     * positive. Positions arrive as integers in 1/32 block, so x = 320 gives 10.0. A type number
     * not listed leaves entity null, and the packet then has no effect.
     */
    @Override
    public void handleSpawnObject(SpawnObjectPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        double x = (double)packetIn.getX() / 32.0D;
        double y = (double)packetIn.getY() / 32.0D;
        double z = (double)packetIn.getZ() / 32.0D;
        Entity entity = null;
        if (packetIn.getType() == 10) {
            // Type 10 takes its subtype from the data field via EntityKind.fromId.
            entity = EntityFactory.createEntity(this.world, x, y, z, EntityFactory.EntityKind.fromId(packetIn.getData()));
        } else if (packetIn.getType() == 90) {
            // For type 90 the data field is the owner's entity id; the entity is created only when
            // that id belongs to a player, and data is zeroed either way so it is not treated as
            // velocity below.
            Entity owner = this.world.getEntityByID(packetIn.getData());

            if (owner instanceof EntityPlayer) {
                entity = new AttachEntity(this.world, x, y, z, (EntityPlayer) owner);
            }
            packetIn.setData(0);
        } else if (packetIn.getType() == 60) {
            entity = new ArrowEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 61) {
            entity = new SnowballEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 71) {
            // Item frames and leash knots snap to the block that contains the position, so x =
            // 10.7 becomes block 10; the frame's facing comes from data, which is then zeroed.
            entity = new ItemFrameEntity(this.world, new BlockPos(
	            	MathHelper.floor_double(x),
	            	MathHelper.floor_double(y),
	            	MathHelper.floor_double(z)),
		            Facing.fromHorizontal(packetIn.getData())
            );
            packetIn.setData(0);
        } else if (packetIn.getType() == 77) {
            entity = new LeashKnotEntity(this.world, new BlockPos(
	            	MathHelper.floor_double(x),
	            	MathHelper.floor_double(y),
	            	MathHelper.floor_double(z))
            );
            packetIn.setData(0);
        } else if (packetIn.getType() == 65) {
            entity = new EnderPearlEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 72) {
            entity = new EyeOfEnderEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 76) {
            entity = new FireworkEntity(this.world, x, y, z, null);
        } else if (packetIn.getType() == 63) {
            // Both fireballs and the wither skull get their acceleration at construction from the
            // velocity fields divided by 8000, and zeroing data stops the generic setVelocity
            // below from also running.
            entity = new LargeFireballEntity(this.world, x, y, z, (double)packetIn.getVelX() / 8000.0D, (double)packetIn.getVelY() / 8000.0D, (double)packetIn.getVelZ() / 8000.0D);
            packetIn.setData(0);
        } else if (packetIn.getType() == 64) {
            entity = new SmallFireballEntity(this.world, x, y, z, (double)packetIn.getVelX() / 8000.0D, (double)packetIn.getVelY() / 8000.0D, (double)packetIn.getVelZ() / 8000.0D);
            packetIn.setData(0);
        } else if (packetIn.getType() == 66) {
            entity = new WitherSkullEntity(this.world, x, y, z, (double)packetIn.getVelX() / 8000.0D, (double)packetIn.getVelY() / 8000.0D, (double)packetIn.getVelZ() / 8000.0D);
            packetIn.setData(0);
        } else if (packetIn.getType() == 62) {
            entity = new EggEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 73) {
            // The potion's data is passed to the constructor and then zeroed so the block below
            // skips it.
            entity = new PotionEntity(this.world, x, y, z, packetIn.getData());
            packetIn.setData(0);
        } else if (packetIn.getType() == 75) {
            entity = new ExpBottleEntity(this.world, x, y, z);
            packetIn.setData(0);
        } else if (packetIn.getType() == 1) {
            entity = new BoatEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 50) {
            entity = new TntEntity(this.world, x, y, z, null);
        } else if (packetIn.getType() == 78) {
            entity = new ArmorStandEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 51) {
            entity = new EnderCrystalEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 2) {
            entity = new ItemEntity(this.world, x, y, z);
        } else if (packetIn.getType() == 70) {
            // Only the low 16 bits of data select the block state: 0x10023 & 65535 is 0x23.
            entity = new FallingBlockEntity(this.world, x, y, z, Block.getStateById(packetIn.getData() & 65535));
            packetIn.setData(0);
        }

        if (entity != null) {
            // serverPos keeps the raw fixed-point coordinates so that later relative moves in
            // handleEntityRelMove can add their deltas to them.
            entity.serverPosX = packetIn.getX();
            entity.serverPosY = packetIn.getY();
            entity.serverPosZ = packetIn.getZ();
            // Angles arrive as a byte in 1/256 of a turn: 64 * 360 / 256 is 90 degrees.
            entity.rotationYaw = (float)(packetIn.getYaw() * 360) / 256.0F;
            entity.rotationPitch = (float)(packetIn.getPitch() * 360) / 256.0F;
            // Each part's id is shifted by the same offset as the main entity: if the entity was
            // built with id 100 and the packet says 500, the offset is 400 and a part with id 101
            // becomes 501.
            Entity[] parts = entity.getParts();
            if (parts != null) {
                int idOffset = packetIn.getEntityId() - entity.getEntityId();
                for (int j = 0; j < parts.length; ++j) {
                    parts[j].setEntityId(parts[j].getEntityId() + idOffset);
                }
            }

            // The id is set before addEntityToWorld, which is given the same server id.
            entity.setEntityId(packetIn.getEntityId());
            this.world.addEntityToWorld(packetIn.getEntityId(), entity);
            // Data is still positive only for types that did not zero it. For arrows it names the
            // shooter, who is linked only when that id is a living entity, and in every such case
            // the packet's velocity is applied.
            if (packetIn.getData() > 0) {
                if (packetIn.getType() == 60) {
                    Entity shooter = this.world.getEntityByID(packetIn.getData());
                    if (shooter instanceof LivingEntity && entity instanceof ArrowEntity) {
                        ((ArrowEntity)entity).shootingEntity = shooter;
                    }
                }

                // Velocity fields are divided by 8000, so 4000 gives 0.5.
                entity.setVelocity((double)packetIn.getVelX() / 8000.0D, (double)packetIn.getVelY() / 8000.0D, (double)packetIn.getVelZ() / 8000.0D);
            }

        }
    }

    /**
     * Experience orbs have their own packet: the position is fixed-point divided by 32 like the
     * other spawns, rotation is forced to zero, and the xp value goes to the constructor.
     */
    @Override
    public void handleSpawnExperienceOrb(SpawnExperienceOrbPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = new ExperienceOrbEntity(this.world, 
        											(double) packetIn.getX() / 32.0D, 
        											(double) packetIn.getY() / 32.0D, 
        											(double) packetIn.getZ() / 32.0D, 
        											packetIn.getXpValue());
        entity.serverPosX = packetIn.getX(); entity.serverPosY = packetIn.getY();
        entity.serverPosZ = packetIn.getZ(); entity.rotationYaw = 0.0F;
        entity.rotationPitch = 0.0F; entity.setEntityId(packetIn.getEntityId());
        this.world.addEntityToWorld(packetIn.getEntityId(), entity);
    }

    /**
     * Only type 1 is recognised, and it becomes a lightning bolt added through addWeatherEffect
     * rather than addEntityToWorld; any other type is dropped.
     */
    @Override
    public void handleSpawnGlobalEntity(SpawnGlobalEntityPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        double x = (double)packetIn.getX() / 32.0D;
        double y = (double)packetIn.getY() / 32.0D;
        double z = (double)packetIn.getZ() / 32.0D;
        Entity entity = null;

        if (packetIn.getType() == 1) {
            entity = new LightningBoltEntity(this.world, x, y, z);
        }

        if (entity != null) {
            entity.serverPosX = packetIn.getX();
            entity.serverPosY = packetIn.getY();
            entity.serverPosZ = packetIn.getZ();
            entity.rotationYaw = 0.0F;
            entity.rotationPitch = 0.0F;
            entity.setEntityId(packetIn.getEntityId());
            this.world.addWeatherEffect(entity);
        }
    }

    /**
     * Paintings carry a block position, facing and title instead of fixed-point coordinates, and
     * the server id is given only to addEntityToWorld.
     */
    @Override
    public void handleSpawnPainting(SpawnPaintingPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        PaintingEntity entityPainting = new PaintingEntity(this.world, packetIn.getPosition(), packetIn.getFacing(), packetIn.getTitle());
        this.world.addEntityToWorld(packetIn.getEntityId(), entityPainting);
    }

    /**
     * Packets for unknown entity ids are ignored. Motion is divided by 8000, so -8000 gives -1.0.
     */
    @Override
    public void handleEntityVelocity(EntityVelocityPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        if (entity == null) return;
        entity.setVelocity(
                (double)packetIn.getMotionX() / 8000.0D,
                (double)packetIn.getMotionY() / 8000.0D,
                (double)packetIn.getMotionZ() / 8000.0D
        );

    }

    /**
     * A missing entity or a null entry list leaves everything unchanged.
     */
    @Override
    public void handleEntityMetadata(EntityMetadataPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        if (entity != null && packetIn.getDataWatcherEntries() != null) {
            entity.getDataWatcher().updateWatchedObjects(packetIn.getDataWatcherEntries());
        }
    }

    /**
     * Builds a RemotePlayer for another player. The UUID must already be in playerInfoMap from an
     * ADD_PLAYER entry, because the looked-up info is dereferenced without a null check to get the
     * profile.
     */
    @Override
    public void handleSpawnPlayer(SpawnPlayerPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        double x = (double)packetIn.getX() / 32.0D;
        double y = (double)packetIn.getY() / 32.0D;
        double z = (double)packetIn.getZ() / 32.0D;
        float yaw = (float)(packetIn.getYaw() * 360) / 256.0F;
        float pitch = (float)(packetIn.getPitch() * 360) / 256.0F;
        RemotePlayer remotePlayer = new RemotePlayer(this.minecraft.theWorld, this.getPlayerInfo(packetIn.getPlayerId()).getGameProfile());
        // The chained assignment stores the packet's raw integer coordinate in prev, lastTick and
        // server position alike; setPositionAndRotation below sets the scaled position.
        remotePlayer.prevPosX = remotePlayer.lastTickPosX = remotePlayer.serverPosX = packetIn.getX();
        remotePlayer.prevPosY = remotePlayer.lastTickPosY = remotePlayer.serverPosY = packetIn.getY();
        remotePlayer.prevPosZ = remotePlayer.lastTickPosZ = remotePlayer.serverPosZ = packetIn.getZ();
        int itemId = packetIn.getCurrentItem();

        // Item id 0 means an empty hand; any other id becomes a single item with damage 0 in the
        // currently selected slot.
        if (itemId == 0) {
            remotePlayer.inventory.mainInventory[remotePlayer.inventory.currentItem] = null;
        } else {
            remotePlayer.inventory.mainInventory[remotePlayer.inventory.currentItem] = new ItemStack(ItemRegistry.getItemById(itemId), 1, 0);
        }

        remotePlayer.setPositionAndRotation(x, y, z, yaw, pitch);
        this.world.addEntityToWorld(packetIn.getEntityId(), remotePlayer);
        List<DataWatcher.DataEntry> list = packetIn.getWatchedObjects();

        if (list != null) {
            remotePlayer.getDataWatcher().updateWatchedObjects(list);
        }
    }

    /**
     * Moves a known entity to an absolute fixed-point position and a byte-angle rotation over 3
     * interpolation steps, then copies the ground flag.
     */
    @Override
    public void handleEntityTeleport(EntityTeleportPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        if (entity == null) return;
        entity.serverPosX = packetIn.getX();
        entity.serverPosY = packetIn.getY();
        entity.serverPosZ = packetIn.getZ();
        double x = entity.serverPosX / 32.0D;
        double y = entity.serverPosY  / 32.0D;
        double z = entity.serverPosZ  / 32.0D;
        float yaw = (float) (packetIn.getYaw() * 360) / 256.0F;
        float pitch = (float) (packetIn.getPitch() * 360) / 256.0F;

        // The current position is kept, and only the rotation updated, when every axis moved less
        // than 1/32 block horizontally and 1/64 vertically: posX 10.0 against a new x of 10.02
        // differs by 0.02, under 0.03125. If any one axis exceeds its limit, all three move.
        if (Math.abs(entity.posX - x) >= 0.03125D || Math.abs(entity.posY - y) >= 0.015625D || Math.abs(entity.posZ - z) >= 0.03125D) {
            entity.setPositionAndRotationSmooth(x, y, z, yaw, pitch, 3, true);
        } else {
            entity.setPositionAndRotationSmooth(entity.posX, entity.posY, entity.posZ, yaw, pitch, 3, true);
        }

        entity.onGround = packetIn.isOnGround();
    }

    @Override
    public void handleHeldItemChange(HeldItemChangePacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        if (packetIn.getSlot() >= 0 && packetIn.getSlot() < InventoryPlayer.getHotbarSize()) {
            this.minecraft.player.inventory.currentItem = packetIn.getSlot();
        }
    }

    /**
     * Relative moves add deltas in 1/32 block to serverPos: 320 + 16 = 336, which is 10.5 blocks.
     * The rotation is replaced only when the packet carries one, otherwise the entity keeps its
     * own.
     */
    @Override
    public void handleEntityRelMove(EntityRelMovePacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	Entity entity = packetIn.getEntity(this.world);
        if (entity == null) return;
        entity.serverPosX += packetIn.getDeltaX();
        entity.serverPosY += packetIn.getDeltaY();
        entity.serverPosZ += packetIn.getDeltaZ();
        double x = (double)entity.serverPosX / 32.0D;
        double y = (double)entity.serverPosY / 32.0D;
        double z = (double)entity.serverPosZ / 32.0D;
        float yaw = packetIn.isRotated() ? (float)(packetIn.getYaw() * 360) / 256.0F : entity.rotationYaw;
        float pitch = packetIn.isRotated() ? (float)(packetIn.getPitch() * 360) / 256.0F : entity.rotationPitch;
        entity.setPositionAndRotationSmooth(x, y, z, yaw, pitch, 3, false);
        entity.onGround = packetIn.isOnGround();
    }

    /**
     * Converts the byte head angle to degrees the same way as body rotation, 128 giving 180;
     * unknown entities are ignored.
     */
    @Override
    public void handleEntityHeadLook(EntityHeadLookPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = packetIn.getEntity(this.world);
        if (entity == null) return;
        float headYaw = (float)(packetIn.getHeadYaw() * 360) / 256.0F;
        entity.setRotationYawHead(headYaw);
    }

    /**
     * Removes each listed id in order.
     */
    @Override
    public void handleDestroyEntities(DestroyEntitiesPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        int i = 0;

        while (i < packetIn.getEntityIDs().length) {
            this.world.removeEntityFromWorld(packetIn.getEntityIDs()[i]);
            ++i;
        }
    }

    /**
     * Applies a server-set position and rotation to the local player and confirms it with a C06
     * packet holding the resulting values.
     */
    @Override
    public void handlePlayerPosLook(PlayerPosLookPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        EntityPlayer player = this.minecraft.player;
        double x = packetIn.getX();
        double y = packetIn.getY();
        double z = packetIn.getZ();
        float yaw = packetIn.getYaw();
        float pitch = packetIn.getPitch();

        // A present flag makes its axis relative: the value is added to the current one and motion
        // on that axis is kept. Without the flag the value is absolute and that axis's motion is
        // zeroed, so an unset X flag with x = 5 puts the player at 5 with motionX 0.
        if (packetIn.getFlags().contains(PlayerPosLookPacket.Flag.X)) { x += player.posX;
        } else { player.motionX = 0.0D; }
        if (packetIn.getFlags().contains(PlayerPosLookPacket.Flag.Y)) { y += player.posY;
        } else { player.motionY = 0.0D; }
        if (packetIn.getFlags().contains(PlayerPosLookPacket.Flag.Z)) { z += player.posZ;
        } else { player.motionZ = 0.0D; }
        // X_ROT makes pitch relative and Y_ROT makes yaw relative; rotation has no motion to
        // reset.
        if (packetIn.getFlags().contains(PlayerPosLookPacket.Flag.X_ROT)) { pitch = pitch + player.rotationPitch; }
        if (packetIn.getFlags().contains(PlayerPosLookPacket.Flag.Y_ROT)) { yaw = yaw + player.rotationYaw; }

        player.setPositionAndRotation(x, y, z, yaw, pitch);
        // The confirmation reports the bounding box bottom as y and onGround false.
        this.networkManager.sendPacket(new PlayerPacket.C06PacketPlayerPosLook(player.posX, player.getEntityBoundingBox().minY, player.posZ, player.rotationYaw, player.rotationPitch, false));

        // On the first position after a join or a dimension change, the previous position is set
        // equal to the current one and the terrain screen is closed.
        if (!this.positionSent) {
            this.minecraft.player.prevPosX = this.minecraft.player.posX;
            this.minecraft.player.prevPosY = this.minecraft.player.posY;
            this.minecraft.player.prevPosZ = this.minecraft.player.posZ;
            this.positionSent = true;
            this.minecraft.displayGuiScreen(null);
        }
    }

    /**
     * Each listed position is invalidated and set to its new state, in the packet's order.
     */
    @Override
    public void handleMultiBlockChange(MultiBlockChangePacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);

        for (MultiBlockChangePacket.BlockUpdate update : packetIn.getChangedBlocks()) {
            this.world.invalidateRegionAndSetBlock(update.getPos(), update.getBlockState());
        }
    }

    /**
     * A full chunk with an empty section mask unloads the column and stops. Otherwise the column
     * is marked loaded when full, its 16 by 256 by 16 block range is invalidated, the chunk is
     * filled from the data and the range is marked for rendering. Block coordinates come from
     * chunk coordinates by << 4, so chunkX 3 covers x 48 to 63.
     */
    @Override
    public void handleChunkData(ChunkDataPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        if (packetIn.isFullChunk()) {
            if (packetIn.getMask() == 0) {
                this.world.setChunkLoaded(packetIn.getChunkX(), packetIn.getChunkZ(), false);
                return;
            }

            this.world.setChunkLoaded(packetIn.getChunkX(), packetIn.getChunkZ(), true);
        }

        this.world.invalidateBlockRange(packetIn.getChunkX() << 4, 0, packetIn.getChunkZ() << 4, (packetIn.getChunkX() << 4) + 15, 256, (packetIn.getChunkZ() << 4) + 15);
        Chunk chunk = this.world.getChunkFromChunkCoords(packetIn.getChunkX(), packetIn.getChunkZ());
        chunk.fillFromNetwork(packetIn.getData(), packetIn.getMask(), packetIn.isFullChunk());
        this.world.markBlockRangeForRenderUpdate(packetIn.getChunkX() << 4, 0, packetIn.getChunkZ() << 4, (packetIn.getChunkX() << 4) + 15, 256, (packetIn.getChunkZ() << 4) + 15);

        // Lighting is recomputed for every partial update, and for full chunks only when the chunk
        // provider is not a ClientChunkProvider.
        if (!packetIn.isFullChunk() || !(this.world.chunkProvider instanceof ClientChunkProvider)) {
            chunk.relight();
        }
    }

    /**
     * Single-block form of handleMultiBlockChange.
     */
    @Override
    public void handleBlockChange(BlockChangePacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.world.invalidateRegionAndSetBlock(packetIn.getBlockPosition(), packetIn.getBlockState());
    }

    /**
     * Closes the channel with the server's reason and has no thread check; the disconnect screen
     * is built in onDisconnect, not here.
     */
    @Override
    public void handleDisconnect(DisconnectPacket packetIn) {
        this.networkManager.closeChannel(packetIn.getReason());
    }
    
    /**
     * onDisconnect calls this before it clears the world.
     */
    public void handler$zzh000$impl$onDisconnect(CallbackInfo callbackInfo) {
    	EventBus.getInstance().post(new DisconnectEvent());
    }
    /**
     * Checks resource pack URLs before handleResourcePack acts on them, cancelling the callback
     * for schemes other than http, https and level, for level paths that, once percent-decoded,
     * contain .. or do not end in /resources.zip, and for URLs that fail to parse as a URI. When
     * none of these apply it returns without cancelling.
     */
    public void handler$zzh000$impl$handleResourcePack(ResourcePackPacket packetIn,CallbackInfo callbackInfo) {
        final String url = packetIn.getUrl();
        final String hash = packetIn.getHash();

        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            boolean isLevelScheme = "level".equals(scheme);

            // A wrong scheme is reported to the server as FAILED_DOWNLOAD before the thrown
            // exception becomes a cancel in the catch below.
            if (!"http".equals(scheme) && !"https".equals(scheme) && !isLevelScheme) {
                getNetworkManager().sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.FAILED_DOWNLOAD));
                throw new URISyntaxException(url, "Wrong protocol");
            }

            // A level path is decoded before it is checked, so percent-encoded characters are tested
            // in their decoded form.
            String path = isLevelScheme ? URLDecoder.decode(url.substring("level://".length()), StandardCharsets.UTF_8.toString()) : url;

            // Level packs must stay inside the saves folder and point at a resources.zip
            if (isLevelScheme && (path.contains("..") || !path.endsWith("/resources.zip"))) {
                // Logs the path to standard output and, when a player exists, posts a red warning
                // in chat.
                System.out.println("Malicious server tried to access " + path);
                ClientPlayer thePlayer = GameClient.getInstance().player;
                if (thePlayer != null) {
                    thePlayer.addChatMessage(new ChatComponentText(TextFormat.RED + TextFormat.BOLD.toString() + "[WARNING] The current server has attempted to be malicious but we have stopped them."));
                }
                // Thrown with the decoded path so that the shared catch cancels the packet.
                throw new URISyntaxException(path, "Invalid levelstorage resourcepack path");
            }
            return;
        } catch (URISyntaxException e) {
            callbackInfo.cancel();
            return;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        callbackInfo.cancel();
    }

    /**
     * Posts the disconnect event, clears the client world, and then shows a disconnect screen with
     * the reason over whatever screen fits.
     */
    @Override
    public void onDisconnect(ChatComponent reason) {
        handler$zzh000$impl$onDisconnect(new CallbackInfo("onDisconnect", false));
        this.minecraft.setWorld(null);
        if (this.previousScreen != null) {
            // A Realms parent gets the Realms disconnect screen wrapping its Realms screen; any
            // other parent gets GuiDisconnected with that parent.
            if (this.previousScreen instanceof GuiScreenRealmsProxy) {
                this.minecraft.displayGuiScreen(new DisconnectedRealmsScreen(((GuiScreenRealmsProxy) this.previousScreen).getRealmsScreen(), "disconnect.lost", reason).getProxy());
            } else {
                this.minecraft.displayGuiScreen(new GuiDisconnected(this.previousScreen, "disconnect.lost", reason));
            }
        } else {
            this.minecraft.displayGuiScreen(new GuiDisconnected(new GuiMultiplayer(new GuiMainMenu()), "disconnect.lost", reason));
        }
    }

    /**
     * Pass-through used by the handlers that reply and by bridge$addToSendQueue.
     */
    public void sendPacket(Packet packetIn) {
        this.networkManager.sendPacket(packetIn);
    }

    /**
     * Plays a pickup sound and a particle flying from the collected entity to the collector, then
     * removes the collected entity. A missing collector falls back to the local player, and a
     * missing collected entity skips everything.
     */
    @Override
    public void handleCollectItem(CollectItemPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getCollectedEntityId());
        LivingEntity entitylivingbase = (LivingEntity)this.world.getEntityByID(packetIn.getCollectorEntityId());

        if (entitylivingbase == null) {
            entitylivingbase = this.minecraft.player;
        }

        if (entity != null) {
            if (entity instanceof ExperienceOrbEntity) {
                // Pitch is ((a - b) * 0.7 + 1) * 2 for two random floats in [0, 1), so it lies
                // between 0.6 and 3.4 and equals 2.0 when both draws are equal; volume is fixed at
                // 0.2.
                this.world.playSoundAtEntity(entity, "random.orb", 0.2F, ((this.random.nextFloat() - this.random.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            } else {
                this.world.playSoundAtEntity(entity, "random.pop", 0.2F, ((this.random.nextFloat() - this.random.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            }
            this.minecraft.particleManager.addEffect(new EntityPickupFX(this.world, entity, entitylivingbase, 0.5F));
            this.world.removeEntityFromWorld(packetIn.getCollectedEntityId());
        }
    }

    /**
     * Type 0 swings the held item, 1 plays the hurt animation, 2 wakes a player from bed, and 4
     * and 5 emit crit and magic crit particles; any other type does nothing.
     */
    @Override
    public void handleAnimation(EntityAnimationPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        if (entity == null) return;
        if (packetIn.getAnimationType() == 0) {
            LivingEntity entitylivingbase = (LivingEntity)entity;
            entitylivingbase.swingItem();
        } else if (packetIn.getAnimationType() == 1) {
            entity.performHurtAnimation();
        } else if (packetIn.getAnimationType() == 2) {
            EntityPlayer entityplayer = (EntityPlayer)entity;
            entityplayer.wakeUpPlayer(false, false, false);
        } else if (packetIn.getAnimationType() == 4) {
            this.minecraft.particleManager.emitParticleAtEntity(entity, EnumParticleTypes.CRIT);
        } else if (packetIn.getAnimationType() == 5) {
            this.minecraft.particleManager.emitParticleAtEntity(entity, EnumParticleTypes.CRIT_MAGIC);
        }
    }

    /**
     * The packet resolves the sleeping player from this world, and that player then tries to sleep
     * at the bed position.
     */
    @Override
    public void handleUseBed(UseBedPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        packetIn.getPlayer(this.world).trySleep(packetIn.getBedPosition());
    }

    /**
     * Creates a living entity from the registry by type id, then applies fixed-point position,
     * byte angles, part-id offsets, velocity and watched data in the same way as the object and
     * player spawns.
     */
    @Override
    public void handleSpawnMob(SpawnMobPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        double x = (double)packetIn.getX() / 32.0D;
        double y = (double)packetIn.getY() / 32.0D;
        double z = (double)packetIn.getZ() / 32.0D;
        float yaw = (float)(packetIn.getYaw() * 360) / 256.0F;
        float pitch = (float)(packetIn.getPitch() * 360) / 256.0F;
        LivingEntity entitylivingbase = (LivingEntity)EntityRegistry.createEntityByID(packetIn.getEntityType(), this.minecraft.theWorld);
        entitylivingbase.serverPosX = packetIn.getX();
        entitylivingbase.serverPosY = packetIn.getY();
        entitylivingbase.serverPosZ = packetIn.getZ();
        // Both the body yaw offset and the head yaw come from the packet's head angle, turned from
        // 1/256 turns into degrees.
        entitylivingbase.renderYawOffset = entitylivingbase.rotationYawHead = ((float)(packetIn.getHeadPitch() * 360) / 256.0F);
        Entity[] parts = entitylivingbase.getParts();

        if (parts != null) {
            int idOffset = packetIn.getEntityId() - entitylivingbase.getEntityId();
            for (int j = 0; j < parts.length; ++j) {
                parts[j].setEntityId(parts[j].getEntityId() + idOffset);
            }
        }

        entitylivingbase.setEntityId(packetIn.getEntityId());
        entitylivingbase.setPositionAndRotation(x, y, z, yaw, pitch);
        // Velocity is divided as a float before widening to double; 8000 gives 1.0.
        entitylivingbase.motionX = (double)((float)packetIn.getVelX() / 8000.0F);
        entitylivingbase.motionY = (double)((float)packetIn.getVelY() / 8000.0F);
        entitylivingbase.motionZ = (double)((float)packetIn.getVelZ() / 8000.0F);
        this.world.addEntityToWorld(packetIn.getEntityId(), entitylivingbase);
        List<DataWatcher.DataEntry> list = packetIn.getWatchedObjects();

        if (list != null) {
            entitylivingbase.getDataWatcher().updateWatchedObjects(list);
        }

    }

    /**
     * Sets the local player's spawn point, with the flag true, and the world info's spawn to the
     * same position.
     */
    @Override
    public void handleSpawnPosition(SpawnPositionPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.minecraft.player.setSpawnPoint(packetIn.getSpawnPos(), true);
        this.minecraft.theWorld.getWorldInfo().setSpawn(packetIn.getSpawnPos());
    }

    /**
     * Leash value 0 passes the vehicle, which may be null, to mountEntity; value 1 leashes a
     * MobEntity to the vehicle, or clears its leash when the vehicle id is unknown. Any other
     * value does nothing.
     */
    @Override
    public void handleEntityAttach(EntityAttachPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        Entity vehicle = this.world.getEntityByID(packetIn.getVehicleEntityId());
        if (packetIn.getLeash() == 0) {
            boolean mounted = false;
            // For the local player the entity is taken from minecraft.player instead of the world
            // lookup, and mounted is decided before mountEntity changes ridingEntity, so it is
            // true only when the player was riding nothing and the vehicle exists.
            if (packetIn.getEntityId() == this.minecraft.player.getEntityId()) {
                entity = this.minecraft.player;
                // A boat the local player is attached to is marked occupied; a boat some other
                // entity is attached to is marked empty.
                if (vehicle instanceof BoatEntity) {
                    ((BoatEntity) vehicle).setIsBoatEmpty(false);
                }
                mounted = entity.ridingEntity == null && vehicle != null;
            } else if (vehicle instanceof BoatEntity) {
                ((BoatEntity) vehicle).setIsBoatEmpty(true);
            }
            if (entity == null) {
                return;
            }
            entity.mountEntity(vehicle);
            // Shows the onboard hint containing the current sneak key's display name.
            if (mounted) {
                GameSettings gamesettings = this.minecraft.gameSettings;
                this.minecraft.ingameGui.setRecordPlaying(I18n.format("mount.onboard",
                        GameSettings.getKeyDisplayString(gamesettings.keyBindSneak.getKeyCode())), false);
            }
        } else if (packetIn.getLeash() == 1 && entity instanceof MobEntity) {
            if (vehicle != null) {
                ((MobEntity) entity).setLeashedToEntity(vehicle, false);
            } else {
                ((MobEntity) entity).clearLeashed(false, false);
            }
        }
    }

    /**
     * Op code 21 plays a guardian sound and casts the entity to GuardianEntity; any other op code
     * posts the status event and then lets the entity handle it. Unknown entities are ignored.
     */
    @Override
    public void handleEntityStatus(EntityStatusPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = packetIn.getEntity(this.world);
        if (entity != null) {
            if (packetIn.getOpCode() == 21) {
                this.minecraft.getSoundHandler().playSound(new GuardianSound((GuardianEntity) entity));
            } else {
                byte opCode = packetIn.getOpCode();
                handler$zzh000$impl$handleEntityStatus(packetIn, new CallbackInfo("handleEntityStatus", false), entity);
                entity.handleStatusUpdate(opCode);
            }
        }
    }

    /**
     * Copies health, food level and saturation onto the local player.
     */
    @Override
    public void handleUpdateHealth(UpdateHealthPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.minecraft.player.setPlayerSPHealth(packetIn.getHealth());
        this.minecraft.player.getFoodStats().setFoodLevel(packetIn.getFoodLevel());
        this.minecraft.player.getFoodStats().setFoodSaturationLevel(packetIn.getSaturationLevel());
    }

    /**
     * Sets bar progress, total experience and level on the local player in one call.
     */
    @Override
    public void handleSetExperience(SetExperiencePacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	this.minecraft.player.setXpStats(packetIn.getExperience(), packetIn.getTotalExperience(), packetIn.getLevel());
    }

    /**
     * Rebuilds the world only when the dimension changes, carrying the old scoreboard into the new
     * world and the hardcore flag from the old world info, and resets positionSent so that the
     * next position packet closes the terrain screen. Dimension and game type are applied in every
     * case.
     */
    @Override
    public void handleRespawn(RespawnPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        if (packetIn.getDimension() != this.minecraft.player.dimension) {
            this.positionSent = false;
            Scoreboard scoreboard = this.world.getScoreboard();
            this.world = new WorldClient(
            			this, 
            			new WorldSettings(0L, packetIn.getGameType(), false, this.minecraft.theWorld.getWorldInfo().isHardcoreModeEnabled(), packetIn.getTerrainType()), 
            			packetIn.getDimension(), 
            			packetIn.getDifficulty(), 
            			this.minecraft.profiler
            );
            this.world.setScoreboard(scoreboard);
            this.minecraft.setWorld(this.world);
            this.minecraft.player.dimension = packetIn.getDimension();
            this.minecraft.displayGuiScreen(new GuiDownloadTerrain(this));
        }

        this.minecraft.setDimension(packetIn.getDimension());
        this.minecraft.playerController.setGameType(packetIn.getGameType());
    }

    /**
     * Runs the client part of the explosion from the packet's position, strength and block list,
     * then adds the packet's knockback to the local player's motion.
     */
    @Override
    public void handleExplosion(ExplosionPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	Explosion explosion = new Explosion(this.minecraft.theWorld, null, 
    										packetIn.getX(), 
    										packetIn.getY(), 
    										packetIn.getZ(),
    										packetIn.getStrength(), 
    										packetIn.getAffectedBlockPositions());
    	explosion.doExplosionB(true);
    	this.minecraft.player.motionX += (double)packetIn.getPlayerMotionX();
    	this.minecraft.player.motionY += (double)packetIn.getPlayerMotionY();
    	this.minecraft.player.motionZ += (double)packetIn.getPlayerMotionZ();
    }

    /**
     * Picks a container by GUI id, and every branch that opens one sets openContainer.windowId to
     * the server's id so that later slot, item and property packets match it. An EntityHorse id
     * whose entity is not a horse opens nothing.
     */
    @Override
    public void handleOpenWindow(OpenWindowPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        ClientPlayer entityplayer = this.minecraft.player;
            if ("minecraft:container".equals(packetIn.getGuiId())) {
                entityplayer.displayGUIChest(new InventoryBasic(packetIn.getWindowTitle(), packetIn.getSlotCount()));
                entityplayer.openContainer.windowId = packetIn.getWindowId();
            } else if ("minecraft:villager".equals(packetIn.getGuiId())) {
                entityplayer.displayVillagerTradeGui(new NpcMerchant(entityplayer, packetIn.getWindowTitle()));
                entityplayer.openContainer.windowId = packetIn.getWindowId();
            } else if ("EntityHorse".equals(packetIn.getGuiId())) {
                Entity entity = this.world.getEntityByID(packetIn.getEntityId());
                if (entity instanceof EntityHorse) {
                    entityplayer.displayGUIHorse((EntityHorse)entity, new AnimalChest(packetIn.getWindowTitle(), packetIn.getSlotCount()));
                    entityplayer.openContainer.windowId = packetIn.getWindowId();
                }
            } else if (!packetIn.hasSlots()) {
                // Slotless windows with any other id use LocalBlockIntercept; the rest become a
                // generic ContainerLocal with the packet's slot count.
                entityplayer.displayGui(new LocalBlockIntercept(packetIn.getGuiId(), packetIn.getWindowTitle()));
                entityplayer.openContainer.windowId = packetIn.getWindowId();
            } else {
                ContainerLocal localContainer = new ContainerLocal(packetIn.getGuiId(), packetIn.getWindowTitle(), packetIn.getSlotCount());
                entityplayer.displayGUIChest(localContainer);
                entityplayer.openContainer.windowId = packetIn.getWindowId();
            }
    }

    /**
     * Routes one slot update to the cursor, to the player's own inventory container or to the open
     * window, based on window id and slot number.
     */
    @Override
    public void handleSetSlot(SetSlotPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        EntityPlayer entityplayer = this.minecraft.player;

        // Window -1 targets the stack held on the cursor.
        if (packetIn.getWindowId() == -1) {
            entityplayer.inventory.setItemStack(packetIn.getItemStack());
        } else {
            boolean otherCreativeTab = false;

            // While the creative screen shows a tab other than the inventory tab, window-0 updates
            // outside slots 36 to 44 are skipped.
            if (this.minecraft.currentScreen instanceof CreativeScreen) {
                CreativeScreen creativeScreen = (CreativeScreen)this.minecraft.currentScreen;
                otherCreativeTab = creativeScreen.getSelectedTabIndex() != CreativeTabs.TAB_INVENTORY.getIndex();
            }

            // Window 0 slots 36 to 44 always update the player's own inventory container, even
            // while another window is open.
            if (packetIn.getWindowId() == 0 && packetIn.getSlot() >= 36 && packetIn.getSlot() < 45) {
                ItemStack itemstack = entityplayer.inventoryContainer.getSlot(packetIn.getSlot()).getStack();

                // A new or larger stack gets animationsToGo 5: old count 3 with new count 5
                // animates, while the same or a lower count does not.
                if (packetIn.getItemStack() != null && (itemstack == null || itemstack.count < packetIn.getItemStack().count)) {
                    packetIn.getItemStack().animationsToGo = 5;
                }

                entityplayer.inventoryContainer.putStackInSlot(packetIn.getSlot(), packetIn.getItemStack());
            } else if (packetIn.getWindowId() == entityplayer.openContainer.windowId && (packetIn.getWindowId() != 0 || !otherCreativeTab)) {
                entityplayer.openContainer.putStackInSlot(packetIn.getSlot(), packetIn.getItemStack());
            }
        }
    }

    /**
     * When the server rejects a transaction on window 0 or on the open window, the client answers
     * with an accepted confirmation for the same window and action number; accepted transactions
     * and other windows get no reply.
     */
    @Override
    public void handleConfirmTransaction(ConfirmTransactionPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        AbstractContainerMenu container = null;
        EntityPlayer entityplayer = this.minecraft.player;
            if (packetIn.getWindowId() == 0) {
                container = entityplayer.inventoryContainer;
            } else if (packetIn.getWindowId() == entityplayer.openContainer.windowId) {
                container = entityplayer.openContainer;
            }
            if (container != null && !packetIn.isAccepted()) {
                this.sendPacket(new C0FPacketConfirmTransaction(packetIn.getWindowId(), packetIn.getActionNumber(), true));
            }
    }

    /**
     * Replaces all stacks of window 0 or of the matching open window; other window ids are
     * ignored.
     */
    @Override
    public void handleWindowItems(WindowItemsPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        EntityPlayer entityplayer = this.minecraft.player;
        if (packetIn.getWindowId() == 0) {
            entityplayer.inventoryContainer.putStacksInSlots(packetIn.getItemStacks());
        } else if (packetIn.getWindowId() == entityplayer.openContainer.windowId) {
            entityplayer.openContainer.putStacksInSlots(packetIn.getItemStacks());
        }
    }

    /**
     * When no sign tile entity exists at the position, a new one bound to this world and position
     * is created just for the editor.
     */
    @Override
    public void handleSignEditorOpen(SignEditorOpenPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        TileEntity tileentity = this.world.getTileEntity(packetIn.getSignPosition());
        if (!(tileentity instanceof TileEntitySign)) {
            tileentity = new TileEntitySign();
            tileentity.setWorldObj(this.world);
            tileentity.setPos(packetIn.getSignPosition());
        }
        this.minecraft.player.openEditSign((TileEntitySign) tileentity);
    }

    /**
     * Copies exactly four lines into a loaded, editable sign. A sign that exists but is not
     * editable still counts as found and so prints no error; an unloaded block or a non-sign tile
     * entity prints the position in chat.
     */
    @Override
    public void handleUpdateSign(UpdateSignPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        boolean found = false;
        if (this.minecraft.theWorld.isBlockLoaded(packetIn.getPosition())) {
            TileEntity tileentity = this.minecraft.theWorld.getTileEntity(packetIn.getPosition());

            if (tileentity instanceof TileEntitySign) {
            	TileEntitySign tileentitysign = (TileEntitySign)tileentity;

                if (tileentitysign.isEditable()) {
                    System.arraycopy(packetIn.getSignLines(), 0, tileentitysign.signText, 0, 4);
                    tileentitysign.markDirty();
                }
                found = true;
            }
        }

        if (!found && this.minecraft.player != null) {
            this.minecraft.player.addChatMessage(new ChatComponentText("Unable to locate sign at " + packetIn.getPosition().getX() + ", " + packetIn.getPosition().getY() + ", " + packetIn.getPosition().getZ()));
        }
    }

    /**
     * Reads the NBT only when the action number matches the tile entity's class: 1 spawner, 2
     * command block, 3 beacon, 4 skull, 5 flower pot, 6 banner. Unloaded positions and mismatches
     * are ignored.
     */
    @Override
    public void handleUpdateTileEntity(UpdateTileEntityPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	if (this.minecraft.theWorld.isBlockLoaded(packetIn.getPosition())) {
            TileEntity tileentity = this.minecraft.theWorld.getTileEntity(packetIn.getPosition());
            int action = packetIn.getAction();
            if ((action == 1 && tileentity instanceof TileEntityMobSpawner) ||
            	(action == 2 && tileentity instanceof TileEntityCommandBlock) ||
            	(action == 3 && tileentity instanceof TileEntityBeacon) ||
            	(action == 4 && tileentity instanceof TileEntitySkull) ||
            	(action == 5 && tileentity instanceof TileEntityFlowerPot) ||
            	(action == 6 && tileentity instanceof TileEntityBanner)) {
                tileentity.readNbt(packetIn.getNbt());
            }
        }
    }

    /**
     * Updates a progress bar only when the open container's window id matches.
     */
    @Override
    public void handleWindowProperty(WindowPropertyPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        EntityPlayer entityplayer = this.minecraft.player;
        if (entityplayer.openContainer != null && entityplayer.openContainer.windowId == packetIn.getWindowId()) {
            entityplayer.openContainer.updateProgressBar(packetIn.getProperty(), packetIn.getValue());
        }

    }

    /**
     * Sets the item in the given equipment slot of a known entity; unknown ids are ignored.
     */
    @Override
    public void handleEntityEquipment(EntityEquipmentPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        if (entity != null) {
            entity.setCurrentItemOrArmor(packetIn.getEquipmentSlot(), packetIn.getItemStack());
        }
    }

    /**
     * Closes the current screen through the local player, with no window id check.
     */
    @Override
    public void handleCloseWindow(CloseWindowPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.minecraft.player.closeScreenAndDropStack();
    }

    /**
     * Queues the block event with the packet's block type and two data values on the client world.
     */
    @Override
    public void handleBlockAction(BlockActionPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	this.minecraft.theWorld.addBlockEvent(packetIn.getBlockPosition(), packetIn.getBlockType(), packetIn.getData1(), packetIn.getData2());
    }

    /**
     * Passes breaker id, position and progress straight to the world's break-progress display.
     */
    @Override
    public void handleBlockBreakAnim(BlockBreakAnimPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.minecraft.theWorld.sendBlockBreakProgress(packetIn.getBreakerId(), packetIn.getPosition(), packetIn.getProgress());
    }

    /**
     * Runs the same per-chunk steps as handleChunkData for each chunk in the batch, except that
     * each one is treated as full and marked loaded, and relighting happens only when the provider
     * is not a ClientChunkProvider.
     */
    @Override
    public void handleMapChunkBulk(MapChunkBulkPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        for (int i = 0; i < packetIn.getChunkCount(); i++) {
            int chunkX = packetIn.getChunkX(i);
            int chunkZ = packetIn.getChunkZ(i);
            this.world.setChunkLoaded(chunkX, chunkZ, true);
            this.world.invalidateBlockRange(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 256, (chunkZ << 4) + 15);
            Chunk chunk = this.world.getChunkFromChunkCoords(chunkX, chunkZ);
            chunk.fillFromNetwork(packetIn.getChunkData(i), packetIn.getChunkMask(i), true);
            this.world.markBlockRangeForRenderUpdate(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 256, (chunkZ << 4) + 15);
            if (!(this.world.chunkProvider instanceof ClientChunkProvider)) {
                chunk.relight();
            }
        }
    }

    /**
     * Shows the localized message when MESSAGE_NAMES has a non-null entry at the reason index,
     * then applies the effect for that reason.
     */
    @Override
    public void handleChangeGameState(GameStatePacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	EntityPlayer entityplayer = this.minecraft.player;
    	int reason = packetIn.getReason();
    	float value = packetIn.getValue();
    	// Rounds to the nearest integer: 2.6 + 0.5 floors to 3 and 1.4 + 0.5 floors to 1; only the
    	// game type change uses it.
    	int valueInt = MathHelper.floor_float(value + 0.5F);
    	if (reason >= 0 && reason < GameStatePacket.MESSAGE_NAMES.length && GameStatePacket.MESSAGE_NAMES[reason] != null) {
    		entityplayer.addChatComponentMessage(new ChatComponentTranslation(GameStatePacket.MESSAGE_NAMES[reason]));
    	}
    	// Reason 1 sets raining with strength 0 and reason 2 clears it with strength 1; reason 7
    	// sets the rain strength on its own.
    	if (packetIn.getReason() == 1) {
    		this.world.getWorldInfo().setRaining(true);
    		this.world.setRainStrength(0.0F);
    	} else if (packetIn.getReason() == 2) {
    		this.world.getWorldInfo().setRaining(false);
    		this.world.setRainStrength(1.0F);
    	} else if (packetIn.getReason() == 3) {
    		this.minecraft.playerController.setGameType(WorldSettings.GameType.getById(valueInt));
    	} else if (packetIn.getReason() == 4) {
    		this.minecraft.displayGuiScreen(new GuiWinGame());
    	} else if (packetIn.getReason() == 5) {
    		GameSettings gamesettings = this.minecraft.gameSettings;
    		// Reason 5 compares the float value exactly: 0 opens the demo intro, 101 to 103 print
    		// help lines naming the current key bindings, and any other value does nothing.
    		if (packetIn.getValue() == 0.0F) {
    			this.minecraft.displayGuiScreen(new GuiDemoIntro());
    		}
    		else if (packetIn.getValue() == 101.0F) {
    			this.minecraft.ingameGui.getChatGUI().printChatMessage(new ChatComponentTranslation("demo.help.movement", 
    					new Object[] { GameSettings.getKeyDisplayString(gamesettings.keyBindForward.getKeyCode()), 
    								   GameSettings.getKeyDisplayString(gamesettings.keyBindLeft.getKeyCode()), 
    								   GameSettings.getKeyDisplayString(gamesettings.keyBindBack.getKeyCode()), 
    								   GameSettings.getKeyDisplayString(gamesettings.keyBindRight.getKeyCode()) }));
    		}
    		else if (packetIn.getValue() == 102.0F) {
    			this.minecraft.ingameGui.getChatGUI().printChatMessage(new ChatComponentTranslation("demo.help.jump", 
    					new Object[] { GameSettings.getKeyDisplayString(gamesettings.keyBindJump.getKeyCode()) }));
    		}
    		else if (packetIn.getValue() == 103.0F) {
    			this.minecraft.ingameGui.getChatGUI().printChatMessage(new ChatComponentTranslation("demo.help.inventory", 
    					new Object[] { GameSettings.getKeyDisplayString(gamesettings.keyBindInventory.getKeyCode()) }));
            }
    	} else if (packetIn.getReason() == 6) {
    		this.world.playSound(
    				entityplayer.posX, 
    				entityplayer.posY + (double) entityplayer.getEyeHeight(), 
    				entityplayer.posZ, 
    				"random.successful_hit", 
    				0.18F, 
    				0.45F, 
    				false
    		);
    	} else if (packetIn.getReason() == 7) {
            this.world.setRainStrength(packetIn.getValue());
    	} else if (packetIn.getReason() == 8) {
    		this.world.setThunderStrength(packetIn.getValue());
    	} else if (packetIn.getReason() == 10) {
    		// Reason 10 spawns the appearance particle and the curse sound at the player; reason
    		// numbers without a branch only show their message, if any.
    		this.world.spawnParticle(
    				EnumParticleTypes.MOB_APPEARANCE, 
    				entityplayer.posX, 
    				entityplayer.posY, 
    				entityplayer.posZ, 
    				0.0D, 0.0D, 0.0D
    		);
    		
    		this.world.playSound(
    				entityplayer.posX, 
    				entityplayer.posY, 
    				entityplayer.posZ, 
    				"mob.guardian.curse", 
    				1.0F, 
    				1.0F, 
    				false
    		);
    	}

    }

    /**
     * Gets the map data for the id from MapItemLoader, hands it to the packet and stores it in the
     * map storage.
     */
    @Override
    public void handleMaps(MapsPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        MapDataHolder mapdata = MapItemLoader.loadMapData(packetIn.getMapId(), minecraft.theWorld);
        packetIn.setMapData(mapdata);
        this.minecraft.mapManager.getMapStorage().setMapData(mapdata);
    }

    /**
     * Server-wide sounds go through playBroadcastSound, and all others through playAuxSFX at the
     * given position.
     */
    @Override
    public void handleEffect(EffectPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        if (packetIn.isSoundServerwide()) {
            this.minecraft.theWorld.playBroadcastSound(packetIn.getSoundType(), packetIn.getSoundPos(), packetIn.getSoundData());
        } else {
            this.minecraft.theWorld.playAuxSFX(packetIn.getSoundType(), packetIn.getSoundPos(), packetIn.getSoundData());
        }
    }

    /**
     * Records every stat in the packet. Achievements are announced only after the first statistics
     * packet, and only when the stored value was 0, so the initial dump that restores earned
     * achievements shows no popups.
     */
    @Override
    public void handleStatistics(StatisticsPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        boolean hasAchievement = false;
        for (Map.Entry<Stat, Integer> entry : packetIn.getStatMap().entrySet()) {
            Stat stat = entry.getKey();
            int value = entry.getValue();
            if (stat.isAchievement() && value > 0) {
                if (this.statsReceived && this.minecraft.player.getStatFileWriter().readStat(stat) == 0) {
                    Achievement achievement = (Achievement) stat;
                    this.minecraft.guiAchievement.queueTakenAchievement(achievement);
                    this.minecraft.getTaskQueue().scheduleTask(new AchievementTask(achievement), 0L);

                    // Earning the open-inventory achievement turns off its hint and saves the
                    // options.
                    if (stat == AchievementList.OPEN_INVENTORY) {
                        this.minecraft.gameSettings.showOpenInventory = false;
                        this.minecraft.gameSettings.saveOptions();
                    }
                }
                hasAchievement = true;
            }
            this.minecraft.player.getStatFileWriter().unlockAchievement(this.minecraft.player, stat, value);
        }
        // On the first packet, when no achievement had a positive value and the hint is enabled,
        // the open-inventory hint is shown.
        if (!this.statsReceived && !hasAchievement && this.minecraft.gameSettings.showOpenInventory) {
            this.minecraft.guiAchievement.displayUnformatted(AchievementList.OPEN_INVENTORY);
        }

        this.statsReceived = true;
        // An open inventory screen refreshes its achievement display to match the new values.
        if (this.minecraft.currentScreen instanceof GuiInventory) {
            ((GuiInventory)this.minecraft.currentScreen).updateAchievements();
        }
    }

    /**
     * Builds the effect with ambient set to false and the packet's particle flag; unknown or
     * non-living entities are ignored.
     */
    @Override
    public void handleEntityEffect(EntityEffectPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        if (!(entity instanceof LivingEntity)) return;
        PotionEffect potionEffect = new PotionEffect(
        		packetIn.getEffectId(), 
        		packetIn.getDuration(), 
        		packetIn.getAmplifier(), 
        		false, 
        		packetIn.hasParticles()
        );
        potionEffect.setPotionDurationMax(packetIn.isMaxDuration());
        ((LivingEntity)entity).addPotionEffect(potionEffect);
    }

    /**
     * END_COMBAT schedules an ExpireTask for the local player and opponent; ENTITY_DIED schedules
     * a DeathTask carrying the death message when the dead id is a player in this world. Other
     * event types do nothing.
     */
    @Override
    public void handleCombatEvent(CombatEventPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.entityId);
        LivingEntity opponent = entity instanceof LivingEntity ? (LivingEntity)entity : null;

        if (packetIn.eventType == CombatEventPacket.Event.END_COMBAT) {
        	// Converts ticks at 20 per second into milliseconds: 40 ticks give 2000.
        	long duration = (long)(1000 * packetIn.duration / 20);
        	ExpireTask expire = new ExpireTask(this.minecraft.player, opponent);
        	this.minecraft.getTaskQueue().scheduleTask(expire, 0 - duration, 0L);
        } else if (packetIn.eventType == CombatEventPacket.Event.ENTITY_DIED) {
        	Entity target = this.world.getEntityByID(packetIn.playerId);
        	if (target instanceof EntityPlayer) {
        		DeathTask death = new DeathTask((EntityPlayer)target, opponent);
        		death.setMessage(packetIn.deathMessage);
        		this.minecraft.getTaskQueue().scheduleTask(death, 0L);
        	}
        }
    }

    /**
     * Sets the difficulty and its locked flag on the current world info.
     */
    @Override
    public void handleServerDifficulty(ServerDifficultyPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.minecraft.theWorld.getWorldInfo().setDifficulty(packetIn.getDifficulty());
        this.minecraft.theWorld.getWorldInfo().setDifficultyLocked(packetIn.isDifficultyLocked());
    }

    /**
     * Switches the render view to the entity only when it exists in this world.
     */
    @Override
    public void handleCamera(CameraPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = packetIn.getEntity(this.world);
        if (entity != null) {
            this.minecraft.setRenderViewEntity(entity);
        }
    }

    /**
     * The packet applies its own fields to the world border.
     */
    @Override
    public void handleWorldBorder(WorldBorderPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	packetIn.applyTo(this.world.getWorldBorder());
    }

    /**
     * TITLE and SUBTITLE pass only their own text, leaving the other null; RESET blanks and clears
     * the titles and returns; any other type passes both as null with the packet's timings. A null
     * message becomes an empty string.
     */
    @Override
    public void handleTitle(TitlePacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	TitlePacket.Type type = packetIn.getType();
    	String title = null;
		String subtitle = null;
		String message = packetIn.getMessage() != null ? packetIn.getMessage().getFormattedText() : "";

		switch (type) {
		case TITLE:
		    title = message;
		    break;
		case SUBTITLE:
		    subtitle = message;
		    break;
		case RESET:
		    this.minecraft.ingameGui.displayTitle("", "", -1, -1, -1);
		    this.minecraft.ingameGui.clearTitles();
		    return;
		default:
		    break;
		}

		this.minecraft.ingameGui.displayTitle(
				title, 
				subtitle, 
				packetIn.getFadeInTime(), 
				packetIn.getDisplayTime(), 
				packetIn.getFadeOutTime()
		);
    }

    /**
     * Skipped on a local channel, and there is no thread check.
     */
    @Override
    public void handleSetCompressionLevel(SetCompressionPacket packetIn) {
        if (!this.networkManager.isLocalChannel()) this.networkManager.setCompressionThreshold(packetIn.getThreshold());
    }

    /**
     * An empty formatted text clears the header or footer by passing null.
     */
    @Override
    public void handlePlayerListHeaderFooter(PlayerListHeaderFooterPacket packetIn) {
        this.minecraft.ingameGui.getTabList().setHeader(packetIn.getHeader().getFormattedText().length() == 0 ? null : packetIn.getHeader());
        this.minecraft.ingameGui.getTabList().setFooter(packetIn.getFooter().getFormattedText().length() == 0 ? null : packetIn.getFooter());
    }

    @Override
    public void handleRemoveEntityEffect(RemoveEntityEffectPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
    	Entity object = this.world.getEntityByID(packetIn.getEntityId());
    	if (object instanceof LivingEntity) {
    		((LivingEntity)object).removePotionEffectClient(packetIn.getEffectId());
    	}
    }

    /**
     * REMOVE_PLAYER drops the entry for each profile id. ADD_PLAYER always creates a fresh entry,
     * replacing any old one, and sets game mode and ping. Other actions update only existing
     * entries, so ids not in the map are skipped.
     */
    @Override
    public void handlePlayerListItem(PlayerInfoPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        for (PlayerInfoPacket.Entry entry : packetIn.getEntries()) {
	        if (packetIn.getAction() == PlayerInfoPacket.Action.REMOVE_PLAYER) {
	            this.playerInfoMap.remove(entry.getProfile().getId());
	        } else {
	            NetworkPlayerInfo networkplayerinfo = this.playerInfoMap.get(entry.getProfile().getId());
	
	            if (packetIn.getAction() == PlayerInfoPacket.Action.ADD_PLAYER) {
	                networkplayerinfo = new NetworkPlayerInfo(entry);
	                this.playerInfoMap.put(networkplayerinfo.getGameProfile().getId(), networkplayerinfo);
	            }
	
	            if (networkplayerinfo != null) {
	                switch (packetIn.getAction()) {
		                case ADD_PLAYER:
		                    networkplayerinfo.setGameType(entry.getGameMode());
		                    networkplayerinfo.setResponseTime(entry.getPing());
		                    break;
		                case UPDATE_GAME_MODE:
		                    networkplayerinfo.setGameType(entry.getGameMode());
		                    break;
		                case UPDATE_LATENCY:
		                    networkplayerinfo.setResponseTime(entry.getPing());
		                    break;
		                case UPDATE_DISPLAY_NAME:
		                    networkplayerinfo.setDisplayName(entry.getDisplayName());
		                    break;
		                default:
		                    break;
	                }
	            }
	        }
        }
    }

    /**
     * Posts the event and then echoes the same id; with no thread check, it answers on whichever
     * thread delivered the packet.
     */
    @Override
    public void handleKeepAlive(KeepAlivePacket packetIn) {
        handler$zzh000$impl$handleKeepAlive(packetIn, new CallbackInfo("handleKeepAlive", false));
        this.sendPacket(new C00PacketKeepAlive(packetIn.getId()));
    }

    /**
     * Copies the invulnerable, flying, may-fly and instant-build flags and both speeds onto the
     * local player's capabilities.
     */
    @Override
    public void handlePlayerAbilities(PlayerAbilitiesPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        EntityPlayer entityplayer = this.minecraft.player;
        entityplayer.capabilities.disableDamage = packetIn.isInvulnerable();
        entityplayer.capabilities.isFlying = packetIn.isFlying();
        entityplayer.capabilities.allowFlying = packetIn.isAllowFlying();
        entityplayer.capabilities.instabuild = packetIn.isCreativeMode();
        entityplayer.capabilities.setFlySpeed(packetIn.getFlySpeed());
        entityplayer.capabilities.setPlayerWalkSpeed(packetIn.getWalkSpeed());
    }

    /**
     * Matches reach only an open chat screen and are dropped otherwise.
     */
    @Override
    public void handleTabComplete(TabCompletePacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        String[] matches = packetIn.getMatches();
        if (this.minecraft.currentScreen instanceof GuiChat) {
            GuiChat guichat = (GuiChat) this.minecraft.currentScreen;
            guichat.onAutocompleteResponse(matches);
        }
    }

    /**
     * Plays the named sound at the packet's exact coordinates, volume and pitch.
     */
    @Override
    public void handleSoundEffect(SoundEffectPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        this.minecraft.theWorld.playSound(packetIn.getX(), packetIn.getY(), packetIn.getZ(), packetIn.getSoundName(),
                packetIn.getVolume(), packetIn.getPitch(), false);
    }

    @Override
    public void handleResourcePack(ResourcePackPacket packetIn) {
        // Built as cancellable so that a cancel from the hook ends handling here.
        CallbackInfo callbackInfo = new CallbackInfo("handleResourcePack", true);
        handler$zzh000$impl$handleResourcePack(packetIn, callbackInfo);
        if (callbackInfo.isCancelled()) {
            return;
        }
        final String url = packetIn.getUrl();
        final String hash = packetIn.getHash();
        if (url.startsWith("level://")) {
            // The raw, undecoded remainder is used as a path under dataDir/saves, while the hook
            // checked the decoded form.
            String path = url.substring("level://".length());
            File savesDir = new File(this.minecraft.dataDir, "saves");
            File packFile = new File(savesDir, path);
            // The pack must be an existing regular file whose canonical path lies under the saves
            // folder; otherwise FAILED_DOWNLOAD is sent.
            if (packFile.isFile() && isInsideDirectory(savesDir, packFile)) {
                this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.ACCEPTED));
                // The status is sent when the repository's future completes: SUCCESSFULLY_LOADED
                // on success, FAILED_DOWNLOAD on any failure.
                Futures.addCallback(this.minecraft.getResourcePackRepository().setResourcePackInstance(packFile),
                        new FutureCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.SUCCESSFULLY_LOADED));
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.FAILED_DOWNLOAD));
                    }
                });
            } else {
                this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.FAILED_DOWNLOAD));
            }
            return;
        }
        // An ENABLED policy accepts and downloads without asking.
        if (this.minecraft.getCurrentServerData() != null
                && this.minecraft.getCurrentServerData().getResourcePackPolicy() == ServerData.ResourcePackPolicy.ENABLED) {
            this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.ACCEPTED));
            Futures.addCallback(this.minecraft.getResourcePackRepository().downloadResourcePack(url, hash),
                    new FutureCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.SUCCESSFULLY_LOADED));
                }

                @Override
                public void onFailure(Throwable t) {
                    NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.FAILED_DOWNLOAD));
                }
            });
        } else if (this.minecraft.getCurrentServerData() != null
                && this.minecraft.getCurrentServerData().getResourcePackPolicy() != ServerData.ResourcePackPolicy.PROMPT) {
            // A known server with any policy other than ENABLED or PROMPT is declined; no server
            // data, or PROMPT, falls through to the question.
            this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.DECLINED));
        } else {
            // Ask the user on the main thread and remember the choice on the server entry
            this.minecraft.addScheduledTask(new Runnable() {
                @Override
                public void run() {
                    // The yes/no answer sets the server entry's policy to ENABLED or DISABLED, so
                    // the next pack from that server skips the prompt.
                    NetHandlerPlayClient.this.minecraft.displayGuiScreen(new GuiYesNo(new GuiYesNoCallback() {
                        @Override
                        public void confirmClicked(boolean result, int id) {
                            // Fetches the client instance again before using it.
                            NetHandlerPlayClient.this.minecraft = GameClient.getInstance();
                            if (result) {
                                if (NetHandlerPlayClient.this.minecraft.getCurrentServerData() != null) {
                                    NetHandlerPlayClient.this.minecraft.getCurrentServerData().setResourcePackPolicy(ServerData.ResourcePackPolicy.ENABLED);
                                }
                                NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.ACCEPTED));
                                Futures.addCallback(NetHandlerPlayClient.this.minecraft.getResourcePackRepository()
                                        .downloadResourcePack(url, hash), new FutureCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.SUCCESSFULLY_LOADED));
                                    }

                                    @Override
                                    public void onFailure(Throwable t) {
                                        NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.FAILED_DOWNLOAD));
                                    }
                                });
                            } else {
                                if (NetHandlerPlayClient.this.minecraft.getCurrentServerData() != null) {
                                    NetHandlerPlayClient.this.minecraft.getCurrentServerData()
                                            .setResourcePackPolicy(ServerData.ResourcePackPolicy.DISABLED);
                                }
                                NetHandlerPlayClient.this.networkManager.sendPacket(new ResourcePackStatus(hash, ResourcePackStatus.Status.DECLINED));
                            }
                            // Saves the server entry whichever answer was given, then closes the
                            // prompt.
                            ServerList.saveSingleServer(NetHandlerPlayClient.this.minecraft.getCurrentServerData());
                            NetHandlerPlayClient.this.minecraft.displayGuiScreen(null);
                        }
                    }, I18n.format("multiplayer.texturePrompt.line1"),
                            I18n.format("multiplayer.texturePrompt.line2"), 0));
                }
            });
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The appended
     * separator means /data/saves2/x fails for the base /data/saves, since /data/saves/ is not its
     * prefix. Any IOException counts as outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Loads the packet's NBT into a known entity; unknown entities are ignored.
     */
    @Override
    public void handleEntityNBT(EntityNBTPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = packetIn.getEntity(this.world);
        if (entity != null) {
            entity.readEntityNbt(packetIn.getNbt());
        }
    }

    /**
     * MC|TrList reads a window id and, when the merchant screen is open on that window, a recipe
     * list; MC|Brand stores the server's brand; MC|BOpen opens the book screen for a held written
     * book. The hook runs last for every channel.
     */
    @Override
    public void handleCustomPayload(CustomPayloadPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        if ("MC|TrList".equals(packetIn.getChannel())) {
            PacketBuffer buffer = packetIn.getData();
            try {
                int windowId = buffer.readInt();
                lunar.gui2.GuiScreenBridge screen = this.minecraft.currentScreen;
                if (screen != null && screen instanceof GuiMerchant && windowId
                        == this.minecraft.player.openContainer.windowId) {
                    Merchant merchant = ((GuiMerchant) screen).getMerchant();
                    MerchantRecipeList recipes = MerchantRecipeList.readFromBuf(buffer);
                    merchant.setRecipes(recipes);
                }
            } catch (IOException e) {
                LOGGER.error("Couldn't load trade info", e);
            } finally {
                // The buffer is released whether or not the read succeeded, so nothing after this
                // may read MC|TrList data.
                buffer.release();
            }
        } else if ("MC|Brand".equals(packetIn.getChannel())) {
            // Reads at most 32767 characters.
            this.minecraft.player.setClientBrand(packetIn.getData().readString(32767));
        } else if ("MC|BOpen".equals(packetIn.getChannel())) {
            ItemStack itemstack = this.minecraft.player.getCurrentEquippedItem();
            if (itemstack != null && itemstack.getItem() == Items.writtenBook) {
                this.minecraft.displayGuiScreen(new GuiScreenBook(this.minecraft.player, itemstack, false));
            }
        }
        handler$zzh000$impl$handleCustomPayload(packetIn, new CallbackInfo("handleCustomPayload", false));
    }

    /**
     * Action 0 adds a dummy objective with display name and render type, 1 removes it, 2 updates
     * both fields; other actions do nothing.
     */
    @Override
    public void handleScoreboardObjective(ScoreboardObjectivePacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Scoreboard scoreboard = this.world.getScoreboard();
        if (packetIn.getAction() == 0) {
            ScoreObjective objective = scoreboard.addScoreObjective(packetIn.getObjectiveName(), ScoreCriteria.DUMMY);
            objective.setDisplayName(packetIn.getObjectiveValue());
            objective.setRenderType(packetIn.getRenderType());
        } else {
            ScoreObjective objective = scoreboard.getObjective(packetIn.getObjectiveName());
            if (packetIn.getAction() == 1) {
                scoreboard.removeObjective(objective);
            } else if (packetIn.getAction() == 2) {
                objective.setDisplayName(packetIn.getObjectiveValue());
                objective.setRenderType(packetIn.getRenderType());
            }
        }
    }

    /**
     * CHANGE sets the player's score under the named objective. REMOVE with a null or empty
     * objective name passes null as the objective; with a name it removes that objective only when
     * it is known.
     */
    @Override
    public void handleUpdateScore(UpdateScorePacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Scoreboard scoreboard = this.world.getScoreboard();
        ScoreObjective objective = scoreboard.getObjective(packetIn.getObjectiveName());
        if (packetIn.getScoreAction() == UpdateScorePacket.Action.CHANGE) {
            Score score = scoreboard.getValueFromObjective(packetIn.getPlayerName(), objective);
            score.setScorePoints(packetIn.getScoreValue());
        } else if (packetIn.getScoreAction() == UpdateScorePacket.Action.REMOVE) {
            if (StringHelper.isNullOrEmpty(packetIn.getObjectiveName())) {
                scoreboard.removeObjectiveFromEntity(packetIn.getPlayerName(), null);
            } else if (objective != null) {
                scoreboard.removeObjectiveFromEntity(packetIn.getPlayerName(), objective);
            }
        }
    }

    /**
     * An empty objective name clears the display slot; otherwise the slot gets whatever
     * getObjective returns for the name.
     */
    @Override
    public void handleScoreboardDisplay(ScoreboardDisplayPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Scoreboard scoreboard = this.world.getScoreboard();
        if (packetIn.getObjectiveName().length() == 0) {
            scoreboard.setObjectiveInDisplaySlot(packetIn.getPosition(), null);
        } else {
            ScoreObjective objective = scoreboard.getObjective(packetIn.getObjectiveName());
            scoreboard.setObjectiveInDisplaySlot(packetIn.getPosition(), objective);
        }
    }

    /**
     * Action 0 creates a team, then also sets its info and adds players; 1 removes it; 2 updates
     * info; 3 adds players; 4 removes players.
     */
    @Override
    public void handleTeams(TeamsPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Scoreboard scoreboard = this.world.getScoreboard();
        ScorePlayerTeam team;
        if (packetIn.getAction() == 0) {
            team = scoreboard.createTeam(packetIn.getName());
        } else {
            team = scoreboard.getTeam(packetIn.getName());
        }
        if (packetIn.getAction() == 0 || packetIn.getAction() == 2) {
            team.setDisplayName(packetIn.getDisplayName());
            team.setPrefix(packetIn.getPrefix());
            team.setSuffix(packetIn.getSuffix());
            team.setChatFormat(ChatFormatting.getValueByColorIndex(packetIn.getColor()));
            team.setFriendlyFlags(packetIn.getFriendlyFlags());
            // An unrecognised visibility name keeps the team's current setting.
            Team.Visibility visibility = Team.Visibility.getByName(packetIn.getNameTagVisibility());
            if (visibility != null) {
                team.setNameTagVisibility(visibility);
            }
        }
        // Players are added by team name, while removal below passes the team object.
        if (packetIn.getAction() == 0 || packetIn.getAction() == 3) {
            for (String player : packetIn.getPlayers()) {
                scoreboard.addPlayerToTeam(player, packetIn.getName());
            }
        }
        if (packetIn.getAction() == 4) {
            for (String player : packetIn.getPlayers()) {
                scoreboard.removePlayerFromTeam(player, team);
            }
        }
        if (packetIn.getAction() == 1) {
            scoreboard.removeTeam(team);
        }
    }

    /**
     * A count of 0 spawns one particle at the exact position, using the offsets as a direction
     * scaled by speed: speed 0.5 and offsets (2, 0, 0) give velocity (1, 0, 0).
     */
    @Override
    public void handleParticles(ParticlesPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        if (packetIn.getParticleCount() == 0) {
            double velocityX = packetIn.getParticleSpeed() * packetIn.getXOffset();
            double velocityY = packetIn.getParticleSpeed() * packetIn.getYOffset();
            double velocityZ = packetIn.getParticleSpeed() * packetIn.getZOffset();
            try {
                this.world.spawnParticle(packetIn.getParticleType(), packetIn.isLongDistance(),
                        packetIn.getXCoordinate(), packetIn.getYCoordinate(), packetIn.getZCoordinate(), velocityX, velocityY, velocityZ,
                        packetIn.getParticleArgs());
            } catch (Throwable e) {
                LOGGER.warn("Could not spawn particle effect " + packetIn.getParticleType());
            }
        } else {
            // Otherwise the packet's count of particles is spread with Gaussian offsets scaled by
            // the offset fields and Gaussian velocities scaled by the speed.
            int i = 0;
            while (i < packetIn.getParticleCount()) {
                double offsetX = this.random.nextGaussian() * packetIn.getXOffset();
                double offsetY = this.random.nextGaussian() * packetIn.getYOffset();
                double offsetZ = this.random.nextGaussian() * packetIn.getZOffset();
                double velocityX = this.random.nextGaussian() * packetIn.getParticleSpeed();
                double velocityY = this.random.nextGaussian() * packetIn.getParticleSpeed();
                double velocityZ = this.random.nextGaussian() * packetIn.getParticleSpeed();
                try {
                    this.world.spawnParticle(packetIn.getParticleType(), packetIn.isLongDistance(),
                            packetIn.getXCoordinate() + offsetX, packetIn.getYCoordinate() + offsetY,
                            packetIn.getZCoordinate() + offsetZ, velocityX, velocityY, velocityZ, packetIn.getParticleArgs());
                    // i advances only after a successful spawn, and the first failure logs and
                    // ends the whole packet.
                    i++;
                } catch (Throwable e) {
                    LOGGER.warn("Could not spawn particle effect " + packetIn.getParticleType());
                    return;
                }
            }
        }
    }

    /**
     * Replaces base value and modifiers for each named attribute of a living entity; an unknown
     * entity is ignored and a non-living one throws IllegalStateException.
     */
    @Override
    public void handleEntityProperties(EntityPropertiesPacket packetIn) {
    	PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        Entity entity = this.world.getEntityByID(packetIn.getEntityId());
        if (entity == null) return;
        if (!(entity instanceof LivingEntity)) throw new IllegalStateException("Server tried to update attributes of a non-living entity (actually: " + entity + ")");
        	AttributeMap attributeMap = ((LivingEntity)entity).getAttributeMap();
        for (EntityPropertiesPacket.Snapshot snapshot : packetIn.getAttributes()) {
            AttributeInstance attribute = attributeMap.getAttributeInstanceByName(snapshot.getName());
            // Names the map does not know are registered on the fly as ranged attributes with
            // default 0 and bounds Double.MIN_NORMAL to Double.MAX_VALUE.
            if (attribute == null) {
                attribute = attributeMap.registerAttribute(new RangedAttribute(
                					null, 
                					snapshot.getName(), 
                					0.0D, 
                					Double.MIN_NORMAL, 
                					Double.MAX_VALUE
                ));
            }
            attribute.setBaseValue(snapshot.getBaseValue());
            // Clearing the modifiers before applying the packet's set makes the packet the full
            // list rather than an addition.
            attribute.removeAllModifiers();

            for (AttributeModifier modifier : snapshot.getModifiers()) {
                attribute.applyModifier(modifier);
            }
        }
    }

    public NetworkManager getNetworkManager() {
        return this.networkManager;
    }

    /**
     * Returns the HashMap's values view, which reflects later changes to the map.
     */
    public Collection<NetworkPlayerInfo> getPlayerInfoMap() {
        return this.playerInfoMap.values();
    }

    public NetworkPlayerInfo getPlayerInfo(UUID uniqueId) {
        return this.playerInfoMap.get(uniqueId);
    }

    /**
     * Linear scan with exact, case-sensitive name comparison; returns the first match or null.
     */
    public NetworkPlayerInfo getPlayerInfoByName(final String playerName) {
    	for (NetworkPlayerInfo networkplayerinfo : NetHandlerPlayClient.this.playerInfoMap.values()) {
    		if (networkplayerinfo.getGameProfile().getName().equals(playerName)) {
    			return networkplayerinfo;
    		}
    	}

        return null;
    }

    public GameProfile getGameProfile() {
        return this.gameProfile;
    }

    /**
     * Casts the tag to Packet and sends it through sendPacket.
     */
    @Override
    public void bridge$addToSendQueue(NetTag packet) {
        sendPacket((Packet) packet);
    }

    /**
     * Constant channel names reported through the bridge interface.
     */
    @Override
    public String bridge$getRegisterPacketName() {
        return "REGISTER";
    }

    @Override
    public String bridge$getLCChannelName() {
        return "Lunar-Client";
    }

    /**
     * Closes the connection with the reason text Quitting.
     */
    @Override
    public void bridge$quit() {
        getNetworkManager().closeChannel(new ChatComponentText("Quitting"));
    }

    /**
     * Listeners may cancel the update, and only when it is not cancelled are total and day time
     * set from the packet.
     */
    @Override
    public void handleTimeUpdate(TimeUpdatePacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        TimeUpdateEvent event = new TimeUpdateEvent();
        EventBus.getInstance().post(event);
        if (!event.isCancelled()) {
            this.minecraft.theWorld.setTotalWorldTime(packetIn.getTotalWorldTime());
            this.minecraft.theWorld.setWorldTime(packetIn.getWorldTime());
        }
    }

    /**
     * Posts the unformatted text, the component and the type, and a cancelled event shows nothing.
     * The component displayed is read back from the event, not from the packet.
     */
    @Override
    public void handleChat(ChatPacket packetIn) {
        PacketThreads.checkThreadAndEnqueue(packetIn, this, this.minecraft);
        ChatReceivedEvent event;
        EventBus.getInstance().post(event = new ChatReceivedEvent(packetIn.getChatComponent().getUnformattedText(),
                (lunar.bridge.ChatComponent) packetIn.getChatComponent(), packetIn.getType()));
        if (event.isCancelled()) {
            return;
        }
        // Type 2 is shown above the hotbar instead of in the chat window
        if (packetIn.getType() == 2) {
            this.minecraft.ingameGui.setRecordPlaying((ChatComponent) event.getComponent(), false);
        } else {
            this.minecraft.ingameGui.getChatGUI().printChatMessage((ChatComponent) event.getComponent());
        }
    }

    /**
     * Exposes the same manager as getNetworkManager under the bridge type.
     */
    @Override
    public NetChannelAccess bridge$getNetworkManager() {
        return getNetworkManager();
    }

	/**
	 * Builds a new ArrayList from the player infos, so later map changes do not show in the
	 * returned list.
	 */
	@Override
	public List bridge$getPlayerInfoMap() {
		return new ArrayList<>(this.getPlayerInfoMap());
	}
}
