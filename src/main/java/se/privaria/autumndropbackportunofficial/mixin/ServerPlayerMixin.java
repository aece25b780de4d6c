/*
 * Changes two ServerPlayer behaviours. It replaces the single-item drop with one that drops
 * exactly once and resyncs the selected slot. It also keeps sleeping in a straw bed from granting
 * the "slept_in_bed" criterion of minecraft:adventure/sleep_in_bed. HEAD hooks on startSleepInBed
 * and stopSleepInBed snapshot whether the player already had that criterion. The matching RETURN
 * hooks revoke it when it was absent before. Two per-player fields carry this state from each head
 * hook to its return hook.
 */
package se.privaria.autumndropbackportunofficial.mixin;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import se.privaria.autumndropbackportunofficial.block.StrawBedBlock;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin {

	/**
	 * Defaults to true, so the return hooks skip revoking unless a head hook has found the
	 * criterion missing.
	 */
	@Unique
	private boolean autumndrop$hadCriterionBefore = true;

	/**
	 * Non-null only after startSleepInBed was aimed at a StrawBedBlock. The stop hooks act only
	 * while it is set.
	 */
	@Unique
	private BlockPos autumndrop$strawBedPos = null;

	/**
	 * Drops the selected item in place of the vanilla body, which is cancelled so that Q drops
	 * one item and not two.
	 */
	@Inject(method = "drop(Z)V", at = @At("HEAD"), cancellable = true)
	public void drop(boolean dropEntireStack, CallbackInfo ci) {
		ServerPlayer player = (ServerPlayer) (Object) this;
		Inventory inventory = player.getInventory();
		// Removes either the whole selected stack or a single item, depending on the flag, and
		// returns what was taken out.
		ItemStack itemstack = inventory.removeFromSelected(dropEntireStack);

		// Updates the menu's remote copy of the selected slot to the reduced stack, so the client
		// and server agree on what is left after the drop.
		player.containerMenu.findSlot(inventory, inventory.getSelectedSlot())
			.ifPresent(slot -> player.containerMenu.setRemoteSlot(slot, inventory.getSelectedItem()));

		player.drop(itemstack, false, true);
		ci.cancel();
	}

	// Straw bed: snapshot the criterion before the vanilla code runs,
	// then revoke it afterward if it wasn't set before.
	@Inject(method = "startSleepInBed", at = @At("HEAD"))
	private void onStartSleepHead(BlockPos pos, CallbackInfoReturnable<Object> cir) {
		ServerPlayer self = (ServerPlayer) (Object) this;
		// Both fields are reset on every sleep attempt, so a previous straw bed's state cannot
		// affect an ordinary bed.
		this.autumndrop$hadCriterionBefore = true;
		this.autumndrop$strawBedPos = null;
		if (!(self.level() instanceof ServerLevel sl)) return;
		if (!(sl.getBlockState(pos).getBlock() instanceof StrawBedBlock)) return;
		autumndrop$strawBedPos = pos;
		AdvancementHolder adv = sl.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("minecraft", "adventure/sleep_in_bed"));
		if (adv == null) return;
		AdvancementProgress prog = self.getAdvancements().getOrStartProgress(adv);
		// Records whether "slept_in_bed" was already completed before the vanilla code runs. If
		// the advancement does not exist, the snapshot stays true and nothing is revoked.
		autumndrop$hadCriterionBefore = StrawBedBlock.iterableContains(prog.getCompletedCriteria(), "slept_in_bed");
	}

	@Inject(method = "startSleepInBed", at = @At("RETURN"))
	private void onStartSleepReturn(BlockPos pos, CallbackInfoReturnable<Object> cir) {
		// This checks only the snapshot, not whether sleeping succeeded. If vanilla granted the
		// criterion during this call, tryRevoke removes it again.
		if (autumndrop$hadCriterionBefore) return;
		tryRevoke((ServerPlayer) (Object) this);
	}

	// Player leaves a straw bed: snapshot the criterion, then revoke it if waking up granted it
	@Inject(method = "stopSleepInBed", at = @At("HEAD"))
	private void onStopSleepHead(boolean wakeImmediately, boolean updateLevel, CallbackInfo ci) {
		// Ordinary beds leave the position null and are ignored here.
		if (autumndrop$strawBedPos == null) return;
		ServerPlayer self = (ServerPlayer) (Object) this;
		if (!(self.level() instanceof ServerLevel sl)) return;
		AdvancementHolder adv = sl.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("minecraft", "adventure/sleep_in_bed"));
		if (adv == null) return;
		AdvancementProgress prog = self.getAdvancements().getOrStartProgress(adv);
		// Takes a fresh snapshot at wake-up, so a criterion that was already present while
		// sleeping is not revoked. Only one that waking itself grants is revoked.
		autumndrop$hadCriterionBefore = StrawBedBlock.iterableContains(prog.getCompletedCriteria(), "slept_in_bed");
	}

	@Inject(method = "stopSleepInBed", at = @At("RETURN"))
	private void onStopSleepReturn(boolean wakeImmediately, boolean updateLevel, CallbackInfo ci) {
		if (autumndrop$hadCriterionBefore) return;
		if (autumndrop$strawBedPos == null) return;
		tryRevoke((ServerPlayer) (Object) this);
		// After revoking, the state goes back to its defaults so later stopSleepInBed calls do
		// nothing. When the snapshot was true, the fields stay as they are until the next
		// startSleepInBed resets them.
		autumndrop$hadCriterionBefore = true;
		autumndrop$strawBedPos = null;
	}

	/**
	 * Looks the advancement up again and revokes "slept_in_bed" only if it is currently completed.
	 * When nothing was granted, the call changes nothing.
	 */
	private static void tryRevoke(ServerPlayer self) {
		if (!(self.level() instanceof ServerLevel sl)) return;
		AdvancementHolder adv = sl.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("minecraft", "adventure/sleep_in_bed"));
		if (adv == null) return;
		AdvancementProgress prog = self.getAdvancements().getOrStartProgress(adv);
		if (StrawBedBlock.iterableContains(prog.getCompletedCriteria(), "slept_in_bed")) {
			self.getAdvancements().revoke(adv, "slept_in_bed");
		}
	}
}
