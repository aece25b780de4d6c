package se.privaria.autumndropbackportunofficial.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * A straw bed. It is not a vanilla bed, so the sleep events in CustomModInit are what let a
 * player sleep in it.
 */
public class StrawBedBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty OCCUPIED = BlockStateProperties.OCCUPIED;

    /**
     * Starts facing north and unoccupied.
     */
    public StrawBedBlock(BlockBehaviour.Properties properties) {
        super(properties.strength(0.2F).sound(SoundType.GRASS).noOcclusion().ignitedByLava());
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(OCCUPIED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, OCCUPIED);
    }

    /**
     * Faces the way the placing player looks.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    /**
     * On the server, puts the player to sleep in this bed.
     */
    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.startSleepInBed(pos);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Whether the iterable holds the value. Advancement progress gives its completed criteria only
     * as an Iterable.
     */
    public static boolean iterableContains(Iterable<String> iterable, String value) {
        for (String element : iterable) {
            if (element.equals(value)) {
                return true;
            }
        }
        return false;
    }
}
