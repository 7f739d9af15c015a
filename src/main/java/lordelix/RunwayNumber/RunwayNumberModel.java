/*
 * Draws a runway number on the ground using thirteen OBJ models, the digits 0 to 9 and the letters
 * L, C and R, all with one white texture. The whole marking is rotated about the block centre by
 * the tile's number times ten degrees. The two digits are then laid side by side, and the side
 * letters are placed further along the z axis.
 */
package lordelix.RunwayNumber;

import lordelix.ForgeModelLoader.AdvancedModelLoader;
import lordelix.ForgeModelLoader.IModelCustom;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.opengl.GL11;

public class RunwayNumberModel extends ModelBase
{
	protected final ResourceLocation textureWhite = new ResourceLocation("lordelix", "white.png");

	protected final IModelCustom[] modelNumbers;
	protected final IModelCustom modelL, modelC, modelR;

	public RunwayNumberModel()
	{
		// The index equals the digit, so tile.ten and tile.one pick their model directly;
		// setAngNum keeps both within 0 to 9.
		IModelCustom[] models = new IModelCustom[10];
		for (int index = 0; index < models.length; index++) {
			models[index] = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/numbers/" + index + ".obj"));
		}
		this.modelNumbers = models;
		this.modelL = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/numbers/l.obj"));
		this.modelC = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/numbers/c.obj"));
		this.modelR = AdvancedModelLoader.loadModel(new ResourceLocation("lordelix", "models/numbers/r.obj"));
	}

	public void render(TileRunwayNumber tile, double x, double y, double z)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x +0.5, y -0.09, z +0.5);

		// A number of 27 turns the marking -270 degrees about the vertical axis, and 36 gives a
		// full -360 turn.
		int ang = tile.angNum * 10;
		GL11.glRotated(-ang, 0, 1, 0);

		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(textureWhite);

		// The digits sit 5 units apart, at x -1 and x 4 in the rotated frame.
		GL11.glTranslated(-1, 0, 0);
		modelNumbers[tile.ten].renderAll();
		GL11.glTranslated(5, 0, 0);
		modelNumbers[tile.one].renderAll();

		// Returns x to 0 and moves 12 along z for the side row.
		GL11.glTranslated(-4, 0, 12);
		// An empty side draws nothing, one letter is shifted to x 1.5, and two letters reuse the
		// digit positions -1 and 4.
		switch (tile.side.length()) {
			case 1:
				GL11.glTranslated(1.5, 0, 0);
				renderString(tile.side.charAt(0));
				break;
			case 2:
				GL11.glTranslated(-1, 0, 0);
				renderString(tile.side.charAt(0));
				GL11.glTranslated(5, 0, 0);
				renderString(tile.side.charAt(1));
				break;
		}

		GL11.glPopMatrix();
	}

	/**
	 * Characters other than L, C and R draw nothing.
	 */
	private void renderString(char sideChar) {
		switch (sideChar) {
			case 'L' : modelL.renderAll(); break;
			case 'C' : modelC.renderAll(); break;
			case 'R' : modelR.renderAll(); break;
		}
	}
}
