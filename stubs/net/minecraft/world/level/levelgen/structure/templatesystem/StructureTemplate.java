/* Minecraft stand-in: a box of block states. */
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private Vec3i size = new Vec3i(0, 0, 0);

    /** Captures every cell of the box of the given size from its lowest corner, air included. */
    public void fillFromWorld(Level level, BlockPos corner, Vec3i size) {
        this.size = size;
        blocks.clear();
        for (int x = 0; x < size.getX(); x++) {
            for (int y = 0; y < size.getY(); y++) {
                for (int z = 0; z < size.getZ(); z++) {
                    blocks.add(new StructureBlockInfo(new BlockPos(x, y, z), level.getBlockState(corner.offset(x, y, z))));
                }
            }
        }
    }

    public Vec3i getSize() {
        return size;
    }

    /** The template's cells of that block, moved to pos. */
    public List<StructureBlockInfo> filterBlocks(BlockPos pos, StructurePlaceSettings settings, Block block) {
        return blocks.stream().filter(info -> info.state().is(block))
                .map(info -> new StructureBlockInfo(info.pos().offset(pos.getX(), pos.getY(), pos.getZ()), info.state())).toList();
    }

    /** Sets every cell of the template at pos; false for an empty template. */
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        blocks.forEach(info -> level.setBlock(info.pos().offset(pos.getX(), pos.getY(), pos.getZ()), info.state(), flags));
        return !blocks.isEmpty();
    }

    public record StructureBlockInfo(BlockPos pos, BlockState state) {
    }
}
