/*
 * Adds to the end of each server list entry's render method and passes the entry's server, client,
 * position, size, mouse position and hover flag to StatusRenderer.render, so the extra visuals
 * draw after the entry's own content.
 */
package io.github.beldezo.serverscope.mixin;

import io.github.beldezo.serverscope.StatusRenderer;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4267;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Adds a colored ping, an occupancy bar and a hover tooltip to vanilla server list entries. */
@Mixin(class_4267.class_4270.class)
public abstract class ServerEntryMixin {

    @Shadow
    @Final
    private class_642 field_19120;     // server

    @Shadow
    @Final
    private class_310 field_19119;    // client

    @Inject(method = "method_25343", at = @At("TAIL"))
    private void serverscope$render(class_332 ctx, int mouseX, int mouseY, boolean hovered, float delta, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is only merged into the target
        // type at runtime.
        class_4267.class_4270 self = (class_4267.class_4270) (Object) this;
        // The four entry getters are passed in the order render reads them: x, y, width, height.
        StatusRenderer.render(ctx, this.field_19119, this.field_19120,
                self.method_73380(), self.method_73382(), self.method_73387(), self.method_73384(),
                mouseX, mouseY, hovered);
    }
}
