/* Minecraft stand-in: a level held in a map, air where nothing is set. */
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level implements WorldGenLevel {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public StructureTemplateManager getStructureManager() {
        return server.getStructureManager();
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.immutable(), state);
        }
        // This stub always returns true and ignores the flags, while the host returns false for an
        // unchanged state or a position outside the build height.
        return true;
    }

    /** The lowest build height, -64, where the column is empty. */
    @Override
    public int getHeight(Heightmap.Types type, int x, int z) {
        // This stub ignores the heightmap type and counts every stored block, while the host's
        // types each skip some blocks, such as leaves or fluids.
        return blocks.keySet().stream().filter(p -> p.getX() == x && p.getZ() == z).mapToInt(BlockPos::getY).max().orElse(-65) + 1;
    }

    @Override
    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }
}
