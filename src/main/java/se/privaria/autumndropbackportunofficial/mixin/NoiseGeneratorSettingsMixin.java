/*
 * Wraps NoiseGeneratorSettings.surfaceRule so that the vanilla result is passed through
 * AutumnDropBackportUnofficialModBiomes.adaptSurfaceRule. This only happens once a dimension type
 * holder has been attached through the interface setter. Until then, the vanilla rule is returned
 * unchanged.
 */
package se.privaria.autumndropbackportunofficial.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

import se.privaria.autumndropbackportunofficial.init.AutumnDropBackportUnofficialModBiomes;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements AutumnDropBackportUnofficialModBiomes.AutumnDropBackportUnofficialModNoiseGeneratorSettings {
	/**
	 * Stays null until the setter runs, and while it is null surfaceRule keeps its vanilla result.
	 * Each settings instance carries its own holder.
	 */
	@Unique
	private Holder<DimensionType> autumn_drop_backport_unofficial_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		// The original rule is always computed first and is then only replaced when a dimension
		// type is known, so settings that were never tagged behave exactly as before.
		if (autumn_drop_backport_unofficial_dimensionTypeReference != null) {
			retval = AutumnDropBackportUnofficialModBiomes.adaptSurfaceRule(retval, autumn_drop_backport_unofficial_dimensionTypeReference);
		}
		return retval;
	}

	@Override
	public void setautumn_drop_backport_unofficialDimensionTypeReference(Holder<DimensionType> dimensionType) {
		this.autumn_drop_backport_unofficial_dimensionTypeReference = dimensionType;
	}
}
