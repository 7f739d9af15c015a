/*
 * Screen for tuning ILS. A rotating knob steps the standby frequency ID, a switch button swaps
 * standby and active, and a select knob picks the navigation mode. Frequencies are read and
 * written directly on NavSetting's static fields, so they take effect at once. The chosen mode is
 * buffered in navMode and written to ILSManager only when the screen closes. Each background draw
 * reads the mouse wheel once, hands that delta to both knobs, and then prints both frequencies
 * with two decimals.
 */
package lordelix.Navigation.NavSetting;

import lordelix.Navigation.EnumNavMode;
import lordelix.Navigation.ILS.ILSManager;
import lordelix.font.robotoboldH30_1_0.RobotoBoldH30Font;
import lordelix.gui.ContainerAirPort;
import lordelix.gui.CustomButton.RotatingKnob;
import lordelix.gui.CustomButton.SelectKnob;
import lordelix.gui.CustomButton.SwitchButton;
import lordelix.util.Consumer;
import lordelix.util.FrequencyList;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class NavSettingGui extends GuiContainer {

    /**
     * Button IDs given to the custom buttons. The action handler only checks biSwitch; the knobs
     * act through their own callbacks.
     */
    private static final int biFrequency = 30;
    private static final int biSwitch = 31;
    private static final int biModeSelect = 32;


    private static final ResourceLocation texturePanel =
            new ResourceLocation("lordelix", "textures/gui/ilspanel.png");

    private static final RobotoBoldH30Font font = new RobotoBoldH30Font();

    private RotatingKnob buttonFreqKnob;
    private SwitchButton buttonSwitch;
    private SelectKnob buttonSelectKnob;

    /**
     * Captured once when the screen is built; select-knob changes go here rather than straight to
     * ILSManager.
     */
    private EnumNavMode navMode = ILSManager.getNavMode();

    public NavSettingGui() {
        super(new ContainerAirPort());
    }

    @Override
    public void func_146281_b() {
        // Commits the buffered mode on close, so a mode picked on the select knob has no effect
        // until the screen is closed.
        ILSManager.setNavMode(navMode);
    }

    @Override
    public void func_73866_w_() {
        buttonFreqKnob = new RotatingKnob(biFrequency, field_146294_l / 2 + 41, field_146295_m / 2 + 23,
                45, new Consumer() {
            @Override
            public void accept(int step) {
                // Add returns an ID, and that result replaces the shared standby ID; the active
                // frequency is untouched until the switch is pressed.
                NavSetting.ilsFreqStandByID = NavSetting.ilsFreqStandByID.Add(step);
            }
        });
        buttonSwitch = new SwitchButton(biSwitch, field_146294_l / 2 - 12, field_146295_m / 2 - 30, 23);
        // The three labels are indexes 0 to 2, turned into modes by EnumNavMode.getFromMode, and
        // the knob starts at the current ILSManager mode.
        buttonSelectKnob = new SelectKnob(biModeSelect, field_146294_l / 2 + 100, field_146295_m / 2 + 23, 35
        , new String[]{"OFF","NAV","Com"}, ILSManager.getNavMode().mode, new Consumer() {
            @Override
            public void accept(int valIndex) {
                navMode = EnumNavMode.getFromMode(valIndex);
            }
        });

        field_146292_n.add(buttonFreqKnob);
        field_146292_n.add(buttonSwitch);
        field_146292_n.add(buttonSelectKnob);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == biSwitch) {
            // Swaps active and standby through a temporary, so pressing the switch twice restores
            // the original pair.
            FrequencyList.ILSFreqID freqBuff = NavSetting.ilsFreqActiveID;
            NavSetting.ilsFreqActiveID = NavSetting.ilsFreqStandByID;
            NavSetting.ilsFreqStandByID = freqBuff;
        }
    }

    @Override
    protected void func_146976_a(float p_146976_1_, int mouseX, int mouseY) {
        GL11.glPushMatrix();
        field_146297_k.func_110434_K().func_110577_a(texturePanel);
        // Offsets of 128 and 55 from the centre put the 255x110 panel texture in the middle of the
        // screen.
        int x = field_146294_l / 2 - 128;
        int y = field_146295_m / 2 - 55;
        GL11.glTranslated(x, y, 0);
        func_73729_b(0, 0, 0, 0, 255, 110);
        GL11.glTranslated(-x, -y, 0);

        // LWJGL's getDWheel returns the change since its last call and clears it, so it is read
        // once and the same value goes to both knobs.
        int dWheel = Mouse.getDWheel();
        buttonSelectKnob.doWheel(mouseX, mouseY, dWheel);

        buttonFreqKnob.doWheel(mouseX, mouseY ,dWheel, NavSetting.ilsFreqStandByID);
        // The scale of 2 applies to the following translate, so the 65 shift moves the standby
        // text 130 screen pixels right of the active text.
        GL11.glTranslated(field_146294_l / 2 - 85, field_146295_m / 2 - 32, 0);
        GL11.glScaled(2, 2, 2);
        field_146289_q.func_175065_a(String.format("%.2f", NavSetting.ilsFreqActiveID.getFrequency()),
                0, 0, 15973731,false);
        GL11.glTranslated(65, 0, 0);
        field_146289_q.func_175065_a(String.format("%.2f", NavSetting.ilsFreqStandByID.getFrequency()),
                0, 0, 15973731,false);
        // Pops the matrix pushed at the start, undoing every translate and scale in this method.
        GL11.glPopMatrix();
    }

    @Override
    protected void func_73869_a(char eventChar, int keyID) throws IOException {
        super.func_73869_a(eventChar, keyID);
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }


}
