/*
 * Screen for editing a runway marker's number and side letters. On open it copies the tile's
 * digits and side. Digit keys shift a two-digit number in from the right, and six side buttons
 * pick a suffix. The pending values are drawn enlarged at the screen centre. Only the OK button
 * writes back: it sets the client tile, sends SyncRunwayNumberData to the server and closes the
 * screen, so closing any other way discards the edits.
 */
package lordelix.RunwayNumber;

import lordelix.PacketHandlerAPM;
import lordelix.gui.ContainerAirPort;

import java.io.IOException;
import java.util.Arrays;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;

import org.lwjgl.opengl.GL11;

public class RunwayNumberGui extends GuiContainer {

	private final TileRunwayNumber tileRN;
	/**
	 * Pending digits, edited locally and applied to the tile only on OK.
	 */
	private int ten;
	private int one;
	private String side;

	@SuppressWarnings("WeakerAccess")
	public RunwayNumberGui(TileRunwayNumber tileRN) {
		super(new ContainerAirPort());
		this.tileRN = tileRN;
		this.ten = tileRN.ten;
		this.one = tileRN.one;
		this.side = tileRN.side;
	}

	@Override
	public void func_146281_b() {
		super.func_146281_b();
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		int w2 = this.field_146294_l / 2;
		int h = this.field_146295_m / 2 + 20;

		sideButton[0] = new GuiButton(0, w2 - 120, h, 30, 20, "NON");
		sideButton[1] = new GuiButton(1, w2 - 70, h, 30, 20, "L");
		sideButton[2] = new GuiButton(2, w2 - 35, h, 30, 20, "LC");
		sideButton[3] = new GuiButton(3, w2 -   0, h, 30, 20, "C");
		sideButton[4] = new GuiButton(4, w2 + 35, h, 30, 20, "CR");
		sideButton[5] = new GuiButton(5, w2 + 70, h, 30, 20, "R");

		this.field_146292_n.addAll(Arrays.asList(sideButton));

		// An unknown side string falls back to index 0, the empty side labelled NON.
		int index = -1;
		for (int i = 0; i < sideStrings.length; i++) {
			if (sideStrings[i].equals(side)) {
				index = i;
				break;
			}
		}
		if (index < 0) index = 0;
		switchSide(index);

		this.field_146292_n.add(new GuiButton(10, w2 - 15, h + 40, 30, 20, "OK"));
	}

	@Override
	protected void func_146976_a(float p_146976_1_, int p_146976_2_, int p_146976_3_) {

	}

	@Override
	protected void func_146979_b(int p_146979_1_, int p_146979_2_) {
		GL11.glPushMatrix();

		// Moves the origin to the screen centre, cancelling the offset already applied to this
		// layer, so the text positions below are relative to the middle.
		GL11.glTranslated(-this.field_147003_i + this.field_146294_l / 2, -this.field_147009_r + this.field_146295_m / 2, 0D);

		GL11.glScaled(3, 3, 1);
		this.func_73732_a(this.field_146289_q, ten + "" + one, 0, -this.field_146289_q.field_78288_b * 2, -1);
		this.func_73732_a(this.field_146289_q, side, 0, -this.field_146289_q.field_78288_b / 2, -1);

		// Undoes the triple scale so the hint text is drawn at normal size.
		GL11.glScaled(1 / 3D, 1 / 3D, 1 / 3D);
		this.func_73732_a(this.field_146289_q, "<- Type Num Key", 80, -this.field_146289_q.field_78288_b * 5, -1);
		this.func_73732_a(this.field_146289_q, "<- Click Button", 80, this.field_146289_q.field_78288_b / 2, -1);

		GL11.glPopMatrix();
	}

	private final GuiButton[] sideButton = new GuiButton[6];

	/**
	 * The disabled button marks the current choice, so all buttons are re-enabled first; the index
	 * must be 0 to 5.
	 */
	private void switchSide(int side) {
		for (GuiButton button : sideButton) {
			button.field_146124_l = true;
		}
		this.side = sideStrings[side];
		sideButton[side].field_146124_l = false;
	}

	private static final String[] sideStrings = new String[]{
			"", "L", "LC", "C", "CR", "R"
	};

	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// Each digit shifts the number left: typing 2 then 7 shows 27, and a further 5 gives 75.
		// Other keys go to the default handling.
		if (Character.isDigit(typedChar)) {
			int input = Character.getNumericValue(typedChar);
			ten = one;
			one = input;
			return;
		}
		super.func_73869_a(typedChar, keyCode);
	}

	public void func_146284_a(GuiButton button) {
		// Ids 0 to 5 are the side buttons and map directly onto sideStrings.
		if (button.field_146127_k < sideButton.length) {
			switchSide(button.field_146127_k);
			return;
		}
		if (button.field_146127_k == 10) {
			// setAngNum expects ten times the number: 27 becomes 270 and is stored as 27, while 00
			// or 36 end up as 36 and 40 as 4 through its modulo.
			tileRN.setAngNum(ten * 100 + one * 10);
			tileRN.side = this.side;
			PacketHandlerAPM.sendPacketServer(new SyncRunwayNumberData(this.tileRN));
			field_146297_k.field_71439_g.func_71053_j();
		}
	}

}
