package net.minecraftforge.fml.client.config;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Stand-in of Forge 14.23 for Minecraft 1.12.2, not the real loader: lists the elements' names and values;
 * Done (id 2000) posts OnConfigChangedEvent and shows the parent screen again.
 */
public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String configID;
    public final boolean allRequireWorldRestart;
    public final boolean allRequireMcRestart;
    public String title;
    public boolean isWorldRunning;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.configID = null;
        this.allRequireWorldRestart = allRequireWorldRestart;
        this.allRequireMcRestart = allRequireMcRestart;
        this.title = title;
    }

    @Override
    public void func_73866_w_() {
        this.isWorldRunning = this.field_146297_k.field_71441_e != null;
        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButton(2000, this.field_146294_l / 2 - 100, this.field_146295_m - 29, 200, 20, "Done"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Each element is drawn as a fixed "name: value" text line with no editing, and only a
        // Done button is added, unlike Forge's GuiConfig, which lists editable entries and also
        // offers Default and Undo buttons.
        this.func_73732_a(this.field_146289_q, this.title, this.field_146294_l / 2, 8, 0xFFFFFF);
        int y = 30;
        for (IConfigElement element : this.configElements) {
            this.field_146289_q.func_175065_a(element.getName() + ": " + element.get(), 20, y, 0xFFFFFF, false);
            y += 20;
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 2000) {
            FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(this.modID, this.configID, this.isWorldRunning, this.allRequireMcRestart));
            this.field_146297_k.func_147108_a(this.parentScreen);
        }
    }
}
