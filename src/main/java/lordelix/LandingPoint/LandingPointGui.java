/*
 * Lets a player edit one landing point's airport name, runway number, runway side and ILS
 * frequency, working on temporary copies taken from the tile. inputID names the text field being
 * typed into and scrapString holds the unfinished text; clicking a field or pressing Enter commits
 * it into the temp values. On close, the temp values are written into the tile through setDatas,
 * and only if something changed is a LandingPointSync sent to the server. Runway numbers are
 * always normalized by floor36 into 1..36 and shown with two digits.
 */
package lordelix.LandingPoint;

import lordelix.CommonVer.EnumRunwaySide;
import lordelix.PacketHandlerAPM;
import lordelix.gui.ContainerAirPort;
import lordelix.gui.CustomButton.RotatingKnob;
import lordelix.gui.StringInputGuiButton;
import lordelix.util.Consumer;
import lordelix.util.FrequencyList;

import java.io.IOException;
import java.util.Collections;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class LandingPointGui extends GuiContainer {

    /**
     * Button IDs; side buttons take 40 to 45, one per EnumRunwaySide ID, and the click handler
     * relies on that range.
     */
    private static final int biAirportName = 30;
    private static final int biRunwayName = 31;
    private static final int biFreqKnob = 32;
    private static final int biSides = 40;


    private TileLandingPoint tile;
    /**
     * Stays 0 while no field is being edited; 0 matches neither field ID, so EnterSettings does
     * nothing and keys go to the superclass.
     */
    private int inputID;
    private StringInputGuiButton buttonAirportName;
    private StringInputGuiButton buttonRunwayNumber;
    private GuiButton[] buttonSide;
    private RotatingKnob buttonKnob;
    private String scrapString;
    private String tempAirportName;
    private int tempRunwayNumber;
    private EnumRunwaySide tempRunwaySide;
    private FrequencyList.ILSFreqID tempILSFreqID;

    public LandingPointGui(){
        super(new ContainerAirPort());
    }
    /**
     * The runway number is normalized on entry, so a stored 0 appears as 36.
     */
    public LandingPointGui(TileLandingPoint tile) {
        super(new ContainerAirPort());
        this.tile = tile;

        tempAirportName = tile.getAirportName();
        tempRunwayNumber = floor36(tile.getRunwayNumber());
        tempRunwaySide = tile.getRunwaySide();
        tempILSFreqID = tile.getILSFreqID();
    }

    /**
     * Pending text is committed first, or a field still being typed when the screen closes would
     * be lost; the side passed to setDatas comes from the tile's world client flag.
     */
    public void func_146281_b(){
        EnterSettings();
        boolean isChanged = tile.setDatas(tempAirportName, tempRunwayNumber, tempRunwaySide, tempILSFreqID, tile.func_145831_w().field_72995_K ? Side.CLIENT : Side.SERVER);
        if(isChanged) {
            PacketHandlerAPM.sendPacketServer(new LandingPointSync(tile, tempAirportName, tempRunwayNumber, tempRunwaySide, tempILSFreqID));
        }
    }

    public void func_73866_w_(){
        buttonAirportName = new StringInputGuiButton(biAirportName, field_146294_l / 2 - 70, field_146295_m / 2 - 35, tile.getAirportName());
        buttonRunwayNumber = new StringInputGuiButton(biRunwayName, field_146294_l / 2 - 70, field_146295_m / 2 - 5, 80, 20, String.format("%02d", floor36(tile.getRunwayNumber())));
        buttonSide = new GuiButton[6];
        buttonSide[0] = new GuiButton(biSides + 0, field_146294_l / 2 + 20, field_146295_m / 2 - 5, 20, 20, "Non");
        buttonSide[1] = new GuiButton(biSides + 1, field_146294_l / 2 + 45, field_146295_m / 2 - 5, 20, 20, "L");
        buttonSide[2] = new GuiButton(biSides + 2, field_146294_l / 2 + 65, field_146295_m / 2 - 5, 20, 20, "LC");
        buttonSide[3] = new GuiButton(biSides + 3, field_146294_l / 2 + 85, field_146295_m / 2 - 5, 20, 20, "C");
        buttonSide[4] = new GuiButton(biSides + 4, field_146294_l / 2 + 105, field_146295_m / 2 - 5, 20, 20, "CR");
        buttonSide[5] = new GuiButton(biSides + 5, field_146294_l / 2 + 125, field_146295_m / 2 - 5, 20, 20, "R");
        // Disabling the button for the current side is how the selection is shown; it assumes side
        // IDs 0 to 5 match this array's order.
        buttonSide[tile.getRunwaySide().ID].field_146124_l = false;
        buttonKnob = new RotatingKnob(biFreqKnob, field_146294_l / 2 + 100, field_146295_m / 2 + 40, 40, new Consumer() {
            @Override
            public void accept(int amount) {
                // Each knob movement replaces the temp ID with the result of Add, so the change is
                // kept only in tempILSFreqID until close.
                tempILSFreqID = tempILSFreqID.Add(amount);
            }
        });

        field_146292_n.add(buttonAirportName);
        field_146292_n.add(buttonRunwayNumber);
        field_146292_n.add(buttonKnob);
        Collections.addAll(field_146292_n, buttonSide);
    }

    protected void func_146284_a(GuiButton button) {
        // Switching fields commits the old one before clearing the text, so typing into one field
        // never loses the other's input.
        if(button.field_146127_k == biAirportName||button.field_146127_k == biRunwayName){
            EnterSettings();
            inputID = button.field_146127_k;
            scrapString = "";
            button.field_146126_j = "";
        } else if (biSides <= button.field_146127_k && button.field_146127_k <= biSides + 5) {
            for (GuiButton bs : buttonSide){
                bs.field_146124_l = true;
            }
            button.field_146124_l = false;
            // The offset from biSides picks the side; clicking ID 42, the "LC" button, gives
            // getEnum(2) and leaves only that button disabled.
            tempRunwaySide = EnumRunwaySide.getEnum(button.field_146127_k - biSides);
        }
    }

    /**
     * Empty input restores the tile's stored value; runway text is parsed, normalized and
     * reformatted, so typed "00" becomes 0, then 36, then "36", and "45" becomes 9, shown as "09".
     */
    private void EnterSettings(){
        if(inputID == biAirportName){
            if (scrapString.isEmpty()) {
                buttonAirportName.field_146126_j = tile.getAirportName();
            } else {
                buttonAirportName.field_146126_j = scrapString;
            }
            tempAirportName = buttonAirportName.field_146126_j;
        } else if (inputID == biRunwayName) {
            if (scrapString.isEmpty()) {
                buttonRunwayNumber.field_146126_j = String.format("%02d", floor36(tile.getRunwayNumber()));
            } else {
                buttonRunwayNumber.field_146126_j = String.format("%02d", parse36(scrapString));
            }
            tempRunwayNumber = parse36(buttonRunwayNumber.field_146126_j);
        }
    }



    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glPushMatrix();
        // Dark translucent panel with a 40 pixel margin on every side of the screen.
        this.func_73733_a(40, 40, this.field_146294_l - 40, this.field_146295_m - 40, 0xd0101010, 0xd0101010);
        // The wheel delta is read and handed to the knob on every background draw, with the
        // current ID for it to work on.
        buttonKnob.doWheel(mouseX, mouseY, Mouse.getDWheel(), tempILSFreqID);

        field_146289_q.func_175065_a("Airport Name  : ",field_146294_l / 2 - 140  , field_146295_m / 2 - 30 , -1, false);
        field_146289_q.func_175065_a("Runway Number : ",field_146294_l / 2 - 140, field_146295_m / 2, -1, false);
        field_146289_q.func_175065_a("Frequency    :  " + String.format("%.2f", tempILSFreqID.getFrequency()), field_146294_l / 2 - 140, field_146295_m / 2 + 30, -1, false);
        GL11.glPopMatrix();
    }

    /**
     * Escape always closes, even mid-edit, and the close path still commits the pending text
     * through EnterSettings.
     */
    protected void func_73869_a(char eventChar, int keyID) throws IOException {
        if(keyID == Keyboard.KEY_ESCAPE){
            this.field_146297_k.field_71439_g.func_71053_j();
        } else if(inputID == biAirportName){
            if(keyID == Keyboard.KEY_RETURN) {
                inputID = 0;
                // Enter with nothing typed keeps the tile's stored name, so a field can't be set
                // to empty from here.
                if (scrapString.isEmpty()) {
                    scrapString = tile.getAirportName();
                }
                tempAirportName = scrapString;
            } else if(keyID == Keyboard.KEY_BACK) {
                if(0 < scrapString.length()) {
                    scrapString = scrapString.substring(0, scrapString.length() - 1);
                }
            } else if(Character.isLetter(eventChar) || Character.isDigit(eventChar)){
                scrapString = scrapString + eventChar;
            }
            buttonAirportName.field_146126_j = scrapString;
        }else if(inputID == biRunwayName){
            if(keyID == Keyboard.KEY_RETURN) {
                inputID = 0;
                // An empty Enter falls back to the stored runway; otherwise the typed digits are
                // normalized, so "72" is stored as 36.
                if (scrapString.isEmpty()) {
                    tempRunwayNumber = floor36(tile.getRunwayNumber());
                } else {
                    tempRunwayNumber = parse36(scrapString);
                }
                scrapString = String.format("%02d", tempRunwayNumber);
            } else if(keyID == Keyboard.KEY_BACK) {
                if(0 < scrapString.length()) {
                    scrapString = scrapString.substring(0, scrapString.length() - 1);
                }
            } else if(scrapString.length() < 2 && Character.isDigit(eventChar)){
                scrapString = scrapString + eventChar;
            }
            buttonRunwayNumber.field_146126_j = scrapString;
        } else {
            super.func_73869_a(eventChar,keyID);
        }
    }

    /**
     * Throws NumberFormatException on empty or non-numeric text; callers pass only digit strings
     * or text already checked as non-empty.
     */
    public int parse36(String input){
        int i = Integer.parseInt(input);
        return floor36(i);
    }
    /**
     * Maps any int into 1..36: the remainder is shifted up if negative, then 0 becomes 36; so -1
     * gives 35, 37 gives 1 and 36 stays 36.
     */
    public int floor36(int ang36){
        int ret = ang36 % 36;
        if(ret <  0){
            ret += 36;
        }
        if(ret == 0){
            ret = 36;
        }
        return ret;
    }
    @Override
    public boolean func_73868_f() {
        return false;
    }
}
