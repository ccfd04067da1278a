// Stand-in for the game's client play-packet listener (INetHandlerPlayClient): one handler per server packet.
package unnamed;

public interface PlayPacketListener extends NetHandler {
    void handleJoinGame(JoinGamePacket packetIn);

    void handleSpawnObject(SpawnObjectPacket packetIn);

    void handleSpawnExperienceOrb(SpawnExperienceOrbPacket packetIn);

    void handleSpawnGlobalEntity(SpawnGlobalEntityPacket packetIn);

    void handleSpawnPainting(SpawnPaintingPacket packetIn);

    void handleEntityVelocity(EntityVelocityPacket packetIn);

    void handleEntityMetadata(EntityMetadataPacket packetIn);

    void handleSpawnPlayer(SpawnPlayerPacket packetIn);

    void handleEntityTeleport(EntityTeleportPacket packetIn);

    void handleHeldItemChange(HeldItemChangePacket packetIn);

    void handleEntityRelMove(EntityRelMovePacket packetIn);

    void handleEntityHeadLook(EntityHeadLookPacket packetIn);

    void handleDestroyEntities(DestroyEntitiesPacket packetIn);

    void handlePlayerPosLook(PlayerPosLookPacket packetIn);

    void handleMultiBlockChange(MultiBlockChangePacket packetIn);

    void handleChunkData(ChunkDataPacket packetIn);

    void handleBlockChange(BlockChangePacket packetIn);

    void handleDisconnect(DisconnectPacket packetIn);

    void handleResourcePack(ResourcePackPacket packetIn);

    void handleCollectItem(CollectItemPacket packetIn);

    void handleAnimation(EntityAnimationPacket packetIn);

    void handleUseBed(UseBedPacket packetIn);

    void handleSpawnMob(SpawnMobPacket packetIn);

    void handleSpawnPosition(SpawnPositionPacket packetIn);

    void handleEntityAttach(EntityAttachPacket packetIn);

    void handleEntityStatus(EntityStatusPacket packetIn);

    void handleUpdateHealth(UpdateHealthPacket packetIn);

    void handleSetExperience(SetExperiencePacket packetIn);

    void handleRespawn(RespawnPacket packetIn);

    void handleExplosion(ExplosionPacket packetIn);

    void handleOpenWindow(OpenWindowPacket packetIn);

    void handleSetSlot(SetSlotPacket packetIn);

    void handleConfirmTransaction(ConfirmTransactionPacket packetIn);

    void handleWindowItems(WindowItemsPacket packetIn);

    void handleSignEditorOpen(SignEditorOpenPacket packetIn);

    void handleUpdateSign(UpdateSignPacket packetIn);

    void handleUpdateTileEntity(UpdateTileEntityPacket packetIn);

    void handleWindowProperty(WindowPropertyPacket packetIn);

    void handleEntityEquipment(EntityEquipmentPacket packetIn);

    void handleCloseWindow(CloseWindowPacket packetIn);

    void handleBlockAction(BlockActionPacket packetIn);

    void handleBlockBreakAnim(BlockBreakAnimPacket packetIn);

    void handleMapChunkBulk(MapChunkBulkPacket packetIn);

    void handleChangeGameState(GameStatePacket packetIn);

    void handleMaps(MapsPacket packetIn);

    void handleEffect(EffectPacket packetIn);

    void handleStatistics(StatisticsPacket packetIn);

    void handleEntityEffect(EntityEffectPacket packetIn);

    void handleServerDifficulty(ServerDifficultyPacket packetIn);

    void handleCamera(CameraPacket packetIn);

    void handleWorldBorder(WorldBorderPacket packetIn);

    void handleTitle(TitlePacket packetIn);

    void handleSetCompressionLevel(SetCompressionPacket packetIn);

    void handlePlayerListHeaderFooter(PlayerListHeaderFooterPacket packetIn);

    void handleRemoveEntityEffect(RemoveEntityEffectPacket packetIn);

    void handleKeepAlive(KeepAlivePacket packetIn);

    void handlePlayerAbilities(PlayerAbilitiesPacket packetIn);

    void handleTabComplete(TabCompletePacket packetIn);

    void handleSoundEffect(SoundEffectPacket packetIn);

    void handleEntityNBT(EntityNBTPacket packetIn);

    void handleCustomPayload(CustomPayloadPacket packetIn);

    void handleScoreboardObjective(ScoreboardObjectivePacket packetIn);

    void handleUpdateScore(UpdateScorePacket packetIn);

    void handleScoreboardDisplay(ScoreboardDisplayPacket packetIn);

    void handleTeams(TeamsPacket packetIn);

    void handleParticles(ParticlesPacket packetIn);

    void handleEntityProperties(EntityPropertiesPacket packetIn);

    void handleTimeUpdate(TimeUpdatePacket packetIn);

    void handleChat(ChatPacket packetIn);

    void handlePlayerListItem(PlayerInfoPacket packetIn);

    void handleCombatEvent(CombatEventPacket packetIn);

    /**
     * In the game, onDisconnect is declared on the root listener (INetHandler) that every listener
     * shares; in this stub, NetHandler is empty and only the play listener declares it.
     */
    void onDisconnect(ChatComponent reason);
}
