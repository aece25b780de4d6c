/* Minecraft stand-in: the criteria of an advancement a player has completed. */
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> completed = new LinkedHashSet<>();

    public Iterable<String> getCompletedCriteria() {
        return completed;
    }

    public void grantProgress(String criterion) {
        completed.add(criterion);
    }

    public void revokeProgress(String criterion) {
        completed.remove(criterion);
    }
}
